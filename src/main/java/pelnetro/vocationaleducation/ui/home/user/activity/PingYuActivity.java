/*
 * Shows a teacher's comment for one item. toActivity puts the item id in the intent under "id".
 * init sets the fixed title and sends that id, together with the logged-in user's id, in the
 * comment request. The reply's comment text fills the content view, and the back button only
 * finishes the screen.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.user.bean.PingYuBean;
import pelnetro.vocationaleducation.util.LoginUtils;

public class PingYuActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    /**
     * The id travels as a string extra, and init reads it back under the same key.
     */
    public static void toActivity(Context context, String id) {
        Intent intent = new Intent(context, PingYuActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pingyu;
    }

    @Override
    public void init() {
        mTitle.setText("教师评语");
        // Reads the extra set by toActivity. If the screen was started another way, this value is
        // null.
        getPingYu(getIntent().getStringExtra("id"));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    private void getPingYu(String id) {
        addSubscrebe(RetrofitHelper.getInstance().getOnLinePingYu(id, LoginUtils.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<PingYuBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Only the base subscriber's error handling runs, so the content view
                        // keeps its layout text.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseDataBean<PingYuBean> data) {
                        super.onNext(data);
                        // Expects the reply to carry a data object; its comment replaces the
                        // content text.
                        mTvContent.setText(data.getData().getComment());
                    }
                }));
    }
}
