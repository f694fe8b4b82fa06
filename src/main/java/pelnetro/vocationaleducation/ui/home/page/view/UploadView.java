/*
 * View contract for a help and upload screen. The presenter delivers through these callbacks a
 * help list with an int type, a CouponBean detail, an uploaded image URL string, and Rx
 * Subscriptions.
 */
package pelnetro.vocationaleducation.ui.home.page.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.ui.home.page.bean.HelpItemBean;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

import rx.Subscription;

public interface UploadView extends BaseView {
    void getHelpListData(List<HelpItemBean> typeBeans, int type);
    void getDetail(CouponBean detail);
    void Images(String url);
    void Subscrebe(Subscription subscription);
}
