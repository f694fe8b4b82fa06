/*
 * Posts a reward task built from an introduction, a question and a currency amount. Submitting
 * first checks that all three fields are non-empty. It then calls getmoney, which fetches the
 * user's record and compares the currency balance with the entered amount. Only when the balance
 * covers the amount does SendReward post the task, which closes the screen on success. Each
 * request's subscription goes to the base activity through addSubscrebe.
 */
package pelnetro.vocationaleducation.home.page.activity;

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
import pelnetro.vocationaleducation.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.home.user.bean.UserBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

public class SendRewardActivity extends BaseActivity {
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_reward;
    }

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, SendRewardActivity.class));
    }

    @OnClick({R.id.iv_back, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // Only emptiness is checked, on the untrimmed text, so a field holding spaces
                // counts as filled. The amount is parsed later, when the balance is compared.
                if (!mEtJieshao.getText().toString().isEmpty() && !mEtAsk.getText().toString().isEmpty() && !mEtCurrency.getText().toString().isEmpty()) {
                    getmoney();
                } else {
                    showToast("请填写完整信息");
                }
                break;
        }
    }

    /**
     * Parses the amount field with Integer.valueOf and sends it with the introduction and
     * question, in that argument order, to rewardTask.
     */
    public void SendReward() {
        addSubscrebe(RetrofitHelper.getInstance().rewardTask(Integer.valueOf(mEtCurrency.getText().toString()),
                mEtJieshao.getText().toString(), mEtAsk.getText().toString())
                .compose(RxUtil.<AddCommentInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Every error shows the same failure toast; only failures other than
                        // DataResultException are printed.
                        showToast("发布失败");
                        if (e instanceof DataResultException) {
                            DataResultException ex = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(AddCommentInfo res) {
                        // A response that is not a success does nothing, leaving the form open for
                        // another try.
                        if (res.success()) {
                            showToast("发布成功");
                            finish();
                        }


                    }
                }));
    }

    /**
     * First step of submitting. SendReward is called only from this request's onNext, after the
     * balance check passes.
     */
    public void getmoney() {
        addSubscrebe(RetrofitHelper.getInstance().findByUserId()
                .compose(RxUtil.<BaseDataBean<UserBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<UserBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Any failure to fetch the balance stops the submission here with a toast.
                        showToast("获取金币余额失败");
                        if (e instanceof DataResultException) {
                            DataResultException ex = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<UserBean> res) {
                        // An unsuccessful response ends the flow without a message.
                        if (res.success()) {
                            // The comparison is inclusive. With a balance of 50, entering 30 or 50
                            // posts the task, while entering 80 shows the insufficient-coins
                            // toast.
                            if (res.getData().getCurrency() >= Integer.valueOf(mEtCurrency.getText().toString())) {
                                SendReward();
                            } else {
                                showToast("金币不足");
                            }
                        }


                    }
                }));
    }
}
