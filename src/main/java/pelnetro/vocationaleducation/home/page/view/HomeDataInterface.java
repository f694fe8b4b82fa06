package pelnetro.vocationaleducation.home.page.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.home.page.bean.BannerBean;
import pelnetro.vocationaleducation.home.page.bean.HomeItemBean;

import rx.Subscription;

public interface HomeDataInterface extends BaseView {
    void getHomeData(List<HomeItemBean> itemBeans);
    void Subscrebe(Subscription subscription);
    void getBannerData(List<BannerBean> beanList);
}
