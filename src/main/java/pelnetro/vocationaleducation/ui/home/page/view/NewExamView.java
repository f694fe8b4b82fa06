/*
 * Declares view callbacks: getVideoData receives a ChapterBean list with an int, LoadType receives
 * an int, and Subscrebe receives an RxJava Subscription.
 */
package pelnetro.vocationaleducation.ui.home.page.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;

import rx.Subscription;

public interface NewExamView extends BaseView {
    void getVideoData(List<ChapterBean> list, int type);
    void LoadType(int type);
    void Subscrebe(Subscription subscription);
}
