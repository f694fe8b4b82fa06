/*
 * Loads exam data for a TestView at three levels: the top level of question categories, a
 * second-level menu for a chosen category id, and paged question sets. Each method shows loading,
 * runs its RetrofitHelper request through RxUtil's scheduler transformer, registers the
 * Subscription with the view and turns any failure into showError. The first two requests both
 * deliver to getTestData, so the view shows top-level and second-level categories through the same
 * call. The list field holds the flattened second-level categories from the latest non-empty
 * getTestSecondData reply.
 */
package pelnetro.vocationaleducation.ui.home.page.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.activity.TestExamActivity;
import pelnetro.vocationaleducation.ui.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.ui.home.page.view.TestView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;

public class TestPresenter {

    /**
     * The one view all three requests report to.
     */
    private TestView mTestView;
    public Context mContext;
    public TestPresenter(TestView mTestView) {
        this.mTestView = mTestView;
    }



    //获取试题分类数据
    public void getTestData(){
        mTestView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .getTestData()
                .compose(RxUtil.<BaseListInfo<CategoryBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Every failure shows the error state; the trace is printed only for
                        // exceptions other than DataResultException.
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            mTestView.showError();
                        } else {
                            mTestView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseListInfo<CategoryBean> baseDataBean) {
                        mTestView.LoadingSuccess();
                        // Only a null list counts as empty here; a non-null list with zero items
                        // still goes to getTestData.
                        if (baseDataBean.getData()!=null){
                            mTestView.getTestData(baseDataBean.getData());

                        }else {
                            mTestView.showEmpty();
                        }

                    }
                });
        mTestView.Subscrebe(rxSubscription);
    }


    /**
     * Replaced with a new list on each non-empty second-level reply, so items from earlier calls
     * are not carried over. It keeps its previous contents when a reply is null or empty.
     */
    List<CategoryBean> list=new ArrayList<>();



    //获取二级菜单
    public void getTestSecondData(int id){
        mTestView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .getTestSecondData(id)
                .compose(RxUtil.<BaseListInfo<CategoryBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            mTestView.showError();
                        } else {
                            mTestView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseListInfo<CategoryBean> baseDataBean) {
                        mTestView.LoadingSuccess();

                        // Both null and zero-size replies show the empty state, unlike
                        // getTestData, which checks only for null.
                        if (baseDataBean.getData()!=null  && baseDataBean.getData().size()>0){
                            list = new ArrayList<>();
                            // Flattens one level by appending the catalogs of every returned
                            // category in order. For example, categories with 2 and 3 catalogs
                            // yield a 5-item list, and the top-level beans themselves are not
                            // included.
                            for (CategoryBean cat: baseDataBean.getData()) {
                                list.addAll(cat.getCatalogs());

                            }


                            mTestView.getTestData(list);

                        }else {
                            mTestView.showEmpty();
                        }

                    }
                });
        mTestView.Subscrebe(rxSubscription);
    }



    //获取试题
    public void getTestExam(final int type,int pageNum,int pageSize){
        mTestView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .gettest(pageNum,pageSize)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<sjIntroductionBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<sjIntroductionBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            mTestView.showError();
                        } else {
                            mTestView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<sjIntroductionBean>> baseDataBean) {
                        // LoadingSuccess is called only for a non-empty page.
                        if (baseDataBean.getData().getList().size()>0){
                            mTestView.LoadingSuccess();
                            mTestView.getTestExam(baseDataBean.getData().getList(),type);


                        }else {

                            // An empty refresh shows the empty state. An empty page for any other
                            // type still goes to getTestExam with the empty list and the type,
                            // without a LoadingSuccess call.
                            if (type==TestExamActivity.REFRESH){
                                mTestView.showEmpty();
                            }else {
                                mTestView.getTestExam(baseDataBean.getData().getList(),type);
                            }

                        }

                    }
                });
        // Registered with the view as soon as the request is started.
        mTestView.Subscrebe(rxSubscription);
    }






}
