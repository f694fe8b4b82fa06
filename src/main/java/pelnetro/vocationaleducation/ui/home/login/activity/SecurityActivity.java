/*
 * Logs a user in with a phone number and an SMS verification code. toActivity passes the number in
 * the "phone" extra. init reads it back, starts a 60-second countdown on the resend label and
 * listens to the code view; once the code is fully entered, getLogin sends the number and code.
 * Tapping the label calls smllogin to request a new code. Both requests show a loading dialog, are
 * registered through addSubscrebe and run on the schedulers set by RxUtil. A successful login
 * stores the returned profile and token in the LoginUserBean singleton, then opens MainActivity
 * and closes this screen.
 */
package pelnetro.vocationaleducation.ui.home.login.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseDataBean;
import pelnetro.vocationaleducation.entity.LoginUserBean;
import pelnetro.vocationaleducation.entity.PersonalInfoBean;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.MainActivity;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.ui.home.login.custom.VerifyCodeView;
import pelnetro.vocationaleducation.ui.home.login.util.CountDownTimerUtils;

//验证码登陆
public class SecurityActivity extends BaseActivity {
    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;

    @BindView(R.id.tv_code)
    TextView tv_code;

    private String phone;

    /**
     * The "phone" key must match the one init reads with getStringExtra.
     */
    public static void toActivity(Context mContext,String phone) {
        Intent intent=new Intent(mContext,SecurityActivity.class);
        intent.putExtra("phone",phone);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security;
    }

    @Override
    public void init() {
        phone=getIntent().getStringExtra("phone");
        // The timer runs for 60000 ms with 1000 ms ticks, and each tick makes tv_code unclickable,
        // so a new code cannot be requested until onFinish re-enables the label.
        final CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tv_code, 60000, 1000);
        countDownTimerUtils.start();
        Log.e("phone",phone);
        // inputComplete sends the full code from getEditContent as the login credential, while
        // invalidContent is left empty so bad input triggers nothing.
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                getLogin(phone,verifyCodeView.getEditContent());

            }

            @Override
            public void invalidContent() {

            }
        });
    }


    @OnClick({R.id.tv_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code: { // 获取验证码
                smllogin(phone);


                break;
            }


        }
    }

    /**
     * Sends the code request for the given number with a fixed second argument of 1; the only
     * visible outcome is a toast.
     */
    public void smllogin(String phone) {
        showLoadingDialog();//展示加载对话框
        addSubscrebe(RetrofitHelperTwo.getInstance().sendCode(phone,1).compose(RxUtil.rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseDataBean>() {

            // Holds the cast exception only long enough to read its server message.
            private DataResultException mDataResultException;

            // A DataResultException carries a server message that is shown as is; any other
            // throwable shows a generic network-error toast and prints its trace, and the try
            // keeps a failure while doing this from escaping the callback.
            @Override
            public void onError(Throwable e) {
                dismiss();
                try {
                    if (e instanceof DataResultException) {
                        mDataResultException = (DataResultException) e;

                        showToast(mDataResultException.message);
                    } else {
                        showToast("网络异常，请稍后重试");
                        e.printStackTrace();
                    }
                } catch (Exception es) {
                    es.printStackTrace();
                }
            }

            @Override
            public void onNext(BaseDataBean s) {

                // The dialog is dismissed and the server message is toasted only when the response
                // reports success.
                if (s.success()) {
                    dismiss();
                    showToast(s.getMessage());


                }


            }
        }));
    }

    /**
     * name is the phone number and pwd is the entered verification code, not a password.
     */
    public void getLogin(String name, String pwd) {
        showLoadingDialog();//展示加载对话框
        addSubscrebe(RetrofitHelperTwo.getInstance().codeLogin(name, pwd).compose(RxUtil.rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseDataBean<PersonalInfoBean>>() {
            private DataResultException mDataResultException;

            // Error handling matches smllogin: a server message for a DataResultException,
            // otherwise the network-error toast.
            @Override
            public void onError(Throwable e) {
                dismiss();
                try {
                    if (e instanceof DataResultException) {
                        mDataResultException = (DataResultException) e;

                        showToast(mDataResultException.message);
                    } else {
                        showToast("网络异常，请稍后重试");
                        e.printStackTrace();
                    }
                } catch (Exception es) {
                    es.printStackTrace();
                }
            }

            @Override
            public void onNext(BaseDataBean<PersonalInfoBean> s) {
                if (s.success()) {
                    dismiss();
                    //保存用户数据
                    LoginUserBean.getInstance().setUserInfoBean(s.getReturnObject()); //设置用户信息
                    LoginUserBean.getInstance().setLogin(true); //是否登陆
                    LoginUserBean.getInstance().setToken(s.getReturnObject().getToken()); //设置token
                    LoginUserBean.getInstance().save();
                    // finish runs after MainActivity starts, so Back does not return to the code
                    // screen.
                    MainActivity.toActivity(mActivity);
                    finish();

                }


            }
        }));


    }

}
