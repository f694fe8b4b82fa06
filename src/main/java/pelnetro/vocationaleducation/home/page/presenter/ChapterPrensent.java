/*
 * Presenter for course chapter and resource screens: each public method starts one network request
 * through the shared RetrofitHelper instance and reports the outcome to the ChapterView. Every
 * method follows the same order: showLoading, build the observable, apply RxUtil's scheduler
 * transformer, subscribe with a CommonSubscriber, then hand the Subscription to the view through
 * Subscrebe. Results come back only through view callbacks, never as return values, so callers
 * must not expect data when a method returns. A successful response leads to LoadingSuccess
 * followed by one data callback; an empty result leads to showEmpty; any failure leads to
 * showError.
 */
package pelnetro.vocationaleducation.home.page.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.home.page.bean.TestBean;
import pelnetro.vocationaleducation.home.page.view.ChapterView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

/**
 * 类的作用：课程折叠的
 */
public class ChapterPrensent {

    LinkedHashMap<String, ArrayList<CategoryBean>> groupMap = new LinkedHashMap<>();
    private ArrayList<CategoryBean> childList;
    private ChapterView mInterestView;
    public Context mContext;

    /**
     * The view receives every loading, success, empty and error callback and also each
     * subscription, so it must be non-null before any request method is called.
     */
    public ChapterPrensent(ChapterView mInterestView) {
        this.mInterestView = mInterestView;
    }

    /**联网获取列表信息
     */
    public void getInterestData(int catalogId, Integer currentPage, Integer pageSize, int gettype) {

        // The loading state is shown before the request is built, so the view is already in its
        // loading state when the first callback arrives.
        mInterestView.showLoading();
        // catalogId, currentPage and pageSize go straight to the resource endpoint; the boxed page
        // arguments are passed through unchanged.
        Subscription rxSubscription = RetrofitHelper.getInstance().getappResources(catalogId, currentPage, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<ChapterBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both branches end in showError, so the view cannot tell a
                        // server-reported DataResultException from a network or parsing failure;
                        // only the second kind prints a stack trace.
                        if (e instanceof DataResultException) {
                            DataResultException serverException = (DataResultException) e;
                            mInterestView.showError();
                        } else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> bean) {
                        // getData() and its list are dereferenced without a null check, so the
                        // response must carry both; an empty list goes to showEmpty and skips
                        // LoadingSuccess.
                        if (bean.getData().getList().size() > 0) {
                            mInterestView.LoadingSuccess();
                            // gettype selects the view callback: 1 goes to getTeacherData, 3 goes
                            // to getDoSomeData, and any other value, such as 0 or 2, goes to
                            // getAppResData; the second argument is always the literal 1, not
                            // gettype.
                            if (gettype == 1) {
                                mInterestView.getTeacherData(bean.getData().getList(), 1);
                            } else if (gettype == 3) {
                                mInterestView.getDoSomeData(bean.getData().getList(), 1);
                            } else {
                                mInterestView.getAppResData(bean.getData().getList(), 1);
                            }
                        } else {
                            mInterestView.showEmpty();
                        }
                    }
                });

        // The method returns right after this, before any response; the view holds the handle to
        // the request that is still in flight.
        mInterestView.Subscrebe(rxSubscription);
    }

    //视频的请求
    public void getVideoData(int catalogId, Integer currentPage, Integer pageSize, int gettype) {

        mInterestView.showLoading();
        // Uses the same endpoint as getInterestData, but gettype is never read here and results
        // always go to getVideoData.
        Subscription rxSubscription = RetrofitHelper.getInstance().getappResources(catalogId, currentPage, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<ChapterBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException serverException = (DataResultException) e;
                            mInterestView.showError();
                        } else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> bean) {
                        if (bean.getData().getList().size() > 0) {
                            mInterestView.LoadingSuccess();
                            mInterestView.getVideoData(bean.getData().getList(), 1);
                        } else {
                            mInterestView.showEmpty();
                        }
                    }
                });

        mInterestView.Subscrebe(rxSubscription);
    }

    /**
     * 获取虚拟教室详情
     * @param currentPage
     * @param pageSize
     * @param gettype
     */
    public void getvirtualTeach(int currentPage, Integer pageSize, int gettype) {

        mInterestView.showLoading();
        // This endpoint takes only paging arguments, with no catalog id.
        Subscription rxSubscription = RetrofitHelper.getInstance().getvirtualTeach(currentPage, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<ChapterBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException serverException = (DataResultException) e;
                            mInterestView.showError();
                        } else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> bean) {
                        if (bean.getData().getList().size() > 0) {
                            mInterestView.LoadingSuccess();
                            // Unlike the other list methods in this class, the caller's gettype is
                            // passed on to the view instead of a fixed 1.
                            mInterestView.getvirtualTeach(bean.getData().getList(), gettype);
                        } else {
                            mInterestView.showEmpty();
                        }
                    }
                });

        mInterestView.Subscrebe(rxSubscription);
    }

    /**素材介绍
     * @param catalogId
     */
    public void getInfoData(int catalogId) {

        mInterestView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance().getInfo(catalogId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException serverException = (DataResultException) e;
                            mInterestView.showError();
                        } else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean> bean) {
                        // Success depends only on getCatalognIntro() being non-null; the wrapper
                        // is raw, so no list is read or checked here.
                        if (bean.getData().getCatalognIntro() != null) {
                            mInterestView.LoadingSuccess();
                            mInterestView.getText(bean.getData().getCatalognIntro());
                        } else {
                            mInterestView.showEmpty();
                        }
                    }
                });

        mInterestView.Subscrebe(rxSubscription);
    }

    /**测试
     * @param testId
     */
    public void getpaperList(int testId, Integer currentPage, int gettype) {

        mInterestView.showLoading();
        // Sends the test id and page number but no page size.
        Subscription rxSubscription = RetrofitHelper.getInstance().getpaperList(testId, currentPage)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<TestBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException serverException = (DataResultException) e;
                            mInterestView.showError();
                        } else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<TestBean>> bean) {
                        if (bean.getData().getList().size() > 0) {
                            mInterestView.LoadingSuccess();
                            // The TestBean list goes to getpaperList with the fixed flag 1,
                            // whatever gettype was passed in.
                            mInterestView.getpaperList(bean.getData().getList(), 1);
                        } else {
                            mInterestView.showEmpty();
                        }
                    }
                });

        mInterestView.Subscrebe(rxSubscription);
    }


}
