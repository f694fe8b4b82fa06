/*
 * Lets the user change their nickname. The send button checks the field and posts the new name. On
 * success it saves the name locally, announces the change with a UsernameEvent on the RxBus, and
 * closes the screen. The clean button empties the field, and the back button finishes the screen.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.ui.home.user.enent.UsernameEvent;
import pelnetro.vocationaleducation.util.LoginUtils;

public class SetUserNameActivity extends BaseActivity {
    @BindView(R.id.iv_right2)
    ImageView mIvRight2;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_right1)
    ImageView mIvRight1;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.sitview)
    View mSitview;
    @BindView(R.id.nickname)
    TextView mNickname;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    @BindView(R.id.et_username)
    EditText mEtUsername;
    @BindView(R.id.btn_username_send)
    Button mBtnUsernameSend;
    @BindView(R.id.ll)
    LinearLayout mLl;


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_user_name;
    }

    @Override
    public void init() {
        mTitle.setText(R.string.user_title_name);
    }

    @OnClick({R.id.iv_back, R.id.btn_username_send,R.id.iv_clean})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_username_send:
                // Only input that is blank after trimming is rejected. For example, "  " shows the
                // prompt, while " ab " passes and is sent with its spaces, because the untrimmed
                // text is passed on.
                if (mEtUsername.getText().toString().trim().isEmpty()){
                    showToast("请填写昵称");
                    return;
                }
                setUserName(mEtUsername.getText().toString());
                break;
            case R.id.iv_clean:
                mEtUsername.setText("");

                break;
        }
    }


    private void setUserName(String name) {
        addSubscrebe(RetrofitHelper.getInstance().setUsername(name)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {
                    @Override
                    public void onNext(AddCommentInfo bean) {
                        // dismiss runs before the success check, so it happens for both kinds of
                        // reply. onError calls it as well.
                        dismiss();
                        if (bean.success()) {
                            showToast("修改成功");
                            // The account is saved before the event is posted, so a subscriber
                            // that reads it on receipt sees the new name.
                            LoginUtils.setUserAccount(name);
                            RxBus.getDefault().post(new UsernameEvent());
                            // The screen closes only on success. An unsuccessful reply leaves it
                            // open with no message.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        // Only a DataResultException produces a toast. Other errors pass silently
                        // here apart from dismiss.
                        if (e instanceof DataResultException) {
                            DataResultException d = (DataResultException) e;
                            showToast(d.errorInfo);
                        }
                    }
                }));
    }
}
