/*
 * Screen contract through which a presenter delivers three separate ChapterBean lists, each with a
 * total, plus a load type and the RxJava subscriptions it creates.
 */
package pelnetro.vocationaleducation.ui.home.user.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;

import rx.Subscription;

public interface MyResView extends BaseView {
    void Subscrebe(Subscription subscription);
    void getMyResData(List<ChapterBean> data, int total);
    void getYourself(List<ChapterBean> data, int total);
    void getMyDownData(List<ChapterBean> data, int total);
    void LoadType(int type);
}
