/*
 * Settings screen: it shows the bound phone number and the current cache size, and it opens the
 * user agreement or privacy pages. The clear-cache and log-out rows only show confirmation
 * dialogs. The actual work runs in RxBus subscriptions set up in init: ClearEvent with type "out"
 * clears the cache, and ExtiEvent clears the login state and posts a ClickEvent.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.FileUtil;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.widget.ClearDialog;
import pelnetro.vocationaleducation.base.widget.ExtiDialog;
import pelnetro.vocationaleducation.ui.home.user.enent.ClearEvent;
import pelnetro.vocationaleducation.ui.home.user.enent.ClickEvent;
import pelnetro.vocationaleducation.ui.home.user.enent.ExtiEvent;
import pelnetro.vocationaleducation.ui.login.UserActivity;
import pelnetro.vocationaleducation.util.LoginUtils;

import rx.functions.Action1;

public class UserSetActivity extends BaseActivity {

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, UserSetActivity.class));
    }

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ed_phone)
    TextView ed_phone;
    @BindView(R.id.CacheSize)
    RelativeLayout mCacheSize;
    @BindView(R.id.exti)
    RelativeLayout exti;

    @Override
    public void init() {
        mTitle.setText(R.string.set);
        tv_phone.setText("已绑定手机号");
        // The phone number is read once here, so a later change of login state does not refresh it
        // while the screen is open.
        ed_phone.setText(LoginUtils.getUserPhone());

        // Reading the cache size may throw. In that case the trace is printed and tv_clear keeps
        // its layout text.
        try {
            String size = FileUtil.getTotalCacheSize(this);
            tv_clear.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        addRxBusSubscribe(ClearEvent.class, new Action1<ClearEvent>() {
            @Override
            public void call(ClearEvent clearEvent) {
                // Only events whose type is "out" clear the cache. The label is then set to a
                // fixed "0.0B" rather than measured again.
                if (clearEvent.getType().equals("out")) {
                    FileUtil.clearAllCache(UserSetActivity.this);
                    tv_clear.setText("0.0B");
                }

            }

        });
        addRxBusSubscribe(ExtiEvent.class, new Action1<ExtiEvent>() {
            @Override
            public void call(ExtiEvent extiEvent) {
                // Both the stored login and the token are reset before ClickEvent is posted. This
                // handler does not finish the activity.
                LoginUtils.clearLogin();
                LoginUtils.setToken("");
                RxBus.getDefault().post(new ClickEvent());
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.CacheSize, R.id.exti, R.id.phone, R.id.user, R.id.yinsi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.user:
                UserActivity.toActivity(mActivity, 0);
                break;
            case R.id.yinsi:
                UserActivity.toActivity(mActivity, 1);
                break;
            case R.id.CacheSize:
                // The dialog only asks for confirmation; the clearing itself happens in the
                // ClearEvent subscription in init.
                ClearDialog dialog = new ClearDialog(this, "是否清除缓存？");
                dialog.show();
                break;
            case R.id.exti:
                new ExtiDialog(this).show();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_set;
    }
}
