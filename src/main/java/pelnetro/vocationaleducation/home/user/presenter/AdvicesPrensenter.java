/*
 * Runs two network calls for an AdvicesView: uploading an image part and submitting advice text.
 * Each call first shows loading, then runs through RxUtil's scheduler composition and passes its
 * subscription to the view through Subscrebe. Any failure ends in showError. The string returned
 * by the upload goes back to the view through Images, and UploadRes takes an imageList string as
 * its last argument.
 */
package pelnetro.vocationaleducation.home.user.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.home.user.view.AdvicesView;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import okhttp3.MultipartBody;

import rx.Subscription;

public class AdvicesPrensenter {
    private AdvicesView mCommentView;
    public Context mContext;

    public AdvicesPrensenter(AdvicesView topicView) {
        this.mCommentView = topicView;
    }
    /**
     * Holds the data returned by the last successful upload; it starts empty and each success
     * overwrites it.
     */
    private String imagelist="";
    public void getuploadImage(MultipartBody.Part imageList) {
        mCommentView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance().getuploadImage(imageList)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {

                    @Override
                    public void onError(Throwable e) {
                        // Both branches call showError; only throwables other than
                        // DataResultException also print a stack trace.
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
                        imagelist= bean.getData();
                        mCommentView.Images(imagelist);

                    }
                });
        mCommentView.Subscrebe(subscription);
    }


    /**
     * Sends content, contact, category and imageList to AdviceRes in that order. Success is
     * reported through LoadingSuccess and brings no data back.
     */
    public void UploadRes(String content, String contact,String category, String imageList) {
        mCommentView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance().AdviceRes( content, contact,category,imageList)
                .compose(RxUtil.rxSchedulerHelper())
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
                    public void onNext(AddCommentInfo hotJoke) {
                        mCommentView.LoadingSuccess();
                    }
                });
        mCommentView.Subscrebe(subscription);
    }
}
