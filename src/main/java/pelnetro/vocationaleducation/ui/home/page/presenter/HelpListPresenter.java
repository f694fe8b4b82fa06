/*
 * Fetches one page of help entries for a HelpListView and drives its loading, success, empty and
 * error states. getHelpListData shows the loading state and requests the page through
 * RetrofitHelper. The reply goes through RxUtil's scheduler transformer, and the resulting
 * Subscription is handed to the view while the request runs.
 */
package pelnetro.vocationaleducation.ui.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.HomeDetailBean;
import pelnetro.vocationaleducation.ui.home.page.view.HelpListView;

import rx.Subscription;

public class HelpListPresenter {


    /**
     * The view that receives every state change; set once in the constructor.
     */
    private HelpListView mHelpListView;
    public Context mContext;
    public HelpListPresenter(HelpListView mHelpListView) {
        this.mHelpListView = mHelpListView;
    }




    /**
     * load is not sent to the server; it is passed back unchanged to LoadType and getHelpListData
     * so the view can tell which kind of load the page came from, while pageNum and pageSize go
     * straight to the request.
     */
    public void getHelpListData(final int load, int pageNum,int pageSize){
        mHelpListView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .GetHelpList(pageNum,pageSize)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<HomeDetailBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<HomeDetailBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both branches show the same error state; only exceptions other than
                        // DataResultException have their stack trace printed.
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            mHelpListView.showError();
                        } else {
                            mHelpListView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<HomeDetailBean>> data) {
                        // Loading success and the load type are reported before the null check, so
                        // the view gets them even when the reply then shows as empty.
                        mHelpListView.LoadingSuccess();
                        mHelpListView.LoadType(load);
                        if (data.getReturnObject()!=null){
                            mHelpListView.getHelpListData(data.getReturnObject().getList(),load);


                        }else
                            mHelpListView.showEmpty();
                    }
                });
        // Runs as soon as subscribe returns, while the request may still be pending.
        mHelpListView.Subscrebe(rxSubscription);
    }






}
