/*
 * Login screen using an SMS code, built on the same fragment_login layout. init shows the code row
 * and turns the password field into a code field. Tapping the code row checks the phone number,
 * asks the LoginPresenter to send an SMS and starts a 60-second countdown on the code label.
 * Submit stops the countdown and calls smllogin with the phone and the code. Results arrive
 * through LoginView: Success toasts the presenter's message, showError shows a fixed code-error
 * toast, and LoadingSuccess stores and saves the user info, login flag and token, then opens
 * MainActivity.
 */
package pelnetro.vocationaleducation.login.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import pelnetro.vocationaleducation.MainActivity;
import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseFragment;
import pelnetro.vocationaleducation.base.bean.LoginUserBean;
import pelnetro.vocationaleducation.base.widget.VerificationCountDownTimer;
import pelnetro.vocationaleducation.login.bean.PersonalInfoBean;
import pelnetro.vocationaleducation.login.presenter.LoginPresenter;
import pelnetro.vocationaleducation.login.view.LoginView;

import rx.Subscription;

public class RegisterFragment extends BaseFragment implements LoginView {

    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.rl_code)
    RelativeLayout mRlCode;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;
    @BindView(R.id.et_username)
    EditText mEtUsername;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    Unbinder unbinder;

    private LoginPresenter mPresenter;
    /**
     * Countdown shown on mTvGetCode. It is created in init, reset in onStart and on submit, and
     * cancelled in onDestroyView.
     */
    private VerificationCountDownTimer mTimeCount;


    public static RegisterFragment newInstance(String title) {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_login, container,false);

        unbinder=ButterKnife.bind(this,view);

        init();

        return view;
    }

    @Override
    public void init() {
        mPresenter = new LoginPresenter(this);
        // 60000 ms in total with a tick every 1000 ms gives sixty one-second steps. Calling cancel
        // and then onFinish directly puts the label into its finished state at once; init, onStart
        // and submit all do this.
        mTimeCount = new VerificationCountDownTimer(60000,1000,mTvGetCode);
        mTimeCount.cancel();
        mTimeCount.onFinish();

        // These two changes turn the shared login layout into the code form.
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
    public void showLoading() {

    }

    @Override
    public void Subscrebe(Subscription subscrebe) {

    }

    @OnClick({R.id.rl_code, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_code:
                // The SMS is requested, and the countdown started, only for a number that passes
                // isMobileNumber. The text is not trimmed here.
                if(isMobileNumber(mEtUsername.getText().toString())){
                    mPresenter.sendSms(mEtUsername.getText().toString());
                    mTimeCount.start();
                }
                else{
                    showToast("请输入正确的手机号码");
                }
                break;
            case R.id.btn_sure:
                // Submit stops any running countdown first, even when the validation that follows
                // fails.
                mTimeCount.cancel();
                mTimeCount.onFinish();

                if(mEtUsername.getText().toString().isEmpty()||mEtPassword.getText().toString().isEmpty()){
                    showToast("账号或密码不能为空");
                    return;
                }

                // After init, the password field holds the SMS code, so that is what goes to
                // smllogin.
                mPresenter.smllogin(mEtUsername.getText().toString(),mEtPassword.getText().toString());
                break;
        }
    }

    @Override
    public void Success(String message) {
        showToast(message);
    }

    @Override
    public void showError(String msg) {
        showToast("验证码失效或错误");
    }

    @Override
    public void LoadingSuccess(PersonalInfoBean personalInfoBean) {
        LoginUserBean.getInstance().setUserInfoBean(personalInfoBean);
        LoginUserBean.getInstance().setLogin(true);
        LoginUserBean.getInstance().setToken(personalInfoBean.getToken());
        LoginUserBean.getInstance().save();
        MainActivity.toActivity(mActivity);
    }

    @Override
    public void onDestroyView() {
        // Cancelled before super so no later tick updates the label once the view is gone.
        mTimeCount.cancel();
        super.onDestroyView();
    }

    /**
     * Accepts exactly 11 characters: a three-character prefix from the listed groups followed by 8
     * digits. For example, 13812345678 matches through 13[0-9], 15412345678 fails because 15[^4]
     * excludes 4, and 17912345678 fails because 17[0-8] stops at 8. Null or empty input returns
     * false before matching.
     */
    public static boolean isMobileNumber(String phone) {
        if (TextUtils.isEmpty(phone)) return false;
        String regex = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(147)|(145))\\d{8}$";
        return phone.matches(regex);
    }
}
