/*
 * Declares view callbacks: getHotData receives one CategoryBean with a String, and Subscrebe
 * receives an RxJava Subscription.
 */
package pelnetro.vocationaleducation.ui.home.page.view;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;

public interface HotDetailView extends BaseView {
    void getHotData(CategoryBean hotDetailBeans, String s);
    void Subscrebe(Subscription subscription);
}
