/*
 * Presenter for a coupon screen that issues paged requests on behalf of a CouponView. Both methods
 * take the same path: show loading, build an observable from RetrofitHelper's shared instance with
 * page and pagenum, apply RxUtil's scheduler transformer, subscribe with a CommonSubscriber, and
 * hand the Subscription to the view through Subscrebe. One request yields a paged list of
 * CouponBean and the other a paged list of sjIntroductionBean. In both, each wrapped as
 * BaseDataBean around BaseListInfoBean. Any failure is reported to the view through showError.
 */
package pelnetro.vocationaleducation.ui.home.user.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.ui.home.user.view.CouponView;

import rx.Subscription;

public class CouponPrensenter {
    private CouponView mCommentView;
    public Context mContext;
    public CouponPrensenter(CouponView mCommentView){
        this.mCommentView=mCommentView;
    }
    /**
     * Requests one page of coupons; page picks the page and pagenum is sent alongside it as the
     * second request argument.
     */
    public void getcouponData(int loadType,int page,int pagenum) {
        mCommentView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance()
                .getcouponData(page,pagenum)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<CouponBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CouponBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // DataResultException and all other errors both reach showError; only the
                        // other errors print a stack trace.
                        if (e instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) e;

                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<CouponBean>> bean) {


                    }


                });
        // The view receives the subscription at once, while the request may still be running.
        mCommentView.Subscrebe(subscription);
    }
    /**
     * Same request pattern against the chapter-test call, with the same page and pagenum
     * arguments, yielding sjIntroductionBean items.
     */
    public void getchapterTestData(int loadType,int page,int pagenum) {
        mCommentView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance()
                .getchapterTestData(page,pagenum)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<sjIntroductionBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<sjIntroductionBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are handled exactly as in getcouponData: showError in every case,
                        // with a stack trace printed only for errors that are not
                        // DataResultException.
                        if (e instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) e;

                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<sjIntroductionBean>> bean) {

                    }


                });
        // Registered with the view the same way as the coupon request.
        mCommentView.Subscrebe(subscription);
    }
}
