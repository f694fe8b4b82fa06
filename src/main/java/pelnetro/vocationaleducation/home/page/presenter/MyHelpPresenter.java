/*
 * Fetches reward-task data for the help screen: a paged list of detail entries and a single task's
 * detail. Both methods subscribe through the shared Retrofit helper and scheduler transformer,
 * report every failure with the view's error state, and register the subscription with the view.
 * The list call carries a load type from the caller and passes it back, so the view can tell a
 * refresh from a later page.
 */
package pelnetro.vocationaleducation.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.activity.MyHelpActivity;
import pelnetro.vocationaleducation.home.page.bean.MyHelpBean;
import pelnetro.vocationaleducation.home.page.view.MyHelpView;
import pelnetro.vocationaleducation.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class MyHelpPresenter {
    private MyHelpView mHelpListView;
    public Context mContext;
    public MyHelpPresenter(MyHelpView ListView) {
        mHelpListView=ListView;
    }
    /**
     * deail is the load type and is final because the callback reads it. The request takes the
     * page first and then the info id, the reverse of this method's parameter order.
     */
    public void getMyhelpDetailList(final int deail, int InfoId, int Prge) {
        Subscription subscription = RetrofitHelper.getInstance()
                .rewardTaskDetailsList(Prge,InfoId)
                .compose(RxUtil.<BaseDataBean<MyHelpBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<MyHelpBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof DataResultException){
                            DataResultException dataException = (DataResultException) e;
                            mHelpListView.showError();

                        }else {
                            mHelpListView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<MyHelpBean> bean) {
                        // The load type is reported before the list is checked, so the view learns
                        // which kind of load finished even when no entries arrive.
                        mHelpListView.LoadType(deail);
                        if(bean.getData().getList().size()>0){
                            mHelpListView.getMyHelpDetail(bean.getData().getList(),deail);
                        }else{
                            // An empty list shows the empty state only on a refresh, when deail
                            // equals MyHelpActivity.REFRESH. An empty later page sends nothing
                            // more to the view.
                            if(bean.getData().getList().size()==0&&deail== MyHelpActivity.REFRESH){
                                mHelpListView.showEmpty();
                            }
                        }
                    }
                });
        mHelpListView.Subscrebe(subscription);
    }

    /**
     * Requests one reward task by id and passes its data to the view unchanged, with no loading
     * state shown first and no empty check.
     */
    public void getMyhelpDetail(int InfoId) {
        Subscription subscription = RetrofitHelper.getInstance()
                .rewardTaskDetails(InfoId)
                .compose(RxUtil.<BaseDataBean<CouponBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CouponBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof DataResultException){
                            DataResultException dataException = (DataResultException) e;
                            mHelpListView.showError();

                        }else {
                            mHelpListView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<CouponBean> bean) {
                        mHelpListView.getDetail(bean.getData());
                    }
                });
        mHelpListView.Subscrebe(subscription);
    }
}
