package pelnetro.vocationaleducation.home.page.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

import rx.Subscription;

public interface TeacherView extends BaseView {
    void showLoad();
    void showDiss();
    void getInterestData(List<CategoryBean> itemBeans, String code);
    void Subscrebe(Subscription subscription);
}
