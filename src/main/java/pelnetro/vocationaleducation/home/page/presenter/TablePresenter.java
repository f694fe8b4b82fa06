/*
 * Feeds the home screen with two independent requests: banner images and the main home data. Each
 * subscribes through the shared Retrofit helper and scheduler transformer and registers its
 * subscription with the view, so the two results can arrive in either order. The home-data call
 * drives the loading, success and error states, while the banner call touches none of them.
 */
package pelnetro.vocationaleducation.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.bean.DataInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.bean.BannerBean;
import pelnetro.vocationaleducation.home.page.view.HomeDataInterface;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class TablePresenter  {
    public Context mContext;
    private HomeDataInterface homeView;

    public TablePresenter(HomeDataInterface func) {
        homeView=func;
    }
    /**
     * Banner failures change no view state. The view never receives banner data, and only a
     * failure that is not a DataResultException is printed.
     */
    public void getBanner() {
        Subscription subscription = RetrofitHelper.getInstance()
                .getBanner()
                .compose(RxUtil.<BaseListInfo<BannerBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<BannerBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof DataResultException){
                            DataResultException dataException = (DataResultException) e;

                        }else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<BannerBean> info) {
                        // The banner list is passed on as received, with no size or null check.
                        homeView.getBannerData(info.getData());
                    }
                });
        homeView.Subscrebe(subscription);
    }
    public void getHomeData() {
        // Loading starts here and ends with either LoadingSuccess or showError from the callbacks
        // below.
        homeView.showLoading();
       Subscription subscription = RetrofitHelper.getInstance()
                .getHomeData()
                .compose(RxUtil.<DataInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof DataResultException){
                            DataResultException dataException = (DataResultException) e;
                            homeView.showError();

                        }else {
                            homeView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(DataInfo info) {
                        // An empty home-data list is reported with the error state, not with an
                        // empty state.
                        if(info.getData().size()>0){
                            homeView.LoadingSuccess();
                            homeView.getHomeData(info.getData());
                        }else{
                            homeView.showError();
                        }
                    }
                });
        homeView.Subscrebe(subscription);
    }
}
