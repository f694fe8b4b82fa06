/*
 * Declares view callbacks that receive a HomeItemBean list through getHomeData and a BannerBean
 * list through getBannerData, plus Subscrebe, which receives an RxJava Subscription.
 */
package pelnetro.vocationaleducation.ui.home.page.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.entity.BannerBean;
import pelnetro.vocationaleducation.ui.home.page.bean.HomeItemBean;

import rx.Subscription;

public interface HomeDataInterface extends BaseView {
    void getHomeData(List<HomeItemBean> itemBeans);
    void Subscrebe(Subscription subscription);
    void getBannerData(List<BannerBean> beanList);
}
