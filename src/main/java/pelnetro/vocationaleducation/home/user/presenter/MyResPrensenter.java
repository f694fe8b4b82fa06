/*
 * Fetches the three paged ChapterBean lists shown by MyResFragment and sends each result to its
 * own MyResView callback: myResList to getMyResData, purchaseResources to getMyDownData,
 * checkYourself to getYourself. Every request hands its subscription to the view through
 * Subscrebe. Every success calls LoadType with the caller's tag before any data, so the view stops
 * its refresh or load-more indicator first. An empty page is forwarded only when the tag equals
 * MyHelpActivity.MORE; otherwise showEmpty runs. Any error ends in showError.
 */
package pelnetro.vocationaleducation.home.user.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.activity.MyHelpActivity;
import pelnetro.vocationaleducation.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.home.user.view.MyResView;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class MyResPrensenter {

    private MyResView mMyResView;
    public Context mContext;

    public MyResPrensenter(MyResView resView) {
        this.mMyResView = resView;

    }
    /**
     * Only page goes to the server; the refresh tag is returned unchanged and decides whether the
     * view replaces or appends rows.
     */
    public void myResList(int refresh, int page) {
        Subscription subscription = RetrofitHelper.getInstance().myResList( page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<ChapterBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both branches call showError; only throwables other than
                        // DataResultException print a stack trace.
                        if (e instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) e;
                            mMyResView.showError();

                        } else {
                            mMyResView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> listInfo) {
                        // Runs before the size check, so the indicator stops even when the page is
                        // empty or showEmpty follows.
                        mMyResView.LoadType(refresh);
                        if (listInfo.getData().getList().size() > 0) {
                            mMyResView.getMyResData(listInfo.getData().getList(), refresh);
                        } else {
                            // An empty page is passed on only when the tag equals
                            // MyHelpActivity.MORE; under REFRESH it triggers showEmpty, which in
                            // MyResFragment hides the list and shows the empty layout.
                            if (refresh == MyHelpActivity.MORE) {
                                mMyResView.getMyResData(listInfo.getData().getList(), refresh);
                            } else {
                                mMyResView.showEmpty();
                            }
                        }

                    }
                });
        mMyResView.Subscrebe(subscription);

    }
    /**
     * Same flow as myResList against the purchaseResources endpoint, delivering through
     * getMyDownData, which MyResFragment shows with adapter type 2.
     */
    public void purchaseResources(int refresh, int page) {
        Subscription subscription = RetrofitHelper.getInstance().purchaseResources(page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<ChapterBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) e;
                            mMyResView.showError();

                        } else {
                            mMyResView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> listInfo) {
                        mMyResView.LoadType(refresh);
                        if (listInfo.getData().getList().size() > 0) {
                            mMyResView.getMyDownData(listInfo.getData().getList(), refresh);
                        } else {
                            if (refresh == MyHelpActivity.MORE) {
                                mMyResView.getMyDownData(listInfo.getData().getList(), refresh);
                            } else {
                                mMyResView.showEmpty();
                            }
                        }

                    }
                });
        mMyResView.Subscrebe(subscription);

    }
    /**
     * Same flow again for the checkYourself endpoint, delivering through getYourself.
     */
    public void checkYourself(int refresh, int page) {
        Subscription subscription = RetrofitHelper.getInstance().checkYourself(page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<ChapterBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) e;
                            mMyResView.showError();

                        } else {
                            mMyResView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> listInfo) {
                        mMyResView.LoadType(refresh);
                        if (listInfo.getData().getList().size() > 0) {
                            mMyResView.getYourself(listInfo.getData().getList(), refresh);
                        } else {
                            if (refresh == MyHelpActivity.MORE) {
                                mMyResView.getYourself(listInfo.getData().getList(), refresh);
                            } else {
                                mMyResView.showEmpty();
                            }
                        }

                    }
                });
        mMyResView.Subscrebe(subscription);

    }

}
