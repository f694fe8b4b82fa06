/*
 * Callbacks that receive a UserBean, a CouponBean and RxJava subscriptions. Unlike the
 * neighbouring view contracts, it does not extend BaseView.
 */
package pelnetro.vocationaleducation.ui.home.user.view;

import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.ui.home.user.bean.UserBean;

import rx.Subscription;

public interface UserView{
    void getUserData(UserBean data);
    void getLiveData(CouponBean data);
    void Subscrebe(Subscription subscription);
}
