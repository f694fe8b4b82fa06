/*
 * Fetches course resource lists over the network and passes the results to a ChapterView. Every
 * public method takes the same path. It calls showLoading, requests an Observable from
 * RetrofitHelper and applies RxUtil's scheduler transformer. It then subscribes with a
 * CommonSubscriber whose onError shows the error state and whose onNext either reports
 * LoadingSuccess and hands over the data or shows the empty state. The Subscription is handed to
 * the view through Subscrebe right after subscribing. Several calls can be in flight at once, and
 * each reports to the same view.
 */
package pelnetro.vocationaleducation.ui.home.page.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.ui.home.page.bean.TestBean;
import pelnetro.vocationaleducation.ui.home.page.view.ChapterView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;

public class ChapterPrensent {
    LinkedHashMap<String,ArrayList<CategoryBean>> groupMap=new LinkedHashMap<>();
    public Context mContext;
    private ChapterView mInterestView;
    private ArrayList<CategoryBean> childList;

    public ChapterPrensent(ChapterView mInterestView) {
        this.mInterestView = mInterestView;
    }

    /**
     * Requests getappResources(catalogId, type, pageNo) and routes a non-empty list by gettype. A
     * gettype of 1 goes to getTeacherData, 3 goes to getDoSomeData, and any other value goes to
     * getAppResData; each receives 1 as its second argument. For example, gettype 2 ends in
     * getAppResData.
     */
    public void getInterestData(int catalogId, Integer type,Integer pageNo,int gettype) {
        mInterestView.showLoading();
        Subscription subscribe = RetrofitHelper.getInstance()
                .getappResources(catalogId, type,pageNo)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<ChapterBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<ChapterBean>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Every failure ends in showError, and only failures that are not a
                        // DataResultException also print a stack trace.
                        if (throwable instanceof DataResultException) {
                            DataResultException myException = (DataResultException) throwable;
                            mInterestView.showError();
                        } else {
                            mInterestView.showError();
                            throwable.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> resultsEntityBaseData) {
                        // Success is decided by list size, so getData() and its list must be
                        // non-null here. An empty page shows the empty state instead of
                        // LoadingSuccess.
                        if(resultsEntityBaseData.getData().getList().size()>0){
                            mInterestView.LoadingSuccess();
                            if (gettype==1)
                            {
                                mInterestView.getTeacherData(resultsEntityBaseData.getData().getList(),1);
                            }else if (gettype==3){
                                mInterestView.getDoSomeData(resultsEntityBaseData.getData().getList(),1);
                            } else {
                                mInterestView.getAppResData(resultsEntityBaseData.getData().getList(),1);
                            }
                        }else {
                            mInterestView.showEmpty();
                        }

                    }
                });
        // The subscription is registered with the view as soon as subscribe returns, even if the
        // request has already finished by then.
        mInterestView.Subscrebe(subscribe);
    }
    /**
     * Uses the same endpoint and arguments as getInterestData, but a non-empty result always goes
     * to the view's getVideoData with 1.
     */
    public void getVideoData(int catalogId, Integer type,Integer pageNo,int gettype) {
        mInterestView.showLoading();
        Subscription subscribe = RetrofitHelper.getInstance()
                .getappResources(catalogId, type,pageNo)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<ChapterBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<ChapterBean>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof DataResultException) {
                            DataResultException myException = (DataResultException) throwable;
                            mInterestView.showError();
                        } else {
                            mInterestView.showError();
                            throwable.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> resultsEntityBaseData) {
                        if(resultsEntityBaseData.getData().getList().size()>0){
                            mInterestView.LoadingSuccess();
                            mInterestView.getVideoData(resultsEntityBaseData.getData().getList(),1);

                        }else {
                            mInterestView.showEmpty();
                        }

                    }
                });
        mInterestView.Subscrebe(subscribe);
    }
    /**
     * Calls a different endpoint, getvirtualTeach, with only catalogId and pageNo. Unlike the other
     * methods, it forwards gettype unchanged as the view's second argument instead of a fixed 1.
     */
    public void getvirtualTeach(int catalogId, Integer pageNo,int gettype) {
        mInterestView.showLoading();
        Subscription subscribe = RetrofitHelper.getInstance()
                .getvirtualTeach(catalogId, pageNo)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<ChapterBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<ChapterBean>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof DataResultException) {
                            DataResultException myException = (DataResultException) throwable;
                            mInterestView.showError();
                        } else {
                            mInterestView.showError();
                            throwable.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> resultsEntityBaseData) {
                        if(resultsEntityBaseData.getData().getList().size()>0){
                            mInterestView.LoadingSuccess();
                            mInterestView.getvirtualTeach(resultsEntityBaseData.getData().getList(),gettype);
                        }else {
                            mInterestView.showEmpty();
                        }

                    }
                });
        mInterestView.Subscrebe(subscribe);
    }
    /**
     * The response is a raw BaseListInfoBean. Success depends on getCatalognIntro() being
     * non-null, not on a list size, and that text is passed to getText.
     */
    public void getInfoData(int catalogId) {
        mInterestView.showLoading();
        Subscription subscribe = RetrofitHelper.getInstance()
                .getInfo(catalogId)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof DataResultException) {
                            DataResultException myException = (DataResultException) throwable;
                            mInterestView.showError();
                        } else {
                            mInterestView.showError();
                            throwable.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean> resultsEntityBaseData) {
                        if(resultsEntityBaseData.getData().getCatalognIntro()!=null){
                            mInterestView.LoadingSuccess();
                            mInterestView.getText(resultsEntityBaseData.getData().getCatalognIntro());
                        }else {
                            mInterestView.showEmpty();
                        }

                    }
                });
        mInterestView.Subscrebe(subscribe);
    }
    /**
     * Same flow as the other list loaders, but the items are TestBean from getpaperList(catalogId,
     * pageNo), and a non-empty list is passed to the view with 1.
     */
    public void getpaperList(int catalogId, Integer pageNo,int type) {
        mInterestView.showLoading();
        Subscription subscribe = RetrofitHelper.getInstance()
                .getpaperList(catalogId, pageNo)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<TestBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<TestBean>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof DataResultException) {
                            DataResultException myException = (DataResultException) throwable;
                            mInterestView.showError();
                        } else {
                            mInterestView.showError();
                            throwable.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<TestBean>> resultsEntityBaseData) {
                        if(resultsEntityBaseData.getData().getList().size()>0){
                            mInterestView.LoadingSuccess();
                            mInterestView.getpaperList(resultsEntityBaseData.getData().getList(),1);
                        }else {
                            mInterestView.showEmpty();
                        }

                    }
                });
        mInterestView.Subscrebe(subscribe);
    }
}
