/*
 * Login screen using a phone number and password. onCreateView inflates fragment_login, binds the
 * views and calls init, which creates a LoginPresenter with this fragment as its LoginView. A
 * submit click checks both fields and passes them to the presenter, which answers through the
 * LoginView callbacks. On LoadingSuccess the returned user info, the login flag and the token are
 * stored in LoginUserBean and saved, then MainActivity opens.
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
import pelnetro.vocationaleducation.login.bean.PersonalInfoBean;
import pelnetro.vocationaleducation.login.presenter.LoginPresenter;
import pelnetro.vocationaleducation.login.view.LoginView;

import rx.Subscription;

public class LoginFragment extends BaseFragment implements LoginView{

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

    private LoginPresenter mLoginPresenter;

    /**
     * Stores the title under the key title in the fragment's arguments, which Android keeps when
     * it recreates the fragment.
     */
    public static LoginFragment newInstance(String title) {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        mLoginPresenter = new LoginPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_login, container,false);

        // The Unbinder is kept so onDestroyView can release the bindings. init runs on each view
        // creation, so a recreated view gets a new presenter.
        unbinder= ButterKnife.bind(this,view);

        init();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_sure})
    public void onClick() {
        // Both values are trimmed, so input made only of spaces counts as empty. The phone is
        // checked first, and each empty field has its own message.
        String username = mEtUsername.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();

        if (TextUtils.isEmpty(username)) {
            showToast(R.string.please_input_phone);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToast(R.string.please_input_password);
            return;
        }

        mLoginPresenter.login(username,password);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void Subscrebe(Subscription subscrebe) {

    }

    @Override
    public void Success(String message) {

    }

    /**
     * The token is taken from the returned info and stored next to it. save runs last, so it sees
     * all three updates.
     */
    @Override
    public void LoadingSuccess(PersonalInfoBean personalInfoBean) {
        LoginUserBean.getInstance().setUserInfoBean(personalInfoBean);
        LoginUserBean.getInstance().setLogin(true);
        LoginUserBean.getInstance().setToken(personalInfoBean.getToken());
        LoginUserBean.getInstance().save();
        MainActivity.toActivity(mActivity);
    }

    @Override
    public void showError(String msg) {
        // The presenter's message is ignored, and every error shows the same toast saying the
        // account or password is wrong.
        showToast("账号或密码错误");
    }
}
