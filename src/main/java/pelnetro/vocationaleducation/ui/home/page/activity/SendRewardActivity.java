/*
 * Screen for posting a reward task with a description, a request and an amount of currency. The
 * confirm button first checks that all three inputs are non-empty. It then fetches the current
 * user's record with findByUserId, and only when the user's currency balance covers the entered
 * amount does it call rewardTask. Both requests are registered through addSubscrebe and composed
 * with rxSchedulerHelper. Results reach the user as toasts, and the screen closes only after a
 * successful post.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.ui.home.user.bean.UserBean;

public class SendRewardActivity extends BaseActivity {

    /**
     * These fields are filled by SendRewardActivity_ViewBinding from the layout returned by
     * getLayoutId.
     */
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.et_jieshao)
    EditText mEtJieshao;
    @BindView(R.id.et_ask)
    EditText mEtAsk;
    @BindView(R.id.et_currency)
    EditText mEtCurrency;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;

    @Override
    public void init() {
        mTitle.setText("发布悬赏");
    }

    /**
     * Starts this screen with no extras, so every input begins empty.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, SendRewardActivity.class);
        context.startActivity(intent);
    }

    /**
     * Handles both the back and the confirm clicks, which the binding class forwards here.
     */
    @OnClick({R.id.iv_back, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // Only an empty string fails this check, so input made only of spaces counts as
                // filled.
                if (mEtJieshao.getText().toString().isEmpty() || mEtAsk.getText().toString().isEmpty() || mEtCurrency.getText().toString().isEmpty()) {
                    showToast("请填写完整信息");
                    return;
                }
                // Posting does not start here: getmoney checks the balance first and calls
                // SendReward only if it is high enough.
                getmoney();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_reward;
    }

    /**
     * Reads all three inputs when it runs, not when confirm was pressed, and sends amount,
     * description and request to rewardTask in that order. The amount is parsed with
     * Integer.valueOf, so the field must hold a decimal integer.
     */
    public void SendReward() {
        addSubscrebe(RetrofitHelper.getInstance().rewardTask(
                Integer.valueOf(mEtCurrency.getText().toString()),
                mEtJieshao.getText().toString(),
                mEtAsk.getText().toString())
                .compose(RxUtil.<AddCommentInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Server-side failures wrapped as DataResultException show a generic
                        // failure toast, while any other error is only printed and the user sees
                        // nothing.
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            showToast("发布失败");
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(AddCommentInfo upImgInfo) {
                        // The server's success flag decides the outcome, and finish runs only on
                        // success, so the inputs stay on screen after a failure.
                        if (upImgInfo.success()) {
                            showToast("发布成功");
                            finish();
                        } else {
                            showToast("发布失败");
                        }
                    }
                }));
    }

    /**
     * Fetches the user's record to compare its currency balance with the entered amount before
     * anything is posted.
     */
    public void getmoney() {
        addSubscrebe(RetrofitHelper.getInstance().findByUserId()
                .compose(RxUtil.<BaseDataBean<UserBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<UserBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            showToast("获取金币失败");
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<UserBean> info) {
                        if (info.success()) {
                            // With a balance of 50, an entry of 80 shows the not-enough-currency
                            // toast, and an entry of 50 passes because equal amounts are allowed.
                            if (info.getData().getCurrency() < Integer.valueOf(mEtCurrency.getText().toString())) {
                                showToast("金币不足");
                            } else {
                                SendReward();
                            }

                        } else {
                            // Reached when the request itself succeeds but the response's success
                            // flag is false.
                            showToast("获取金币失败");
                        }
                    }
                }));
    }
}
