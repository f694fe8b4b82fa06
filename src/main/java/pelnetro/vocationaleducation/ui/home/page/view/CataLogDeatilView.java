/*
 * View contract for a catalog-detail screen. The presenter hands back loaded CataLogDetailBean
 * data with a type string, and passes Rx Subscriptions to the view through Subscrebe.
 */
package pelnetro.vocationaleducation.ui.home.page.view;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.ui.home.page.bean.CataLogDetailBean;

import rx.Subscription;

public interface CataLogDeatilView extends BaseView {
    void getHotData(CataLogDetailBean bean, String type);
    void Subscrebe(Subscription subscription);
}
