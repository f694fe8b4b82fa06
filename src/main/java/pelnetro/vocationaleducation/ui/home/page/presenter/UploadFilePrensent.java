/*
 * Sends help-resource data to the server for the upload screen: a resource record with file name,
 * description and parent id, an image file as a multipart part, and a lookup of one reward task.
 * All three methods subscribe through the shared Retrofit helper and scheduler transformer, map
 * every failure to the view's error state and register the subscription with the view. The image
 * upload stores the string the server returns in a field and hands it to the view. The resource
 * call ends loading only when the response reports success.
 */
package pelnetro.vocationaleducation.ui.home.page.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.ui.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.ui.home.page.view.UploadView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import okhttp3.MultipartBody;

import rx.Subscription;

public class UploadFilePrensent {
    public Context mContext;
    private UploadView mInterestView;
        /**
         * Starts empty and is overwritten, not appended to, by each image-upload response.
         */
        private String imagelist = "";
private ArrayList<CategoryBean> childList;
        LinkedHashMap<String, ArrayList<CategoryBean>> groupMap =
    new LinkedHashMap<>();
    public UploadFilePrensent(UploadView mInterestView) {
        this.mInterestView = mInterestView;
    }

    /**
     * Sends filename, description and parentid in that order through addHelpResources, after
     * putting the view into its loading state.
     */
    public void getInterestData(String filename, String description, int parentid) {
        mInterestView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance()
                .addHelpResources(filename,description,parentid)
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
                        // A response whose success() is false triggers no further view call.
                        if(info.success()){
                            mInterestView.LoadingSuccess();
                        }
                    }
                });
        mInterestView.Subscrebe(subscription);
    }

    /**
     * The caller builds the multipart part, and this method passes it to the upload request
     * unchanged.
     */
    public void getuploadImage(MultipartBody.Part files) {
        mInterestView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance()
                .getuploadImage(files)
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

                        // The returned data string goes to the view's Images method. This callback
                        // does not call LoadingSuccess, although the loading state was shown at
                        // the start.
                        imagelist=info.getData();
                        mInterestView.Images(imagelist);
                    }
                });
        mInterestView.Subscrebe(subscription);
    }

    /**
     * Fetches one reward task by id and passes its data to the view. Unlike the two upload calls,
     * it shows no loading state first.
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
                            mInterestView.showError();

                        }else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<CouponBean> bean) {
                        mInterestView.getDetail(bean.getData());
                    }
                });
        mInterestView.Subscrebe(subscription);
    }
}
