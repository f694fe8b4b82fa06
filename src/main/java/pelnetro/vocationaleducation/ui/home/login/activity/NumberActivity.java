/*
 * Runs a phone-and-password login screen: it checks input locally, sends the credentials, and on
 * success stores the user session and opens the main screen. init repurposes the header text as a
 * register link, attaches text watchers that toggle clear icons and recolor tv_code, and ticks the
 * agreement box. Every tap goes to onClick, which dispatches by view id. The login branch checks,
 * in order, that the phone is filled, that the password is filled, the phone format and the
 * agreement box, and only then calls getLogin, which subscribes to the request and handles its
 * result.
 */
package pelnetro.vocationaleducation.ui.home.login.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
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
import pelnetro.vocationaleducation.ui.home.login.util.SystemUtils;

public class NumberActivity extends BaseActivity {
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.text_tv_one)
    TextView text_tv_one;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.im_clear)
    ImageView im_clear;
    @BindView(R.id.im_clear2)
    ImageView im_clear2;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.hint_phone)
    TextView hint_phone;
    @BindView(R.id.et_pass)
    EditText et_pass;


    /**
     * Adds no extras, because the screen needs no input.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, NumberActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void init() {
        iv_back.setVisibility(View.GONE);
        text_tv_one.setVisibility(View.VISIBLE);
        text_tv_one.setText("注册");
        initEditText();
        // The box's look comes from its background image, so this listener swaps the image on
        // every change.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check.setBackgroundResource(R.mipmap.login_check_true);
                } else {
                    check.setBackgroundResource(R.mipmap.login_check_false);
                }
            }
        });
        // The listener is attached first, so this initial tick also sets the checked background,
        // provided the box starts unchecked.
        check.setChecked(true);
    }

    private void initEditText() {
        //手机号
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field hides im_clear and paints tv_code the muted 0xFF9AAEC8; any text
                // shows im_clear and paints tv_code opaque white.
                if (et_phone.getText().toString().equals("") || et_phone.getText().toString().isEmpty()) {
                    im_clear.setVisibility(View.GONE);
                    tv_code.setTextColor(0xFF9AAEC8);
                } else {
                    im_clear.setVisibility(View.VISIBLE);
                    tv_code.setTextColor(0xFFFFFFFF);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Keeps the cursor at the end after every change, for example after a paste.
                et_phone.setSelection(et_phone.length());
            }
        });
        //密码
        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The password field uses the same rule with im_clear2. Both watchers write
                // tv_code's color, so it follows whichever field changed last: typing a password
                // while the phone field is empty still turns it white.
                if (et_pass.getText().toString().equals("") || et_pass.getText().toString().isEmpty()) {
                    im_clear2.setVisibility(View.GONE);
                    tv_code.setTextColor(0xFF9AAEC8);
                } else {
                    im_clear2.setVisibility(View.VISIBLE);
                    tv_code.setTextColor(0xFFFFFFFF);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                et_pass.setSelection(et_pass.length());
            }
        });
    }

    /**
     * A single handler serves every listed id, and the binding classes route their clicks here; an
     * id without a case does nothing.
     */
    @OnClick({R.id.text_tv_one, R.id.im_clear, R.id.tv_code, R.id.im_pass, R.id.text, R.id.user_agreement, R.id.im_clear2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_tv_one:
                // init relabeled the header text, so it opens registration.
                RegisterNewActivity.toActivity(mActivity);
                break;
            case R.id.im_clear:
                et_phone.setText("");
                break;
            case R.id.tv_code:
                // The first failed check stops the flow with a toast, except a bad phone format,
                // which only reveals hint_phone and sends nothing. For example, "12345" with a
                // password and a ticked box reaches isChinaPhoneLegal; if that returns false, the
                // hint appears and no request is made.
                if (et_phone.getText().toString().equals("") || et_phone.getText().toString().isEmpty()) {
                    showToast("账号不能为空");
                } else if (et_pass.getText().toString().equals("") || et_pass.getText().toString().isEmpty()) {
                    showToast("密码不能为空");
                } else {
                    if (SystemUtils.isChinaPhoneLegal(et_phone.getText().toString())) {
                        if (check.isChecked()) {
                            getLogin(et_phone.getText().toString(), et_pass.getText().toString());
                        } else {
                            showToast("阅读并同意用户协议");
                        }

                    } else {
                        hint_phone.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case R.id.im_pass:
                // Moves to LoginNewActivity and finishes this screen, so pressing back does not
                // return here.
                LoginNewActivity.toActivity(mActivity);
                finish();
                break;
            case R.id.text:
                // Toggles the box and sets its background directly; the change listener from init
                // also fires and sets the same image.
                if (check.isChecked()) {
                    check.setChecked(false);
                    check.setBackgroundResource(R.mipmap.login_check_false);
                } else {
                    check.setChecked(true);
                    check.setBackgroundResource(R.mipmap.login_check_true);
                }
                break;
            case R.id.user_agreement:
                // Opening the agreement ticks the box before AgreeActivity starts with argument 0.
                check.setChecked(true);
                AgreeActivity.toActivity(mActivity, 0);
                break;
            case R.id.im_clear2:
                et_pass.setText("");
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_number;
    }

    /**
     * Shows the loading dialog and calls accredit1 with the raw phone and password, using RxUtil's
     * scheduler helper. The subscription is registered through addSubscrebe.
     */
    public void getLogin(String phone, String password) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelperTwo.getInstance()
                .accredit1(phone, password)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<PersonalInfoBean>>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        try {
                            // A DataResultException only reveals hint_phone, and other errors take
                            // the toast branch. Any exception raised while handling the error is
                            // caught and printed, so it does not escape the callback.
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                hint_phone.setVisibility(View.VISIBLE);
                            } else {
                                showToast(e.getMessage());
                                e.printStackTrace();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<PersonalInfoBean> personalInfoBean) {
                        // Only a response whose success() is true is acted on. The user info, the
                        // login flag and the token read from that info are set before save(), so
                        // the saved state includes all three; then the main screen opens and this
                        // one finishes.
                        if (personalInfoBean.success()) {
                            dismiss();
                            hint_phone.setVisibility(View.GONE);
                            LoginUserBean.getInstance().setUserInfoBean(personalInfoBean.getReturnObject());
                            LoginUserBean.getInstance().setLogin(true);
                            LoginUserBean.getInstance().setToken(personalInfoBean.getReturnObject().getToken());
                            LoginUserBean.getInstance().save();
                            MainActivity.toActivity(mActivity);
                            finish();
                        }
                    }
                })
        );

    }
}
