/*
 * Declares the view callbacks for this screen: five methods that each take a ChapterBean list and
 * an int, getpaperList for a TestBean list with an int, getText for a String, LoadType for an int,
 * and Subscrebe for an RxJava Subscription.
 */
package pelnetro.vocationaleducation.ui.home.page.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.ui.home.page.bean.TestBean;

import rx.Subscription;

public interface ChapterView extends BaseView {
    void getVideoData(List<ChapterBean> list,int type);
    void getDoSomeData(List<ChapterBean> list,int type);
    void getvirtualTeach(List<ChapterBean> list,int type);
    void getAppResData(List<ChapterBean> list,int type);
    void getTeacherData(List<ChapterBean> list,int type);
    void getText(String text);
    void getpaperList(List<TestBean> typeBeans, int type);
    void LoadType(int type);
    void Subscrebe(Subscription subscription);
}
