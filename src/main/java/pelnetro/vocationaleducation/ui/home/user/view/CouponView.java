/*
 * Contract for a screen that receives two result lists, one of sjIntroductionBean and one of
 * CouponBean, each with a total count. The presenter passes its RxJava subscriptions through
 * Subscrebe so the implementer can manage them.
 */
package pelnetro.vocationaleducation.ui.home.user.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.ui.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

import rx.Subscription;

public interface CouponView extends BaseView {


    void getCouponData(List<sjIntroductionBean> data, int total);
    void getRelease(List<CouponBean> data, int total);

    void Subscrebe(Subscription subscription);
}
