/*
 * Requests the current user's data and a CouponBean result from the isTake endpoint, passing each
 * non-null payload to a UserView. Both calls compose RxUtil's scheduler helper and give their
 * subscription to the view through Subscrebe. Neither call reports errors to the view: a
 * DataResultException is caught and nothing is done with it, and other errors only print a stack
 * trace. On failure the view receives no callback at all.
 */
package pelnetro.vocationaleducation.home.user.presenter;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.home.user.bean.UserBean;
import pelnetro.vocationaleducation.home.user.view.UserView;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class UserPrenster {

    private UserView mUserView;

    public UserPrenster(UserView mUserView) {
        this.mUserView = mUserView;
    }

    public void getUerData() {
        Subscription subscription = RetrofitHelper.getInstance().getUserData()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<UserBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        // A DataResultException is caught with no action; only other throwables
                        // print a stack trace.
                        if (e instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<UserBean> bean) {
                        // A response whose data is null produces no callback, so the view keeps
                        // what it already shows.
                        if (bean.getData() != null) {
                            mUserView.getUserData(bean.getData());
                        }

                    }
                });
        mUserView.Subscrebe(subscription);
    }


    /**
     * Calls the isTake endpoint and hands its CouponBean data to the view's getLiveData callback;
     * null data is skipped the same way as in getUerData.
     */
    public void getLiveData() {
        Subscription subscription = RetrofitHelper.getInstance().isTake()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CouponBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<CouponBean> bean) {
                        if (bean.getData() != null) {
                            mUserView.getLiveData(bean.getData());

                        }

                    }
                });
        mUserView.Subscrebe(subscription);

    }
}
