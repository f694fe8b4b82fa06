/*
 * Runs the three login-screen network requests (password login, SMS login, sending an SMS code)
 * and reports each outcome to a LoginView. Each method shows loading, builds an observable from
 * the RetrofitHelper singleton, applies RxUtil.rxSchedulerHelper, and subscribes with a
 * CommonSubscriber. Results go to LoadingSuccess or Success, and failures go to showError. The
 * Subscription returned by subscribe is always handed to the view through Subscrebe.
 */
package pelnetro.vocationaleducation.login.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.login.bean.PersonalInfoBean;
import pelnetro.vocationaleducation.login.view.LoginView;

import rx.Subscription;

public class LoginPresenter {
    /**
     * Set once in the constructor. It receives every loading, result and error callback from all
     * three requests.
     */
    private LoginView mLoginView;
    public Context mContext;

    public LoginPresenter(LoginView mLoginView) {
        this.mLoginView = mLoginView;
    }
    /**
     * 登录
     */
    public void login(String account,String password){
        mLoginView.showLoading();
        // showLoading runs before the request is built. The resulting Subscription is passed to
        // the view only after subscribe returns.
        Subscription subscribe = RetrofitHelper.getInstance().login(account,password)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<PersonalInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A DataResultException supplies its errorInfo field as the message. Any
                        // other throwable shows getMessage() and also prints its stack trace.
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;
                            mLoginView.showError(e1.errorInfo);
                        }else {
                            mLoginView.showError(e.getMessage());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<PersonalInfoBean> commissionInfoBeanBaseDataBean) {
                        // The payload is forwarded without calling success(), so this path reports
                        // only the data from getData().
                        mLoginView.LoadingSuccess(commissionInfoBeanBaseDataBean.getData());
                    }
                });
        mLoginView.Subscrebe(subscribe);
    }

    /**
     * 短信登录
     */

    public void smllogin(String phone,String code){
        mLoginView.showLoading();

        Subscription subscribe = RetrofitHelper.getInstance().smsLogin(phone,code)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<PersonalInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;
                            mLoginView.showError(e1.errorInfo);
                        }else {
                            mLoginView.showError(e.getMessage());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<PersonalInfoBean> commissionInfoBeanBaseDataBean) {
                        // success() picks the branch: true passes getData() to LoadingSuccess, and
                        // false shows the bean's getMessage() through showError.
                        if (commissionInfoBeanBaseDataBean.success()){
                            mLoginView.LoadingSuccess(commissionInfoBeanBaseDataBean.getData());
                        }else {
                            mLoginView.showError(commissionInfoBeanBaseDataBean.getMessage());
                        }
                    }
                });
        mLoginView.Subscrebe(subscribe);
    }

    /**
     * 发送验证码
     */

    public void sendSms(String phone){
        mLoginView.showLoading();

        Subscription subscribe = RetrofitHelper.getInstance().sendSms(phone)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;
                            // In both branches the text shown comes from getMessage(), but only
                            // the non-DataResultException branch prints a stack trace.
                            mLoginView.showError(e.getMessage());
                        }else {
                            mLoginView.showError(e.getMessage());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(AddCommentInfo info) {
                        if (info.success()){
                            mLoginView.Success(info.data());
                        }else {
                            mLoginView.Success(info.data());
                        }
                    }
                });
        mLoginView.Subscrebe(subscribe);
    }
}
