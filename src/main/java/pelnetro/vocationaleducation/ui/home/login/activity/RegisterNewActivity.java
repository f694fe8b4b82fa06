/*
 * Registration screen that validates a mainland phone number, asks the server for an SMS code, and
 * then registers through two chained requests. The first request sends the phone and code; the
 * second sends the phone and password. The screen opens NumberActivity and closes itself only when
 * the final response reports success. The code request and the registration share
 * MessageSubscriber, which dismisses the dialog and toasts either the server message or the
 * DataResultException message.
 */
package pelnetro.vocationaleducation.ui.home.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseDataBean;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.ui.home.login.util.CountDownTimerUtils;
import pelnetro.vocationaleducation.ui.home.login.util.SystemUtils;

//注册: 手机号 + 验证码 + 密码, 成功后用新账号密码登录
public class RegisterNewActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_phone;
    private EditText et_code;
    private EditText et_pass;
    private TextView tv_code;

    public static void toActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, RegisterNewActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_new;
    }

    @Override
    public void init() {
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        et_pass = findViewById(R.id.et_pass);
        tv_code = findViewById(R.id.tv_code);
        ((TextView) findViewById(R.id.tv_title)).setText("注册");
        tv_code.setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The phone is read and trimmed on every click, including back, because both the code and
        // register branches validate it.
        String phone = et_phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                if (!SystemUtils.isChinaPhoneLegal(phone)) {
                    showToast("请输入正确的手机号");
                } else {
                    // The countdown on tv_code runs 60000 ms in 1000 ms steps, that is 60 ticks.
                    // It starts before the request is sent, and nothing in this class stops it if
                    // the request fails.
                    new CountDownTimerUtils(tv_code, 60000, 1000).start();
                    addSubscrebe(RetrofitHelperTwo.getInstance().sendCode(phone, 1)
                            .compose(RxUtil.<BaseDataBean>rxSchedulerHelper())
                            .subscribe(new MessageSubscriber()));
                }
                break;
            case R.id.tv_register:
                if (!SystemUtils.isChinaPhoneLegal(phone)) {
                    showToast("请输入正确的手机号");
                } else if (et_code.getText().toString().trim().isEmpty()) {
                    showToast("验证码不能为空");
                } else if (et_pass.getText().toString().isEmpty()) {
                    showToast("密码不能为空");
                } else {
                    // The code is trimmed but the password is not, so leading or trailing spaces
                    // become part of the password sent. A password made only of spaces passes the
                    // empty check.
                    register(phone, et_code.getText().toString().trim(), et_pass.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    private void register(final String phone, String code, final String password) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelperTwo.getInstance().registers(phone, code)
                .flatMap(new rx.functions.Func1<BaseDataBean, rx.Observable<BaseDataBean>>() {
                    @Override
                    public rx.Observable<BaseDataBean> call(BaseDataBean registered) {
                        // registersByPassword runs only if the phone-and-code registration
                        // succeeded. A failed first response is passed through unchanged with
                        // Observable.just. The subscriber therefore receives either the password
                        // response or the original failure, and toasts its message in both cases.
                        return registered.success() ? RetrofitHelperTwo.getInstance().registersByPassword(phone, password)
                                : rx.Observable.just(registered);
                    }
                })
                .compose(RxUtil.<BaseDataBean>rxSchedulerHelper())
                .subscribe(new MessageSubscriber() {
                    @Override
                    public void onNext(BaseDataBean baseDataBean) {
                        // The super call dismisses the dialog and toasts the message before any
                        // navigation, so a toast appears for failures as well. Navigation and
                        // finish follow only on success, which removes this screen from the back
                        // stack.
                        super.onNext(baseDataBean);
                        if (baseDataBean.success()) {
                            NumberActivity.toActivity(mActivity);
                            finish();
                        }
                    }
                }));
    }

    /**
     * Shared handler for both requests. Only a DataResultException produces a toast; any other
     * error just dismisses.
     */
    private class MessageSubscriber extends CommonSubscriber<BaseDataBean> {
        @Override
        public void onError(Throwable e) {
            dismiss();
            if (e instanceof DataResultException) {
                showToast(((DataResultException) e).message);
            }
        }

        @Override
        public void onNext(BaseDataBean baseDataBean) {
            dismiss();
            showToast(baseDataBean.getMessage());
        }
    }
}
