/*
 * Uploads an image part and sets a user icon from a string, reporting to an UploadView.
 * getuploadImage passes the server's returned string to Images. setIcon sends its string to
 * setImage and calls Ok on success. Both register their subscriptions through Subscrebe. Failures
 * never reach the view: a DataResultException is shown as a short toast with its own message, and
 * any other error prints its stack trace and shows a fixed toast.
 */
package pelnetro.vocationaleducation.home.user.presenter;

import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.home.user.view.UploadView;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.util.ToastUtils;

import okhttp3.MultipartBody;

import rx.Subscription;

public class UploadIconPrenster {
    private UploadView mUploadView;

    public UploadIconPrenster(UploadView mUploadView) {
        this.mUploadView = mUploadView;
    }

    /**
     * Holds the data from the last successful upload; each success overwrites it.
     */
    private String imagelist="";
    public void getuploadImage(MultipartBody.Part imageList) {
        Subscription subscription = RetrofitHelper.getInstance().getuploadImage(imageList)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {

                    @Override
                    public void onError(Throwable e) {
                        // A DataResultException's own message is shown as is; every other
                        // throwable gets the fixed text below.
                        if (e instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) e;
                            ToastUtils.showShort(dataResultException.getMessage());
                        } else {
                            e.printStackTrace();
                            ToastUtils.showShort("图片上传失败");
                        }
                    }

                    @Override
                    public void onNext(AddCommentInfo bean) {
                        imagelist= bean.getData();
                        mUploadView.Images(imagelist);

                    }
                });
        mUploadView.Subscrebe(subscription);
    }


    /**
     * Success yields Ok with no payload. Failure is only shown as a toast, so the view gets no
     * callback and there is no loading call before the request.
     */
    public void setIcon(String image) {

        Subscription subscription = RetrofitHelper.getInstance().setImage(image)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) e;
                            ToastUtils.showShort(dataResultException.getMessage());
                        } else {

                            e.printStackTrace();
                            ToastUtils.showShort("头像设置失败");
                        }

                    }

                    @Override
                    public void onNext(AddCommentInfo hotJoke) {
                        mUploadView.Ok();
                    }
                });
        mUploadView.Subscrebe(subscription);
    }
}
