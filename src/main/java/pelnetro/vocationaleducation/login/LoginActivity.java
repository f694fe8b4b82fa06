/*
 * Drives a phone-number login screen. The user enters a number, requests a code, types the code
 * into the password field and submits it. Click handling checks the input and hands the work to
 * LoginPresenter, which reports back through the LoginView callbacks. A 60-second
 * VerificationCountDownTimer tied to the get-code text is reset on init, on start and after a
 * successful login. Two RxBus subscriptions react to events raised elsewhere: LoginEvent picks the
 * next screen, and UserEvent writes the isFrist flag that init reads to decide whether to show
 * AgreeDialog.
 */
package pelnetro.vocationaleducation.login;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pelnetro.vocationaleducation.MainActivity;
import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.LoginUserBean;
import pelnetro.vocationaleducation.base.widget.AgreeDialog;
import pelnetro.vocationaleducation.base.widget.BottomDialog;
import pelnetro.vocationaleducation.base.widget.UserDialog;
import pelnetro.vocationaleducation.base.widget.VerificationCountDownTimer;
import pelnetro.vocationaleducation.base.widget.YinsiDialog;
import pelnetro.vocationaleducation.home.user.enent.UserEvent;
import pelnetro.vocationaleducation.login.activity.ImprovingActivity;
import pelnetro.vocationaleducation.login.bean.PersonalInfoBean;
import pelnetro.vocationaleducation.login.event.LoginEvent;
import pelnetro.vocationaleducation.login.presenter.LoginPresenter;
import pelnetro.vocationaleducation.login.view.LoginView;

import rx.Subscription;
import rx.functions.Action1;

public class LoginActivity extends BaseActivity implements LoginView {


    private List<String> mTitles = Arrays.asList("密码登陆", "短信登陆");
    private List<Fragment> mFragments = new ArrayList<>();

    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.rl_code)
    RelativeLayout mRlCode;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;
    @BindView(R.id.et_username)
    EditText mEtUsername;
    private LoginPresenter mPresenter;
    private VerificationCountDownTimer mTimeCount;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        // The private preferences file Guide holds the isFrist flag. The editor is kept in a field
        // so the UserEvent handler can write through it later.
        sharedPreferences = getSharedPreferences("Guide", Activity.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Show the agreement dialog until the user has accepted it
        if (!sharedPreferences.getBoolean("isFrist",false)) {
            new AgreeDialog(LoginActivity.this).show();
        }
    // A LoginEvent of type "out" opens MainActivity and any other type opens ImprovingActivity.
    // Either way this screen finishes, so the back button does not return to it.
    addRxBusSubscribe(LoginEvent.class, new Action1<LoginEvent>() {
        @Override
        public void call(LoginEvent event) {
            if (event.getType().equals("out"))
                MainActivity.toActivity(mActivity);
            else
                ImprovingActivity.toActivity(mActivity);
            finish();
        }
    });
        // UserEvent only sets the flag. "out" writes false, so AgreeDialog appears again on the
        // next init, and any other type writes true. commit writes synchronously, so the value is
        // stored before the handler returns.
        addRxBusSubscribe(UserEvent.class, new Action1<UserEvent>() {
            @Override
            public void call(UserEvent event) {
                if (event.getType().equals("out")){
                    editor.putBoolean("isFrist",false);
                    editor.commit();
                }else {
                    editor.putBoolean("isFrist",true);
                    editor.commit();
                }

            }
        });
        mPresenter = new LoginPresenter(this);
        // The countdown runs 60000 ms in 1000 ms steps and is tied to mTvGetCode. Calling cancel
        // and then onFinish directly puts it in its finished state at once, without waiting for a
        // countdown.
        mTimeCount = new VerificationCountDownTimer(60000, 1000, mTvGetCode);
        mTimeCount.cancel();
        mTimeCount.onFinish();
        // The code row is forced visible and the password field gets the code hint, so the second
        // field holds the SMS code that btn_sure sends.
        mRlCode.setVisibility(View.VISIBLE);
        mEtPassword.setHint(R.string.login_code_hint);
    }

    @Override
    public void onStart() {
        super.onStart();
        mTimeCount.cancel();
        mTimeCount.onFinish();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before teardown so it does not outlive the activity.
        mTimeCount.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.tv_get_code, R.id.btn_sure, R.id.user_agreement, R.id.user_yinsi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The code request is sent and the countdown started only when the number passes
                // isMobileNumber. Otherwise a toast is shown and nothing else happens.
                if (isMobileNumber(mEtUsername.getText().toString())) {
                    mPresenter.sendSms(mEtUsername.getText().toString());
                    mTimeCount.start();
                } else {
                    showToast("请输入正确的手机号码");
                    return;
                }
                break;
            case R.id.btn_sure:
                // Submits the number and the code only when both fields are non-empty. If either
                // field is empty, the same code-missing toast is shown.
                if (!mEtUsername.getText().toString().isEmpty()&&!mEtPassword.getText().toString().isEmpty())
                    mPresenter.smllogin(mEtUsername.getText().toString(),mEtPassword.getText().toString());
                else
                    showToast("验证码不能为空");
                break;
            case R.id.user_agreement:
                new UserDialog(LoginActivity.this).show();
                break;
            case R.id.user_yinsi:
                new YinsiDialog(LoginActivity.this).show();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * Presenter result and error messages are both shown only as toasts.
     */
    @Override
    public void Success(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void LoadingSuccess(PersonalInfoBean data) {
        // Stops the countdown first. Then it stores the profile, the login flag and the token in
        // the LoginUserBean singleton and saves them before any navigation.
        mTimeCount.cancel();
        mTimeCount.onFinish();
        LoginUserBean.getInstance().setUserInfoBean(data);
        LoginUserBean.getInstance().setLogin(true);
        LoginUserBean.getInstance().setToken(data.getToken());
        LoginUserBean.getInstance().save();
        // A getShifouwanshan value of "0" keeps the user on this screen and shows BottomDialog.
        // Any other value opens MainActivity and finishes this screen.
        if (data.getShifouwanshan().equals("0"))
            new BottomDialog(LoginActivity.this).show();
        else {
            MainActivity.toActivity(mActivity);
            finish();
        }
    }

    /**
     * Lets the presenter register its RxJava subscriptions with the base activity through
     * addSubscrebe.
     */
    @Override
    public void Subscrebe(Subscription subscription) {
        addSubscrebe(subscription);
    }

    /**
     * Returns false for null or empty text. Otherwise the whole string must be 11 digits starting
     * with 13x, 15x other than 154, 18x, 170 to 178, 147 or 145. For example, 13812345678 matches,
     * while 15412345678 and the 10-digit 1381234567 do not.
     */
    public static boolean isMobileNumber(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) return false;
        else
            return mobiles.matches("^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(147)|(145))\\d{8}$");
    }
}
