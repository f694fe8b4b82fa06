/*
 * Declares view callbacks: getHelpListData receives a HomeDetailBean list with an int, LoadType
 * receives an int, and Subscrebe receives an RxJava Subscription.
 */
package pelnetro.vocationaleducation.ui.home.page.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.ui.home.page.bean.HomeDetailBean;

import rx.Subscription;

public interface HelpListView  extends BaseView {
    void getHelpListData(List<HomeDetailBean> itemBeans, int type);
    void LoadType(int type);
    void Subscrebe(Subscription subscription);
}
