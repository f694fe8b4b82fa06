/*
 * Callbacks a category screen implements to receive top-level and sub-category lists and to keep
 * request subscriptions.
 */
package pelnetro.vocationaleducation.home.type.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

import rx.Subscription;

public interface TypeView extends BaseView {

    void getTypeBigData(List<CategoryBean> foodTypeBean);

    void getTypeSmallData(List<CategoryBean> foodTopicSmallBean);

    void Subscrebe(Subscription subscribe);
}
