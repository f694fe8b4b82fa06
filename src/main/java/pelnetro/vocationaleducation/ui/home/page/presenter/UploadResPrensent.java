/*
 * Submits a resource record to the server and reports the outcome to the upload view.
 * getUploadData shows the loading state, passes its eight string fields to the request in the same
 * order, and ends loading only on a successful response. Any failure maps to the error state, and
 * the subscription is registered with the view.
 */
package pelnetro.vocationaleducation.ui.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.ui.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.ui.home.page.view.UploadResView;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class UploadResPrensent {
    public Context mContext;
    private UploadResView mInterestView;
    public UploadResPrensent(UploadResView mInterestView) {
        this.mInterestView = mInterestView;
    }

    public void getUploadData(String title, String description, String uploadFileId, String publishDate, String stage, String subject, String remark, String scanned) {
        mInterestView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance()
                .addUpload(title,description,uploadFileId,publishDate,stage,subject,remark,scanned)
                .compose(RxUtil.<AddCommentInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {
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
                    public void onNext(AddCommentInfo info) {
                        // A response whose success() is false causes no view call after the
                        // loading state was shown.
                        if(info.success()){
                            mInterestView.LoadingSuccess();
                        }
                    }
                });
        mInterestView.Subscrebe(subscription);
    }
}
