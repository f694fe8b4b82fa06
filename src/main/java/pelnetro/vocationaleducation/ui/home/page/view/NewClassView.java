/*
 * Declares view callbacks: getNewListData receives a CategoryBean list with an int, LoadType
 * receives an int, and Subscrebe receives an RxJava Subscription.
 */
package pelnetro.vocationaleducation.ui.home.page.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;

public interface NewClassView extends BaseView {
    void getNewListData(List<CategoryBean> typeBeans, int type);
    void LoadType(int type);
    void Subscrebe(Subscription subscription);
}
