/*
 * Fetches category detail data for a HotDetailView from three backend calls: by type string, by
 * video id, and the catalog list. Each method shows the view's loading state, applies RxUtil's
 * scheduler transformer to the RetrofitHelper request, and subscribes a CommonSubscriber that
 * reports the result back to the same view. Success passes the data and its message through
 * getHotData; a failure calls showError. The resulting Subscription is handed to the view through
 * Subscrebe, so the view holds every request this presenter starts.
 */
package pelnetro.vocationaleducation.home.type.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.view.HotDetailView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class TypeDetailPrensenter {
    /**
     * The single view that receives loading, result and error callbacks; it is set once in the
     * constructor.
     */
    private HotDetailView mInterestView;
    public Context mContext;

    public TypeDetailPrensenter(HotDetailView mInterestView){
        this.mInterestView=mInterestView;
    }

    /**
     * Loads detail data for the given type string; the view sees showLoading first, then
     * getHotData or showError depending on how the request ends.
     */
    public void getHotData(String type){
        mInterestView.showLoading();
        Subscription subscrebe = RetrofitHelper.getInstance()
                .getTypeDetail(type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CategoryBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Server-side result errors and any other failure both end in showError;
                        // only the non-DataResultException path also prints the stack trace.
                        if(e instanceof DataResultException){
                            DataResultException resultException=((DataResultException) e);
                            mInterestView.showError();
                        }else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<CategoryBean> foodTopicListBean) {
                        // A response whose data is null counts as a failure, so the view never
                        // receives a null CategoryBean through getHotData.
                        if(foodTopicListBean.getData()!=null){
                            mInterestView.getHotData(foodTopicListBean.getData(),foodTopicListBean.getMessage());
                        }else{
                            mInterestView.showError();
                        }
                    }
                });
        // The view keeps the subscription alongside its other subscriptions.
        mInterestView.Subscrebe(subscrebe);
    }

    /**
     * Same flow as getHotData but requests by numeric video id through details; results reach the
     * view through the same getHotData callback, so the view cannot tell which of the three
     * loaders produced them.
     */
    public void getVideoData(int videoId){
        mInterestView.showLoading();
        Subscription subscrebe = RetrofitHelper.getInstance()
                .details(videoId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CategoryBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof DataResultException){
                            DataResultException resultException=((DataResultException) e);
                            mInterestView.showError();
                        }else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<CategoryBean> foodTopicListBean) {
                        if(foodTopicListBean.getData()!=null){
                            mInterestView.getHotData(foodTopicListBean.getData(),foodTopicListBean.getMessage());
                        }else{
                            mInterestView.showError();
                        }
                    }
                });
        mInterestView.Subscrebe(subscrebe);
    }

    /**
     * Requests the catalog list with no arguments and reports it the same way as the other two
     * loaders.
     */
    public void getcatalogList(){
        mInterestView.showLoading();
        Subscription subscrebe = RetrofitHelper.getInstance()
                .getcatalogList()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CategoryBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof DataResultException){
                            DataResultException resultException=((DataResultException) e);
                            mInterestView.showError();
                        }else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<CategoryBean> foodTopicListBean) {
                        if(foodTopicListBean.getData()!=null){
                            mInterestView.getHotData(foodTopicListBean.getData(),foodTopicListBean.getMessage());
                        }else{
                            mInterestView.showError();
                        }
                    }
                });
        mInterestView.Subscrebe(subscrebe);
    }
}
