/*
 * Loads one page of help items for a classification and passes it to a HelpListView, following the
 * same loading, subscribe and Subscrebe sequence as the other presenters.
 */
package pelnetro.vocationaleducation.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.bean.HomeDetailBean;
import pelnetro.vocationaleducation.home.page.view.HelpListView;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class HelpListPresenter {
    private HelpListView mHelpListView;
    public Context mContext;

    public HelpListPresenter(HelpListView mHelpListView) {
        this.mHelpListView = mHelpListView;
    }

    /**
     * classify and currentPage are sent to the server; load is not sent and comes back to the view
     * unchanged.
     */
    public void getHelpListData( final int load, int classify, int currentPage) {

        mHelpListView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .GetHelpList( classify, currentPage)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<HomeDetailBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException serverException = (DataResultException) e;
                            mHelpListView.showError();
                        } else {
                            mHelpListView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<HomeDetailBean>> bean) {
                        // LoadingSuccess and LoadType run before the null check, so on a null
                        // payload the view gets LoadingSuccess, then LoadType, then showEmpty, in
                        // that order.
                        mHelpListView.LoadingSuccess();
                        mHelpListView.LoadType(load);
                        if (bean.getData() != null) {
                            // A non-null payload with an empty list is still passed to
                            // getHelpListData rather than showEmpty.
                            mHelpListView.getHelpListData(bean.getData().getList(),load);
                        } else {
                            mHelpListView.showEmpty();
                        }
                    }
                });
        mHelpListView.Subscrebe(rxSubscription);
    }
}
