/*
 * Declares view callbacks: getMyHelpDetail receives a MyHelpItemBean list with an int, getDetail
 * receives a single CouponBean, LoadType receives an int, and Subscrebe receives an RxJava
 * Subscription.
 */
package pelnetro.vocationaleducation.ui.home.page.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.ui.home.page.bean.MyHelpItemBean;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

import rx.Subscription;

public interface MyHelpView  extends BaseView {
    void getMyHelpDetail(List<MyHelpItemBean> itemBeans, int type);
    void getDetail(CouponBean detail);
    void LoadType(int type);
    void Subscrebe(Subscription subscription);
}
