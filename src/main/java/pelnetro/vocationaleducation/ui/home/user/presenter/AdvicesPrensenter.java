/*
 * Presenter for a feedback screen that drives an AdvicesView through two network calls: one
 * uploads a single multipart image part, the other submits a type, text, image string and phone.
 * Each call first shows the view's loading state. It then builds an observable from the shared
 * RetrofitHelper instance, applies RxUtil's scheduler transformer, subscribes, and passes the
 * Subscription to the view through Subscrebe. The upload's result string is kept in imagelist and
 * returned to the view through Images. Any failure in either call ends in showError.
 */
package pelnetro.vocationaleducation.ui.home.user.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.ui.home.user.view.AdvicesView;

import okhttp3.MultipartBody;

import rx.Subscription;

public class AdvicesPrensenter {
    private AdvicesView mCommentView;
    /**
     * Holds the data string of the most recent successful upload. It starts empty, and each upload
     * overwrites it rather than appending to it.
     */
    private String imagelist="";
    public Context mContext;
    public AdvicesPrensenter(AdvicesView mCommentView){
        this.mCommentView=mCommentView;
    }
    public void getuploadImage(MultipartBody.Part file) {
        mCommentView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance()
                .getuploadImage(file)
                .compose(RxUtil.<AddCommentInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Server result errors (DataResultException) and all other errors both end
                        // in showError. Only the other errors also print a stack trace.
                        if (e instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) e;

                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(AddCommentInfo bean) {
                            // The response's data field is taken as the image reference and passed
                            // to the view unchanged.
                            imagelist=bean.getData();
                            mCommentView.Images(imagelist);
                    }


                });
        // subscribe returns before the request completes, so onNext or onError run after the view
        // has received this subscription.
        mCommentView.Subscrebe(subscription);
    }

    public void UploadRes(String type,String text,String images, String phone) {
        mCommentView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance()
                .AdviceRes(type,text,images,phone)
                .compose(RxUtil.<AddCommentInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) e;

                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(AddCommentInfo bean) {
                            // A successful submit only signals LoadingSuccess; the response body
                            // is not read.
                            mCommentView.LoadingSuccess();
                    }


                });
        mCommentView.Subscrebe(subscription);
    }
}
