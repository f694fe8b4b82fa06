/*
 * Loads catalog data for a CataLogDeatilView through two HTTP helpers. getHotData asks
 * RetrofitHelperTwo for one catalog's detail, sending the user id from LoginUtils with the catalog
 * id, and passes the detail and the server message to the view. getcatalogList asks RetrofitHelper
 * for the catalog list. Each call shows loading first, runs through RxUtil's scheduler
 * transformer, reports any failure as showError and gives its Subscription to the view. Both
 * methods share one view field, so their state changes land on the same screen.
 */
package pelnetro.vocationaleducation.ui.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseResponse;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.CataLogDetailBean;
import pelnetro.vocationaleducation.ui.home.page.view.CataLogDeatilView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.util.LoginUtils;

import rx.Subscription;

public class HomeDetailPrensenter {

    /**
     * The single view both requests report to; assigned once in the constructor.
     */
    private CataLogDeatilView mInterestView;
    public Context mContext;
    public HomeDetailPrensenter(CataLogDeatilView mCommentView) {
        this.mInterestView = mCommentView;
    }


    //获取栏目数据
    public void getHotData(String catalogId){
        mInterestView.showLoading();
        Subscription rxSubscription = RetrofitHelperTwo.getInstance()
                .getCatlogDetail(LoginUtils.getUserId(),catalogId)
                .compose(RxUtil.<BaseResponse<CataLogDetailBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponse<CataLogDetailBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A DataResultException and any other error both end in showError; only
                        // the other errors print their stack trace.
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            mInterestView.showError();
                        } else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseResponse<CataLogDetailBean> catalogs) {
                        // A reply without a return object is treated as an error, not as empty;
                        // otherwise the object and the message go to getHotData together.
                        if (catalogs.getReturnObject()!=null)
                        mInterestView.getHotData(catalogs.getReturnObject(),catalogs.getMessage());
                        else
                            mInterestView.showError();

                    }
                });
        // Registered with the view as soon as the request is started.
        mInterestView.Subscrebe(rxSubscription);
    }





    //获取栏目数据
    public void getcatalogList(){
        mInterestView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .getcatalogList()
                .compose(RxUtil.<BaseDataBean<CategoryBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CategoryBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Same error handling as getHotData: every failure shows the error state,
                        // and only exceptions other than DataResultException print a trace.
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            mInterestView.showError();
                        } else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<CategoryBean> catalogs) {
                        // Only a null data field changes the view here; a non-null reply makes no
                        // call on the view from this method.
                        if (catalogs.getData()==null)
                            mInterestView.showError();

                    }
                });
        // Registered with the view right after subscribing.
        mInterestView.Subscrebe(rxSubscription);
    }


}
