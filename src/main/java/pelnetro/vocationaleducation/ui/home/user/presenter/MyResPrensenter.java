/*
 * Presenter that loads three paged lists of ChapterBean for a MyResView: the user's resources,
 * purchased resources and a self-check list. Each method builds a request from RetrofitHelper's
 * shared instance using only the page number, applies RxUtil's scheduler transformer, and
 * registers the Subscription with the view through Subscrebe. Unlike the other presenters here,
 * these methods do not call showLoading. On success each method first reports the load type, then
 * chooses one of three outcomes. A non-empty list goes to the matching view method. An empty list
 * still goes there when the load type equals MyHelpActivity.MORE. Otherwise showEmpty is called.
 * Any error calls showError.
 */
package pelnetro.vocationaleducation.ui.home.user.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.activity.MyHelpActivity;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.ui.home.user.view.MyResView;

import rx.Subscription;

public class MyResPrensenter {
    private MyResView mMyResView;
    public Context mContext;
    public MyResPrensenter(MyResView mMyResView){
        this.mMyResView=mMyResView;
    }
    /**
     * load is echoed back to the view and decides how an empty page is handled; page selects which
     * page the server returns.
     */
    public void myResList(int load,int page) {
        Subscription subscription = RetrofitHelper.getInstance()
                .myResList(page)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<ChapterBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<ChapterBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both error kinds end in showError; only errors other than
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
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> bean) {
                        // LoadType is called before any data or empty-state call, so the view
                        // already knows the kind of load when the result arrives.
                        mMyResView.LoadType(load);
                      // Example: a load whose type is not MORE that returns zero items calls
                      // showEmpty. A MORE load that returns zero items passes the empty list to
                      // getMyResData instead, so showEmpty is not called for it.
                      if(bean.getData().getList().size()>0){
                            mMyResView.getMyResData(bean.getData().getList(),load);
                        }else if(load== MyHelpActivity.MORE){
                            mMyResView.getMyResData(bean.getData().getList(),load);
                        }
                        else{
                            mMyResView.showEmpty();
                        }

                    }


                });
        // The subscription is handed to the view right after subscribing, before the response
        // arrives.
        mMyResView.Subscrebe(subscription);
    }
    /**
     * Same flow as myResList against the purchased-resources call; results go to getMyDownData.
     */
    public void purchaseResources(int loadType,int page) {
        Subscription subscription = RetrofitHelper.getInstance()
                .purchaseResources(page)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<ChapterBean>>>rxSchedulerHelper())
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
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> bean) {

                        mMyResView.LoadType(loadType);
                        // Same three-way choice as in myResList, keyed on loadType: a non-empty
                        // list, an empty MORE load, or showEmpty.
                        if(bean.getData().getList().size()>0){
                            mMyResView.getMyDownData(bean.getData().getList(),loadType);
                        }
                        else if(loadType==MyHelpActivity.MORE){

                            mMyResView.getMyDownData(bean.getData().getList(),loadType);
                        }
                        else{
                            mMyResView.showEmpty();
                        }


                    }


                });
        mMyResView.Subscrebe(subscription);
    }

    /**
     * Same flow for the self-check call; results go to getYourself.
     */
    public void checkYourself(int loadType,int page) {
        Subscription subscription = RetrofitHelper.getInstance()
                .checkYourself(page)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<ChapterBean>>>rxSchedulerHelper())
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
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> bean) {
                        mMyResView.LoadType(loadType);

                        // Example: an empty first page shows the empty state, while an empty MORE
                        // page still reaches getYourself.
                        if(bean.getData().getList().size()>0){
                            mMyResView.getYourself(bean.getData().getList(),loadType);

                        }else if(loadType==MyHelpActivity.MORE){
                            mMyResView.getYourself(bean.getData().getList(),loadType);

                        }else{
                            mMyResView.showEmpty();
                        }



                    }


                });
        mMyResView.Subscrebe(subscription);
    }
}
