/*
 * Presenter for the discussion screen that loads a page of comments, posts comments and replies,
 * uploads an image and sends one more talk/comment action, reporting each result to a CommentView.
 * Every method shows loading, runs a RetrofitHelper call through RxUtil's scheduler transformer,
 * subscribes with a CommonSubscriber and passes the Subscription to the view. Write operations
 * treat the response code string "200" as success and anything else as an empty state. The image
 * upload keeps its last result in a field that other presenter methods do not read.
 */
package pelnetro.vocationaleducation.home.page.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.home.page.bean.BbsVoListBean;
import pelnetro.vocationaleducation.home.page.bean.ComentBeanResult;
import pelnetro.vocationaleducation.home.page.bean.CommentBean;
import pelnetro.vocationaleducation.home.page.bean.CommentItemBean;
import pelnetro.vocationaleducation.home.page.view.CommentView;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import okhttp3.MultipartBody;

import rx.Subscription;

public class CommentPresenter {
    private CommentView mCommentView;
    public Context mContext;

    public CommentPresenter(CommentView mCommentView) {
        this.mCommentView = mCommentView;
    }

    /**
     * load is not sent to the server; it is handed back to the view through LoadType and
     * getCommentData with each result.
     */
    public void getCommentData(final int load, int currentPage) {

        mCommentView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .getCommentData(currentPage)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CommentBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException serverException = (DataResultException) e;
                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<CommentBean> bean) {
                        // LoadType runs before the data check, so the view receives the load value
                        // even when the response then ends in showEmpty.
                        mCommentView.LoadType(load);
                        // The comments and their replies are merged into one flat list, each
                        // comment followed by its replies. For example, comment A with replies a1
                        // and a2, then comment B with none, gives [A, a1, a2, B], four items.
                        List<Object> obj = new ArrayList<>();
                        if (bean.getData() != null) {
                            List<CommentItemBean> datas = bean.getData().getList();
                            for (CommentItemBean data : datas) {
                                obj.add(data);
                                List<BbsVoListBean> datas2 = data.getBbsVoList();
                                // getBbsVoList() must return a non-null list, because the loop
                                // reads it directly; an empty reply list adds only the comment
                                // itself.
                                for (BbsVoListBean data2 : datas2) {
                                    obj.add(data2);
                                }
                            }
                            // When data is non-null but its list is empty, an empty list still
                            // goes to getCommentData instead of showEmpty.
                            mCommentView.getCommentData(obj, load);
                        } else {
                            mCommentView.showEmpty();
                        }
                    }
                });
        mCommentView.Subscrebe(rxSubscription);
    }

    /**发表评论
     */
    public void addSave(String talkContext) {

        mCommentView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .addSave(talkContext)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<ComentBeanResult>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException serverException = (DataResultException) e;
                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(ComentBeanResult result) {
                        // The code is compared as the string "200", so getCode() must not be null;
                        // any other code, including a server error code, calls showEmpty rather
                        // than showError.
                        if (result.getCode().equals("200")) {
                            int datas = result.getData();
                            // The integer payload of a successful post goes to the view through
                            // AddSave.
                            mCommentView.AddSave(datas);
                        } else {
                            mCommentView.showEmpty();
                        }
                    }
                });
        mCommentView.Subscrebe(rxSubscription);
    }


    /**评论的评论
     */
    public void addcomment(String talkId, String talkContext, String talkImageUrl) {

        mCommentView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .addComment(talkId, talkContext, talkImageUrl)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<ComentBeanResult>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException serverException = (DataResultException) e;
                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(ComentBeanResult result) {
                        // Uses the same "200" check as addSave, but AddComment takes no payload,
                        // so the view learns only that the reply succeeded.
                        if (result.getCode().equals("200")) {
                            result.getData();
                            mCommentView.AddComment();
                        } else {
                            mCommentView.showEmpty();
                        }
                    }
                });
        mCommentView.Subscrebe(rxSubscription);
    }

    /**
     * Holds only the string from the latest upload; each upload replaces it rather than appending.
     */
    private String imagelist = "";
    int i = 0;

    /**
     * Uploads one multipart part per call; to upload several images, call it once per image.
     */
    public void getuploadImage(MultipartBody.Part file) {
        mCommentView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .getuploadImage(file)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException serverException = (DataResultException) e;
                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(AddCommentInfo bean) {
                        // The response code is not checked here: whatever getData() returns, null
                        // included, is stored and passed to Images.
                        imagelist = bean.getData();
                        mCommentView.Images(imagelist);

                    }
                });

        mCommentView.Subscrebe(rxSubscription);
    }


    /**
     * Success is reported only through LoadingSuccess, with no payload; a response code other than
     * "200" calls showEmpty.
     */
    public void Sendtalk(String talkId, String CommentId) {

        mCommentView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .SendTalk(talkId, CommentId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<ComentBeanResult>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException serverException = (DataResultException) e;
                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(ComentBeanResult result) {
                        if (result.getCode().equals("200")) {
                            mCommentView.LoadingSuccess();
                        } else {
                            mCommentView.showEmpty();
                        }
                    }
                });
        mCommentView.Subscrebe(rxSubscription);
    }
}
