/*
 * Drives the loading indicator of a TeacherView using the same interest request that
 * InterestPrensent makes. getTeacherRes shows loading, requests the site list through
 * RetrofitHelper and RxUtil's scheduler transformer, and registers the Subscription with the view.
 * A failure shows the error state.
 */
package pelnetro.vocationaleducation.ui.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.view.TeacherView;
import pelnetro.vocationaleducation.ui.home.type.bean.Site;

import rx.Subscription;

public class TeacherPrensent {

    private TeacherView mInterestView;
    public Context mContext;
    public TeacherPrensent(TeacherView mCommentView) {
        this.mInterestView = mCommentView;
    }


    public void getTeacherRes(){
        mInterestView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .getInterestData()
                .compose(RxUtil.<BaseListInfo<Site>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<Site>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both error kinds show the error state; only errors other than
                        // DataResultException print a trace.
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            mInterestView.showError();
                        } else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseListInfo<Site> baseDataBean) {
                        // The reply's site list is not read; a successful reply only dismisses the
                        // loading state.
                        mInterestView.showDiss();

                    }
                });
        mInterestView.Subscrebe(rxSubscription);
    }
}
