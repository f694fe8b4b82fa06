/*
 * Loads home data for a StudyView and reports the outcome through the view's callbacks.
 * getHomeData shows the loading state, subscribes to RetrofitHelper.getHomeData, and passes the
 * subscription back through Subscrebe.
 */
package pelnetro.vocationaleducation.ui.home.study.presenter;

import pelnetro.vocationaleducation.base.bean.DataInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.study.view.StudyView;

import rx.Subscription;

public class StudyPrensenter {

    private StudyView mStudyView;

    public StudyPrensenter(StudyView mStudyView) {
        this.mStudyView = mStudyView;
    }
    public void getHomeData() {

        mStudyView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance()
                .getHomeData()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both error branches end in showError. Only errors that are not a
                        // DataResultException also print a stack trace.
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            mStudyView.showError();
                        } else {
                            mStudyView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(DataInfo dataInfo) {
                        // A response counts as a success only if it holds at least one data entry.
                        // In that case LoadingSuccess is called before getStudyData. An empty list
                        // is reported through showError, the same as a failure.
                        if (dataInfo.getData().size() > 0) {
                            mStudyView.LoadingSuccess();
                            mStudyView.getStudyData();
                        }else {
                            mStudyView.showError();
                        }
                    }
                });

        mStudyView.Subscrebe(subscription);
    }

}
