/*
 * Loads, posts and supports discussion comments for a CommentView. It uses the same request
 * pattern as the other presenters: showLoading, a RetrofitHelper call, RxUtil's scheduler
 * transformer, and CommonSubscriber callbacks ending in showError, showEmpty or a view callback,
 * followed by Subscrebe. getCommentData flattens each comment and its replies into one mixed list
 * for the view. addSave, addcomment and Sendtalk count only a response code equal to the string
 * "200" as success. getuploadImage keeps the returned string in the imagelist field and hands it
 * to the view's Images.
 */
package pelnetro.vocationaleducation.ui.home.page.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.BbsVoListBean;
import pelnetro.vocationaleducation.ui.home.page.bean.ComentBeanResult;
import pelnetro.vocationaleducation.ui.home.page.bean.CommentBean;
import pelnetro.vocationaleducation.ui.home.page.bean.CommentItemBean;
import pelnetro.vocationaleducation.ui.home.page.view.CommentView;

import okhttp3.MultipartBody;

import rx.Subscription;

public class CommentPresenter {
    int i=0;
    public Context mContext;
    private CommentView mCommentView;
    private String imagelist="";
    public CommentPresenter(CommentView mCommentView) {
        this.mCommentView = mCommentView;
    }

    /**
     * Only size is sent to the server. load is handed back to the view through LoadType and
     * getCommentData so the view can tell which request produced the result.
     */
    public void getCommentData(int load, int size) {
        mCommentView.showLoading();
        Subscription subscribe = RetrofitHelper.getInstance()
                .getCommentData(size)
                .compose(RxUtil.<BaseDataBean<CommentBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CommentBean>>() {
                    // Both kinds of failure show the error state, and only non-DataResultException
                    // failures print a stack trace.
                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof DataResultException) {
                            DataResultException myException = (DataResultException) throwable;
                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            throwable.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<CommentBean> commentItemBeanBaseListInfoBean) {
                        mCommentView.LoadType(load);
                        // Each CommentItemBean is followed directly by its BbsVoListBean replies,
                        // so a comment with two replies adds three entries: comment, reply, reply.
                        // The list is typed Object because it mixes both kinds, and the view has
                        // to tell them apart by type.
                        List<Object> list=new ArrayList<>();
                        // Only null data shows the empty state. Data holding an empty list still
                        // reaches getCommentData as an empty list.
                        if (commentItemBeanBaseListInfoBean.getData()!=null)
                        {
                            for (CommentItemBean item : commentItemBeanBaseListInfoBean.getData().getList()) {
                                list.add(item);
                                for (BbsVoListBean  ite: item.getBbsVoList()  ){
                                    list.add(ite);
                                }
                            }
                            mCommentView.getCommentData(list, load);
                        }else {
                            mCommentView.showEmpty();
                        }


                    }
                });
        mCommentView.Subscrebe(subscribe);
    }
    /**
     * Sends url to addSave. When the code is "200", the integer from getData() is passed to
     * AddSave; any other code shows the empty state.
     */
    public void addSave(String url) {
        mCommentView.showLoading();
        Subscription subscribe = RetrofitHelper.getInstance()
                .addSave(url)
                .compose(RxUtil.<ComentBeanResult>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<ComentBeanResult>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof DataResultException) {
                            DataResultException myException = (DataResultException) throwable;
                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            throwable.printStackTrace();
                        }
                    }
                    @Override
                    public void onNext(ComentBeanResult comentBeanResult) {
                        // The code is compared as a string, so only exactly "200" counts as
                        // success.
                        if (comentBeanResult.getCode().equals("200"))
                        {
                            mCommentView.AddSave(comentBeanResult.getData());
                        }else {
                            mCommentView.showEmpty();
                        }

                    }
                });
        mCommentView.Subscrebe(subscribe);
    }


    /**
     * The imagelist parameter shadows the field of the same name, so the request sends whatever
     * the caller passes, not the field. On a "200" code the view's AddComment runs without any
     * data.
     */
    public void addcomment(String s, String etMsgContent, String imagelist) {
        mCommentView.showLoading();
        Subscription subscribe = RetrofitHelper.getInstance()
                .addComment(s,etMsgContent,imagelist)
                .compose(RxUtil.<ComentBeanResult>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<ComentBeanResult>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof DataResultException) {
                            DataResultException myException = (DataResultException) throwable;
                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            throwable.printStackTrace();
                        }
                    }
                    @Override
                    public void onNext(ComentBeanResult comentBeanResult) {
                        if (comentBeanResult.getCode().equals("200"))
                        {
                            mCommentView.AddComment();
                        }else {
                            mCommentView.showEmpty();
                        }

                    }
                });
        mCommentView.Subscrebe(subscribe);
    }


    /**
     * Uploads one multipart part. Unlike the other posting calls there is no code check: the
     * response's getData() string replaces the imagelist field and goes to the view's Images.
     */
    public void getuploadImage(MultipartBody.Part file) {
        mCommentView.showLoading();
        Subscription subscribe = RetrofitHelper.getInstance()
                .getuploadImage(file)
                .compose(RxUtil.<AddCommentInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof DataResultException) {
                            DataResultException myException = (DataResultException) throwable;
                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            throwable.printStackTrace();
                        }
                    }
                    @Override
                    public void onNext(AddCommentInfo comentBeanResult) {

                        imagelist = comentBeanResult.getData();
                        mCommentView.Images(imagelist);
                    }

                });
        mCommentView.Subscrebe(subscribe);
    }

    /**
     * Sends studyProjectId and token. A "200" code reports LoadingSuccess, and any other code
     * shows the empty state.
     */
    public void Sendtalk(String studyProjectId, String token) {
        mCommentView.showLoading();
        Subscription subscribe = RetrofitHelper.getInstance()
                .SendTalk(studyProjectId,token)
                .compose(RxUtil.<ComentBeanResult>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<ComentBeanResult>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof DataResultException) {
                            DataResultException myException = (DataResultException) throwable;
                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            throwable.printStackTrace();
                        }
                    }
                    @Override
                    public void onNext(ComentBeanResult comentBeanResult) {
                        if (comentBeanResult.getCode().equals("200"))
                        {
                             mCommentView.LoadingSuccess();
                        }else {
                            mCommentView.showEmpty();
                        }

                    }
                });
        mCommentView.Subscrebe(subscribe);
    }
}
