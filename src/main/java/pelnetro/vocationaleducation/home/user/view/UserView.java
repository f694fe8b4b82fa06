package pelnetro.vocationaleducation.home.user.view;

import pelnetro.vocationaleducation.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.home.user.bean.UserBean;

import rx.Subscription;

public interface UserView{
    void getUserData(UserBean data);
    void getLiveData(CouponBean data);
    void Subscrebe(Subscription subscription);
}
