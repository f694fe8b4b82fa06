/*
 * Loads test categories and exam introductions for the test screens through three requests that
 * share one view. getTestData shows the top-level categories. getTestSecondData flattens the
 * catalogs of each returned category into one list held in a field. getTestExam fetches the exam
 * entries for a course and chapter and passes back the caller's load type. Each method shows the
 * loading state first, maps any failure to the error state and registers its subscription with the
 * view.
 */
package pelnetro.vocationaleducation.home.page.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.activity.TestExamActivity;
import pelnetro.vocationaleducation.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.home.page.view.TestView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class TestPresenter {
    private TestView mTestView;
    public Context mContext;
    /**
     * Used by getTestSecondData: it is cleared and refilled on every non-empty response, and the
     * same list object is passed to the view each time.
     */
    List<CategoryBean> list= new ArrayList<>();
    public  TestPresenter(TestView view) {
        mTestView=view;
    }
    public void getTestData() {
        mTestView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance()
                .getTestData()
                .compose(RxUtil.<BaseListInfo<CategoryBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof DataResultException){
                            DataResultException dataException = (DataResultException) e;
                            mTestView.showError();

                        }else {
                            mTestView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<CategoryBean> info) {
                        // Loading ends before the data check, so a null data field still marks
                        // success and then shows the empty state.
                        mTestView.LoadingSuccess();
                        // Only null counts as empty here; an empty but non-null list is forwarded
                        // to the view as it is.
                        if(info.getData()!=null){
                            mTestView.getTestData(info.getData());}
                        else{
                            mTestView.showEmpty();
                        }

                    }
                });
        mTestView.Subscrebe(subscription);
    }

    public void getTestSecondData(int id) {
        mTestView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance()
                .getTestSecondData(id)
                .compose(RxUtil.<BaseListInfo<CategoryBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof DataResultException){
                            DataResultException dataException = (DataResultException) e;
                            mTestView.showError();

                        }else {
                            mTestView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<CategoryBean> info) {
                        mTestView.LoadingSuccess();
                        // Unlike getTestData, both null and an empty list lead to the empty state.
                        if(info.getData()!=null&&info.getData().size()>0){
                            // Cleared first so entries from a previous call do not remain. For
                            // example, two categories with 3 and 2 catalogs give a list of 5
                            // entries in category order.
                            list.clear();
                            for (CategoryBean bean:info.getData()){
                                // Only the nested catalogs are kept; the top-level categories
                                // themselves are not added.
                                list.addAll(bean.getCatalogs());
                            }
                            mTestView.getTestData(list);
                        }
                        else{
                            mTestView.showEmpty();
                        }
                    }
                });
        mTestView.Subscrebe(subscription);
    }
    /**
     * type is final so the callback can pass it back; courseId and chapterId go to the request in
     * that order.
     */
    public void getTestExam(final int type, int courseId, int chapterId) {
        mTestView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance()
                .gettest(courseId,chapterId)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<sjIntroductionBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<sjIntroductionBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof DataResultException){
                            DataResultException dataException = (DataResultException) e;
                            mTestView.showError();

                        }else {
                            mTestView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<sjIntroductionBean>> bean) {
                        // LoadingSuccess is called only when entries arrive.
                        if(bean.getData().getList().size()>0){
                            mTestView.LoadingSuccess();
                            mTestView.getTestExam(bean.getData().getList(),type);
                        }else{
                            // An empty list on a refresh, when type equals
                            // TestExamActivity.REFRESH, shows the empty state. For any other type
                            // the empty list is still passed to the view along with its type.
                            if(type== TestExamActivity.REFRESH){
                                mTestView.showEmpty();
                            }else{
                                mTestView.getTestExam(bean.getData().getList(),type);
                            }

                        }
                    }
                });
        mTestView.Subscrebe(subscription);
    }
}
