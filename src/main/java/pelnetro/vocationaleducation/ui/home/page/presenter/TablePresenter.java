/*
 * Supplies a HomeDataInterface with the home page content and its carousel banners. getHomeData
 * shows loading and fetches the home data, passing it on only when the list is non-empty and
 * otherwise showing the error state. getBanner fetches banners without touching the loading or
 * error states, so a banner failure leaves the screen's state unchanged. Both requests go through
 * RetrofitHelper and RxUtil's scheduler transformer, and each hands its Subscription to the view.
 */
package pelnetro.vocationaleducation.ui.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.bean.DataInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BannerBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.view.HomeDataInterface;

import rx.Subscription;

public class TablePresenter {

    /**
     * The view shared by both requests; set once in the constructor.
     */
    private HomeDataInterface homeView;
    public Context mContext;
    public TablePresenter(HomeDataInterface mCommentView) {
        this.homeView = mCommentView;
    }




    //获取首页数据
    public void getHomeData(){
        homeView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .getHomeData()
                .compose(RxUtil.<DataInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the home data request shows the error state; only errors
                        // other than DataResultException print their trace.
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            homeView.showError();
                        } else {
                            homeView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(DataInfo baseDataBean) {
                        // An empty list is treated as an error here, not as an empty state.
                        if (baseDataBean.getData().size()>0){
                            homeView.LoadingSuccess();
                            homeView.getHomeData(baseDataBean.getData());

                        }else {
                            homeView.showError();
                        }


                    }
                });
        homeView.Subscrebe(rxSubscription);
    }


    //获取首页轮播图
    public void getBanner(){
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .getBanner()
                .compose(RxUtil.<BaseListInfo<BannerBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<BannerBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Banner failures are not shown on screen: a DataResultException is
                        // dropped without any call, and other errors only print their trace.
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;

                        } else {

                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseListInfo<BannerBean> baseDataBean) {

                        // The banner list is passed on with no size or null check.
                        homeView.getBannerData(baseDataBean.getData());

                    }
                });
        homeView.Subscrebe(rxSubscription);
    }
}
