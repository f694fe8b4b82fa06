/*
 * Settings screen that shows the bound phone number and the current cache size, and opens two
 * UserActivity pages. Taps on the cache and exit rows only open ClearDialog and ExtiDialog. The
 * cache clearing and the logout happen in RxBus subscriptions registered in init, which react to
 * ClearEvent and ExtiEvent posted on the bus. On logout it resets the login singleton, empties
 * mActivities and posts a ClickEvent for other subscribers.
 */
package pelnetro.vocationaleducation.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.LoginUserBean;
import pelnetro.vocationaleducation.base.util.FileUtil;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.widget.ClearDialog;
import pelnetro.vocationaleducation.base.widget.ExtiDialog;
import pelnetro.vocationaleducation.home.user.enent.ClearEvent;
import pelnetro.vocationaleducation.home.user.enent.ClickEvent;
import pelnetro.vocationaleducation.home.user.enent.ExtiEvent;
import pelnetro.vocationaleducation.login.UserActivity;

import rx.functions.Action1;

/**
 * Description:设置
 */
public class UserSetActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ed_phone)
    TextView ed_phone;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    /**
     * Row whose tap opens the cache-clearing dialog; tv_clear inside the screen shows the size.
     */
    @BindView(R.id.CacheSize)
    RelativeLayout mCacheSize;
    /**
     * Row whose tap opens the exit dialog.
     */
    @BindView(R.id.exti)
    RelativeLayout exti;

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, UserSetActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_set;
    }

    @Override
    public void init() {
        mTitle.setText(R.string.set);
        //手机号
        tv_phone.setText("已绑定手机号");
        // The number is read from the user info that the LoginUserBean singleton holds for the
        // logged-in user.
        ed_phone.setText(LoginUserBean.getInstance().getUserInfoBean().getUserPhone());
        // getTotalCacheSize can throw; the catch only logs, so the screen still opens with
        // tv_clear keeping its layout text.
        try {
            String totalCacheSize = FileUtil.getTotalCacheSize(this);
            tv_clear.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        addRxBusSubscribe(ClearEvent.class, new Action1<ClearEvent>() {
            @Override
            public void call(ClearEvent event) {
                // Only an event of type "out" clears the cache; the label is then set to the fixed
                // text "0.0B" instead of being measured again.
                if (event.getType().equals("out")) {
                    FileUtil.clearAllCache(UserSetActivity.this);
                    tv_clear.setText("0.0B");
                }
            }
        });
        addRxBusSubscribe(ExtiEvent.class, new Action1<ExtiEvent>() {
            @Override
            public void call(ExtiEvent event) {
                // Order matters: the user data is reset and the activity list emptied before
                // ClickEvent is posted to the other subscribers.
                LoginUserBean.getInstance().reset();
                mActivities.clear();
                RxBus.getDefault().post(new ClickEvent());
            }
        });
    }


    /**
     * R.id.phone is bound to this handler but has no case, so taps on it do nothing.
     */
    @OnClick({R.id.iv_back, R.id.CacheSize, R.id.exti, R.id.user, R.id.yinsi,R.id.phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.user:
                // The user and yinsi rows open the same UserActivity and differ only in the int
                // passed, 0 or 1.
                UserActivity.toActivity(mActivity, 0);
                break;
            case R.id.yinsi:
                UserActivity.toActivity(mActivity, 1);
                break;
            case R.id.CacheSize:
                new ClearDialog(this).show();
                break;
            case R.id.exti:
                new ExtiDialog(this).show();
                break;
        }
    }
}
