/*
 * Phone-number login screen. The user types a number, ticks the agreement box and taps the code
 * button, which checks the number, asks the server to send a code, and on success opens
 * SecurityActivity with that number. An "isFrist" flag in the "Guide" preferences decides whether
 * an AgreeDialog appears at start-up, and a UserEvent received later updates that flag. The clear,
 * code, password-login, register, agreement and box-toggle views all go through one click handler
 * that ignores taps flagged by isFastClick.
 */
package pelnetro.vocationaleducation.ui.home.login.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import pelnetro.vocationaleducation.base.widget.AgreeDialog;
import pelnetro.vocationaleducation.entity.BaseDataBean;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.ui.home.login.util.SystemUtils;
import pelnetro.vocationaleducation.ui.home.user.enent.UserEvent;

import rx.functions.Action1;

public class LoginNewActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.im_clear)
    ImageView im_clear;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.hint_phone)
    TextView hint_phone;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.text_tv_one)
    TextView text_tv_one;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Both are created in init, and the UserEvent subscriber writes isFrist through editor, so
     * init must run before any event arrives.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public static void toActivity(Context mContext) {
        Intent intent = new Intent(mContext, LoginNewActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void init() {
        sharedPreferences = getSharedPreferences("Guide", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Defaults to false, so a fresh install, or one whose flag was last stored as false, shows
        // the agreement dialog.
        Boolean isFrist = sharedPreferences.getBoolean("isFrist", false);
        if (!isFrist) {
            AgreeDialog agreeDialog = new AgreeDialog(this);
            agreeDialog.show();
        }
        iv_back.setVisibility(View.GONE);
        text_tv_one.setVisibility(View.VISIBLE);
        text_tv_one.setText("注册");
        initEditText();
        // The listener is attached before setChecked(true) below, so the ticked background is
        // applied at start-up.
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
        check.setChecked(true);
        addRxBusSubscribe(UserEvent.class, new Action1<UserEvent>() {
            @Override
            public void call(UserEvent userEvent) {
                if (userEvent.getType().equals("out")) {
                    System.exit(0);
                    editor.putBoolean("isFrist", false);
                    editor.commit();
                } else {
                    // Any event type other than "out" counts as acceptance. The box is ticked and
                    // isFrist is stored as true, so later launches skip the dialog.
                    check.setChecked(true);
                    editor.putBoolean("isFrist", true);
                    editor.commit();
                }
            }
        });
    }

    private void initEditText() {
        et_phone.addTextChangedListener(new TextWatcher() {

            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Empty text hides the clear icon and greys the code button's text. Any text shows
                // the icon and turns that text white.
                if (et_phone.getText().toString().equals("") || et_phone.getText().toString().isEmpty()) {
                    im_clear.setVisibility(View.GONE);
                    tv_code.setTextColor(0xff9aaec8);
                } else {
                    im_clear.setVisibility(View.VISIBLE);
                    tv_code.setTextColor(Color.WHITE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //判断长度
                if (et_phone.getText().toString().trim().length() >= 12) {
                    et_phone.setText(et_phone.getText().toString().substring(0, et_phone.length() - 1));
                    // setText puts the cursor back at the start, so it is moved to the end again.
                    et_phone.setSelection(et_phone.length());
                    showToast("手机号码最多数为11位");
                }
            }
        });


    }


    @OnClick({R.id.text4, R.id.user_agreement, R.id.im_clear, R.id.tv_code, R.id.im_pass, R.id.text_tv_one})
    public void onClick(View view) {
        // When isFastClick returns true, the tap is dropped before any case runs.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.im_clear:
                et_phone.setText("");
                break;
            case R.id.tv_code:
                // Checks run in a fixed order. An empty number gets a toast. A legal number with
                // the box ticked sends the code. An unticked box gets the agreement toast, even
                // for an illegal number. Only a ticked box with an illegal number shows the hint
                // under the field.
                if (et_phone.getText().toString().equals("") || et_phone.getText().toString().isEmpty()) {
                    showToast("手机号不能为空");
                } else {
                    if (SystemUtils.isChinaPhoneLegal(et_phone.getText().toString()) && check.isChecked()) {
                        smllogin(et_phone.getText().toString());
                    } else if (!check.isChecked()) {
                        showToast("阅读并同意用户协议");
                    } else {
                        hint_phone.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.im_pass:
                NumberActivity.toActivity(mActivity);
                finish();
                break;
            case R.id.user_agreement:
                // Opening the agreement also ticks the box. Passing 0 makes AgreeActivity show the
                // service agreement.
                check.setChecked(true);
                AgreeActivity.toActivity(mActivity, 0);
                break;
            case R.id.text_tv_one:
                RegisterNewActivity.toActivity(mActivity);
                break;
            case R.id.text4:
                // The background is set here as well as in the checked-change listener, so it
                // matches the new state either way.
                if (check.isChecked()) {
                    check.setChecked(false);
                    check.setBackgroundResource(R.mipmap.login_check_false);
                } else {
                    check.setChecked(true);
                    check.setBackgroundResource(R.mipmap.login_check_true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_login;
    }

    /**
     * Asks the server to send a code to phone with type argument 1. Work runs on the schedulers
     * from RxUtil.rxSchedulerHelper, and the subscription is registered through addSubscrebe.
     */
    public void smllogin(String phone) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelperTwo.getInstance()
                .sendCode(phone, 1)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            dismiss();
                            // A DataResultException carries the server's message, which is shown
                            // as the toast.
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                showToast(mDataResultException.message);
                            } else {
                                showToast("网络异常，请稍后重试");
                                e.printStackTrace();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean baseDataBean) {
                        // onNext acts only when success() is true. It closes the dialog and passes
                        // the number currently in the field to SecurityActivity. Then it hides the
                        // invalid-number hint, shows the server message and finishes this screen.
                        if (baseDataBean.success()) {
                            dismiss();
                            SecurityActivity.toActivity(mActivity, et_phone.getText().toString());
                            hint_phone.setVisibility(View.GONE);
                            showToast(baseDataBean.getMessage());
                            finish();
                        }
                    }
                }));
    }

}
