/*
 * Declares view callbacks to show and dismiss loading, getInterestData receiving a CategoryBean
 * list with a String code, and Subscrebe receiving an RxJava Subscription.
 */
package pelnetro.vocationaleducation.ui.home.page.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;

public interface TeacherView extends BaseView {
    void showLoad();
    void showDiss();
    void getInterestData(List<CategoryBean> itemBeans, String code);
    void Subscrebe(Subscription subscription);
}
