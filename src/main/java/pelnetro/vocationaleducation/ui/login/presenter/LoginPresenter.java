/*
 * Runs the login screen's network calls and reports their results to a LoginView. sendCode asks
 * for a verification code and codeLogin logs in with a phone number and code. Each builds a
 * RetrofitHelperTwo request, subscribes with a CommonSubscriber and passes the resulting
 * Subscription to the view's Subscrebe. Errors pass their message to showError. A successful login
 * passes the returned object to LoadingSuccess. The view must be supplied at construction, since
 * every callback calls it.
 */
package pelnetro.vocationaleducation.ui.login.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseDataBean;
import pelnetro.vocationaleducation.entity.PersonalInfoBean;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.ui.login.view.LoginView;

import rx.Subscription;

public class LoginPresenter {
    private LoginView mLoginView;
    public Context mContext;

    public LoginPresenter(LoginView mLoginView) {
        this.mLoginView = mLoginView;
    }

    /**验证码登录*/
    public void codeLogin(String phone,String code) {
        // Unlike sendCode, no showLoading call comes first; subscribing starts the request, so it
        // is already running when Subscrebe receives the Subscription.
        Subscription subscribe = RetrofitHelperTwo.getInstance()
                .codeLogin(phone, code).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<PersonalInfoBean>>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        // The try/catch means an exception thrown by the view's showError is
                        // printed rather than escaping onError; both branches show the message,
                        // but only the other branch prints a trace.
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                mLoginView.showError(e.getMessage());
                            } else {
                                mLoginView.showError(e.getMessage());
                                e.printStackTrace();
                            }
                        } catch (Exception exc) {
                            exc.printStackTrace();}
                    }

                    @Override
                    public void onNext(BaseDataBean<PersonalInfoBean> info) {

                        // On success the response's return object goes to LoadingSuccess;
                        // otherwise the response's own message is shown as the error.
                        if (info.success()) {
                            mLoginView.LoadingSuccess(info.getReturnObject());
                        } else {
                            mLoginView.showError(info.getMessage());
                        }

                    }
                });
        mLoginView.Subscrebe(subscribe);
    }


    /**发送验证码*/
    public void sendCode(String phone){
        // The loading state is shown before the request is built and subscribed.
        mLoginView.showLoading();
        Subscription subscribe = RetrofitHelperTwo.getInstance()
                .sendCode(phone,1).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                mLoginView.showError(e.getMessage());
                            } else {
                                mLoginView.showError(e.getMessage());
                                e.printStackTrace();
                            }
                        } catch (Exception exc) {
                            exc.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean entity) {
                        // Only a successful response notifies the view, with a fixed message; when
                        // success is false nothing is called.
                        if (entity.success()) {
                            mLoginView.Success("发送成功");
                        }

                    }
                });

        // The Subscription goes to the view after subscribing, in the same way as in codeLogin.
        mLoginView.Subscrebe(subscribe);

    }
}
