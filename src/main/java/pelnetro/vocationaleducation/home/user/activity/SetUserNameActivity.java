/*
 * Lets the user type a new username and send it to the server. onClick checks that the trimmed
 * input is not blank before setUserName sends it. On a successful reply the activity closes, the
 * stored login user's account name is updated and saved, and a UsernameEvent is posted on RxBus. A
 * DataResultException is shown as a toast, and other errors are not reported to the user.
 */
package pelnetro.vocationaleducation.home.user.activity;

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
import pelnetro.vocationaleducation.base.bean.LoginUserBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.home.user.enent.UsernameEvent;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

/*
 * 设置用户名
 * */
public class SetUserNameActivity extends BaseActivity {

  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.iv_clean)
  ImageView iv_clean;
  @BindView(R.id.sitview)
  View mSitview;
  @BindView(R.id.tv_right)
  TextView mTvRight;
  @BindView(R.id.iv_right1)
  ImageView mIvRight1;
  @BindView(R.id.iv_right2)
  ImageView mIvRight2;
  @BindView(R.id.nickname)
  TextView mNickname;
  @BindView(R.id.ll)
  LinearLayout mLl;
  @BindView(R.id.btn_username_send)
  Button mBtnUsernameSend;
  @BindView(R.id.et_username)
  EditText mEtUsername;

  @Override
  public int getLayoutId() {
    return R.layout.activity_set_user_name;
  }


  @OnClick({R.id.iv_back,R.id.iv_clean,R.id.btn_username_send})
  public void onClick(View view){
    switch (view.getId()){
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_clean:
        // Only clears the input field; nothing is sent.
        mEtUsername.setText("");
        break;
      case R.id.btn_username_send:
        // The text is trimmed only for this check. " ab " passes and is sent with its spaces,
        // while "   " is rejected with a toast asking for a nickname.
        if (mEtUsername.getText().toString().trim().isEmpty()){
          showToast("请填写昵称");
          return;
        }
        setUserName(mEtUsername.getText().toString());
        break;
    }
  }

  @Override
  public void init() {
    mTitle.setText(R.string.user_title_name);
  }

  private void setUserName(String username){
    // Hands the subscription to addSubscrebe, the same hook the other screens use for their
    // requests.
    addSubscrebe(RetrofitHelper.getInstance().setUsername(username)
    .compose(RxUtil.rxSchedulerHelper())
        .subscribe(new CommonSubscriber<AddCommentInfo>() {
          @Override
          public void onError(Throwable e) {
            // dismiss runs first on both the error path and the reply path.
            dismiss();
            if (e instanceof DataResultException){
              DataResultException resultException = (DataResultException) e;
              showToast(resultException.errorInfo);
            }
          }

          @Override
          public void onNext(AddCommentInfo addCommentInfo) {
            dismiss();
            // If success() is false, nothing happens after dismiss: no toast is shown and the
            // screen stays open.
            if (addCommentInfo.success()){
              showToast("修改成功");
              finish();
              // Stores username exactly as it was sent, untrimmed, in the saved login user, then
              // saves it. The event is posted after the save, so anything reacting to it can read
              // the new name from LoginUserBean.
              LoginUserBean.getInstance().getUserInfoBean().setUserAccount(username);
              LoginUserBean.getInstance().save();
              RxBus.getDefault().post(new UsernameEvent());
            }
          }
        }));
  }
}
