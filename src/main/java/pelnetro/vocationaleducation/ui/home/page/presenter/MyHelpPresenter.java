/*
 * Serves a MyHelpView with two reward-task requests through RetrofitHelper: a paged record list
 * and the details of a single record. Both run through RxUtil's scheduler transformer, report any
 * failure as showError and register their Subscription with the view. Neither method calls
 * showLoading before its request.
 */
package pelnetro.vocationaleducation.ui.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.activity.MyHelpActivity;
import pelnetro.vocationaleducation.ui.home.page.bean.MyHelpBean;
import pelnetro.vocationaleducation.ui.home.page.view.MyHelpView;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

import rx.Subscription;

public class MyHelpPresenter {

    /**
     * The one view both methods report to.
     */
    private MyHelpView mHelpListView;
    public Context mContext;

    public MyHelpPresenter(MyHelpView mHelpListView) {
        this.mHelpListView = mHelpListView;
    }



    //获取帮赏记录
    public void getMyhelpDetailList(final int load, int pageNum,int pageSize){
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .rewardTaskDetailsList(pageSize,pageNum)
                .compose(RxUtil.<BaseDataBean<MyHelpBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<MyHelpBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Every failure shows the error state; only exceptions other than
                        // DataResultException print their trace.
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            mHelpListView.showError();
                        } else {
                            mHelpListView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<MyHelpBean> baseDataBean) {

                        // Reported first, before any size check, for every successful reply.
                        mHelpListView.LoadType(load);
                        // A non-empty page goes to getMyHelpDetail with the load flag. An empty
                        // page calls showEmpty only when load equals REFRESH. For example, REFRESH
                        // with 0 items leads to showEmpty, while another load with 0 items makes
                        // only the LoadType call.
                        if (baseDataBean.getData().getList().size()>0){
                            mHelpListView.getMyHelpDetail(baseDataBean.getData().getList(),load);
                        }else  if (baseDataBean.getData().getList().size()==0 && load==MyHelpActivity.REFRESH) {
                           mHelpListView.showEmpty();
                        }


                    }
                });
        mHelpListView.Subscrebe(rxSubscription);
    }


    //获取帮赏详情
    public void getMyhelpDetail(int id){
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .rewardTaskDetails(id)
                .compose(RxUtil.<BaseDataBean<CouponBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CouponBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            mHelpListView.showError();
                        } else {
                            mHelpListView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<CouponBean> baseDataBean) {

                            mHelpListView.getDetail(baseDataBean.getData());



                    }
                });
        // Registered right after subscribing, as in the list request.
        mHelpListView.Subscrebe(rxSubscription);
    }
}
