package pelnetro.vocationaleducation.home.page.view;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

import rx.Subscription;

public interface HotDetailView extends BaseView {
    void getHotData(CategoryBean hotDetailBeans, String s);
    void Subscrebe(Subscription subscription);
}
