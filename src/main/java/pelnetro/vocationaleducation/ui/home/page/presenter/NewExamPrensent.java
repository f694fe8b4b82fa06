/*
 * Loads paged chapter records for a NewExamView. getVideoData shows loading, calls
 * RetrofitHelper.uploadRecord with the record id and page index, runs it through RxUtil's
 * scheduler transformer and gives the Subscription to the view. A non-empty list reaches the view
 * with the load flag, and an empty one shows the empty state.
 */
package pelnetro.vocationaleducation.ui.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.ui.home.page.view.NewExamView;

import rx.Subscription;

public class NewExamPrensent {

    private NewExamView mInterestView;
    public Context mContext;
    public NewExamPrensent(NewExamView mCommentView) {
        this.mInterestView = mCommentView;
    }



    /**
     * recordId and pageIndex are boxed Integers passed unchanged to the request; load is only
     * echoed back to the view.
     */
    public void getVideoData(int load,Integer recordId,Integer pageIndex){
        mInterestView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .uploadRecord(recordId, pageIndex)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<ChapterBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<ChapterBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Every error ends in showError; the stack trace is printed only for
                        // exceptions other than DataResultException.
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            mInterestView.showError();
                        } else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> baseDataBean) {

                        // An empty page shows the empty state whatever the load flag, so an empty
                        // second page also calls showEmpty. LoadingSuccess is called only for
                        // non-empty pages.
                        if (baseDataBean.getData().getList().size()>0){
                            mInterestView.LoadingSuccess();
                            mInterestView.getVideoData(baseDataBean.getData().getList(),load);

                        }else {
                            mInterestView.showEmpty();
                        }



                    }
                });
        mInterestView.Subscrebe(rxSubscription);
    }

}
