/*
 * Callbacks that a category screen implements to receive top-level and sub-category lists and the
 * subscriptions of their requests.
 */
package pelnetro.vocationaleducation.ui.home.type.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;

public interface TypeView extends BaseView {
    void getTypeBigData(List<CategoryBean> mList);

    void Subscrebe(Subscription subscription);

    void getTypeSmallData(List<CategoryBean> mList);
}
