/*
 * Presenter for a detail screen that can load either the hot item for a catalog or the catalog
 * list, both reported to a HotDetailView. Both methods show loading, run a RetrofitHelper call
 * through RxUtil's scheduler transformer, subscribe with a CommonSubscriber and hand the
 * Subscription to the view. Their success handling is identical: a non-null CategoryBean goes to
 * the view's getHotData together with the server message. A null payload is reported with
 * showError, not showEmpty.
 */
package pelnetro.vocationaleducation.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.view.HotDetailView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class HomeDetailPrensenter {
    private HotDetailView mInterestView;
    public Context mContext;

    public HomeDetailPrensenter(HotDetailView mInterestView) {
        this.mInterestView = mInterestView;
    }

    /**
     * catalogId is sent as the only argument to the hot-data endpoint.
     */
    public void getHotData(int catalogId) {
        mInterestView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .getHotData(catalogId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CategoryBean>>() {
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
                    public void onNext(BaseDataBean<CategoryBean> bean) {
                        // No LoadingSuccess is called on this path; a null payload is treated as
                        // an error, unlike the presenters that call showEmpty.
                        if (bean.getData() != null) {
                            // The response message is passed along with the data, so the view can
                            // show server text next to the result.
                            mInterestView.getHotData(bean.getData(),bean.getMessage());
                        } else {
                            mInterestView.showError();
                        }
                    }
                });

        mInterestView.Subscrebe(rxSubscription);
    }

    /**
     * Both this request and getHotData deliver to the view's getHotData, so the view cannot tell
     * which request a result came from unless it keeps track of which one it started.
     */
    public void getcatalogList() {
        mInterestView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .getcatalogList()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CategoryBean>>() {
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
                    public void onNext(BaseDataBean<CategoryBean> bean) {
                        if (bean.getData() != null) {
                            mInterestView.getHotData(bean.getData(),bean.getMessage());
                        } else {
                            mInterestView.showError();
                        }
                    }
                });

        mInterestView.Subscrebe(rxSubscription);
    }
}
