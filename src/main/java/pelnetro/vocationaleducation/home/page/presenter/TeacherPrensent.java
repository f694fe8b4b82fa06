/*
 * Runs the same interest-data request as the interest presenter but only drives the view's loading
 * states. The loading state is shown first, a successful response dismisses it without passing any
 * data on, and any failure shows the error state. The subscription is registered with the view.
 */
package pelnetro.vocationaleducation.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.view.TeacherView;
import pelnetro.vocationaleducation.home.type.bean.Site;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class TeacherPrensent {
    public Context mContext;
    private TeacherView mInterestView;
    public TeacherPrensent(TeacherView mInterestView) {
        this.mInterestView = mInterestView;
    }

    public void getTeacherRes() {
        mInterestView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance()
                .getInterestData()
                .compose(RxUtil.<BaseListInfo<Site>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<Site>>() {
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof DataResultException){
                            DataResultException dataException = (DataResultException) e;
                            mInterestView.showError();

                        }else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onNext(BaseListInfo<Site> info) {
                        // The response contents are not read; reaching onNext is what dismisses
                        // the loading indicator.
                        mInterestView.showDiss();
                    }
                });
        mInterestView.Subscrebe(subscription);
    }
}
