package pelnetro.vocationaleducation.home.page.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.home.page.bean.HelpItemBean;
import pelnetro.vocationaleducation.home.user.bean.CouponBean;

import rx.Subscription;

public interface UploadView extends BaseView {
    void getHelpListData(List<HelpItemBean> typeBeans, int type);
    void getDetail(CouponBean detail);
    void Images(String url);
    void Subscrebe(Subscription subscription);
}
