/*
 * Drives a HotDetailView through three requests, each fetching one BaseDataBean<CategoryBean> from
 * RetrofitHelper: by a category id string, by a numeric id, and a catalog list that takes no
 * argument. Each method first shows the loading state, then applies RxUtil's scheduler transformer
 * and subscribes with a CommonSubscriber. That subscriber ends either in the view's getHotData
 * callback, with the payload and the server message, or in showError. All three report to the same
 * view callback, so the callback alone does not say which request answered. After subscribing,
 * each method passes the resulting Subscription back to the view through Subscrebe.
 */
package pelnetro.vocationaleducation.ui.home.type.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.view.HotDetailView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;

public class TypeDetailPrensenter {
    /**
     * Receives every loading, result and error callback from all three requests; set once by the
     * constructor.
     */
    private HotDetailView mInterestView;
    public Context mContext;

    public TypeDetailPrensenter(HotDetailView hotDetailView) {
        mInterestView = hotDetailView;
    }

    /**
     * 根据热门id获取视频详情
     *
     * @param categoryId
     */
    public void getHotData(String categoryId) {
        mInterestView.showLoading();
        // The RxUtil transformer is composed before subscribe, so it decides the threads on which
        // the callbacks below are delivered, and those callbacks update the view.
        Subscription subscription = RetrofitHelper.getInstance().getTypeDetail(categoryId).compose(RxUtil.<BaseDataBean<CategoryBean>>rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseDataBean<CategoryBean>>() {
            @Override
            public void onError(Throwable e) {
                // A DataResultException and any other error both end in showError; only the other
                // errors also print a stack trace.
                if (e instanceof DataResultException) {
                    DataResultException exception = (DataResultException) e;
                    mInterestView.showError();
                } else {
                    mInterestView.showError();
                    e.printStackTrace();
                }

            }

            @Override
            public void onNext(BaseDataBean<CategoryBean> info) {
                // A response with null data counts as a failure even though the request itself
                // succeeded; otherwise the data and its message go to the view.
                if (info.getData() != null) {
                    mInterestView.getHotData(info.getData(), info.getMessage());

                } else {
                    mInterestView.showError();
                }
            }
        });

        // The view receives the subscription only after subscribe has already started the request.
        mInterestView.Subscrebe(subscription);

    }

    /**
     * 获取视频数据
     */
    public void getVideoData(int id) {
        mInterestView.showLoading();
        // Same flow as getHotData, but keyed by an int id through the details call; the result
        // reaches the same getHotData view callback.
        Subscription subscription = RetrofitHelper.getInstance().details(id).compose(RxUtil.<BaseDataBean<CategoryBean>>rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseDataBean<CategoryBean>>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    DataResultException exception = (DataResultException) e;
                    mInterestView.showError();
                } else {
                    mInterestView.showError();
                    e.printStackTrace();

                }

            }

            @Override
            public void onNext(BaseDataBean<CategoryBean> info) {
                if (info.getData() != null) {
                    mInterestView.getHotData(info.getData(), info.getMessage());

                } else {
                    mInterestView.showError();
                }
            }
        });

        mInterestView.Subscrebe(subscription);

    }


    /**
     * 获取目录列表
     */
    public void getcatalogList() {
        mInterestView.showLoading();

        // Takes no argument; its results and errors are handled exactly as in the two methods
        // above.
        Subscription subscription = RetrofitHelper.getInstance().getcatalogList().compose(RxUtil.<BaseDataBean<CategoryBean>>rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseDataBean<CategoryBean>>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    DataResultException exception = (DataResultException) e;
                    mInterestView.showError();
                } else {
                    mInterestView.showError();
                    e.printStackTrace();

                }

            }

            @Override
            public void onNext(BaseDataBean<CategoryBean> info) {
                if (info.getData() != null) {
                    mInterestView.getHotData(info.getData(), info.getMessage());
                } else {
                    mInterestView.showError();
                }
            }
        });

        mInterestView.Subscrebe(subscription);

    }

}
