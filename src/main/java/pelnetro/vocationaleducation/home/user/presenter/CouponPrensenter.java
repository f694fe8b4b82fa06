/*
 * Loads two paged lists for a CouponView. getchapterTestData fetches sjIntroductionBean items by
 * Cid and page, and whetherAdoptList fetches CouponBean items by page and size. Each call shows
 * loading, subscribes through RxUtil's scheduler composition and registers the subscription with
 * the view. A non-empty page goes to the view's data callback with the caller's refresh tag. An
 * empty page goes there only under a load-more tag; otherwise the view's showEmpty runs.
 */
package pelnetro.vocationaleducation.home.user.presenter;

import android.content.Context;
import android.util.Log;

import pelnetro.vocationaleducation.base.MyApplication;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.home.user.activity.ReleaseActivity;
import pelnetro.vocationaleducation.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.home.user.view.CouponView;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class CouponPrensenter {


    private CouponView mCommentView;
    public Context mContext;

    public CouponPrensenter(CouponView topicView) {
        this.mCommentView = topicView;

    }
    /**
     * refresh is a load-mode tag: only Cid and page reach the server, and the tag is compared with
     * MyApplication.LOADMORE only when deciding how to show an empty page.
     */
    public void getchapterTestData(int refresh, int Cid, int page) {
            mCommentView.showLoading();
           Subscription subscription = RetrofitHelper.getInstance().getchapterTestData(Cid,page)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<sjIntroductionBean>>>() {

                        @Override
                        public void onError(Throwable e) {
                            // Both branches end in showError; only errors that are not
                            // DataResultException print a stack trace.
                            if (e instanceof DataResultException) {
                                DataResultException dataResultException = (DataResultException) e;
                                mCommentView.showError();
                            } else {
                                mCommentView.showError();
                                e.printStackTrace();
                            }

                        }
                        @Override
                        public void onNext(BaseDataBean<BaseListInfoBean<sjIntroductionBean>> hotJoke) {
                                // Example: an empty list with refresh equal to
                                // MyApplication.LOADMORE still reaches getCouponData with that
                                // tag, while an empty list under any other tag calls showEmpty
                                // instead.
                                if (hotJoke.getData().getList().size() > 0) {
                                    mCommentView.getCouponData(hotJoke.getData().getList(), refresh);
                                } else {
                                    if (refresh == MyApplication.LOADMORE) {
                                        mCommentView.getCouponData(hotJoke.getData().getList(), refresh);
                                    } else {
                                        mCommentView.showEmpty();
                                    }
                                }


                        }
                    });
        mCommentView.Subscrebe(subscription);
    }


    /**
     * Same flow as getchapterTestData, but the empty-page test compares refresh with
     * ReleaseActivity.MORE, so callers pass that activity's constants; page and size both go to
     * the server.
     */
    public void whetherAdoptList(int refresh, int page, int size) {
            mCommentView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance().whetherAdoptList(page,size)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CouponBean>>>() {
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
                    public void onNext(BaseDataBean<BaseListInfoBean<CouponBean>> listInfo) {
                        if (listInfo.getData().getList().size() > 0) {
                            mCommentView.getRelease(listInfo.getData().getList(), refresh);
                        } else {
                            if (refresh == ReleaseActivity.MORE) {
                                // Logs the tag under "1111" before forwarding the empty page to
                                // getRelease.
                                Log.e("1111",refresh+"");
                                mCommentView.getRelease(listInfo.getData().getList(), refresh);
                            } else {
                                mCommentView.showEmpty();
                            }
                        }

                    }
                });
        mCommentView.Subscrebe(subscription);
    }



}
