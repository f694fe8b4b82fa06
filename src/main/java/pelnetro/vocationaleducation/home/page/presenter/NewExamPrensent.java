/*
 * Fetches the chapter list for a course and chapter and shows it in the view, or shows the empty
 * state when none come back. The loading state is shown at the start, failures end in the error
 * state, and the subscription is registered with the view.
 */
package pelnetro.vocationaleducation.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.home.page.view.NewExamView;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class NewExamPrensent {
    public Context mContext;
    private NewExamView mInterestView;
    public NewExamPrensent(NewExamView mInterestView) {
        this.mInterestView = mInterestView;
    }

    /**
     * The request is built from courseId and chapterId, which are boxed Integers passed straight
     * to the helper.
     */
    public void getVideoData(int type, Integer courseId, Integer chapterId) {
        mInterestView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance()
                .uploadRecord(courseId,chapterId)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<ChapterBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<ChapterBean>>>() {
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
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> bean) {
                        // A non-empty list first ends the loading state and then goes to the view
                        // with the fixed load value 1. An empty list skips LoadingSuccess and
                        // shows the empty state.
                        if(bean.getData().getList().size()>0){
                            mInterestView.LoadingSuccess();
                            mInterestView.getVideoData(bean.getData().getList(),1);
                        }else{
                            mInterestView.showEmpty();
                        }
                    }
                });
        mInterestView.Subscrebe(subscription);
    }
}
