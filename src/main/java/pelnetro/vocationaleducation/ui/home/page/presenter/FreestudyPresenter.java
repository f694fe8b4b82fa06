/*
 * Requests free-study course data and category lists for a FreeStudyView. It follows the same
 * RetrofitHelper, RxUtil scheduler and CommonSubscriber flow as the other presenters, and every
 * failure ends in showError. getFreeData fetches CategoryBean items for a sort, type, size and
 * parent id, and reports the load kind before the data. getList fetches a category list, and
 * getparent fetches one under a numeric parent id. Each subscription is handed to the view through
 * Subscrebe right after subscribing.
 */
package pelnetro.vocationaleducation.ui.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.view.FreeStudyView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;

public class FreestudyPresenter {
    public Context mContext;
    private FreeStudyView mCommentView;

    public FreestudyPresenter(FreeStudyView mCommentView) {
        this.mCommentView = mCommentView;
    }

    /**
     * Unlike getList and getparent, this method does not call showLoading first. The arguments go
     * to getFreeData in the order sort, type, size, parentid, which differs from this method's
     * parameter order. load is never sent and is only echoed back to the view.
     */
    public void getFreeData(int load, int type, String sort,Integer size,String parentid) {

        Subscription subscribe = RetrofitHelper.getInstance()
                .getFreeData(sort, type,size,parentid)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<CategoryBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CategoryBean>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Only non-DataResultException failures print a stack trace; both kinds
                        // show the error state.
                        if (throwable instanceof DataResultException) {
                            DataResultException myException = (DataResultException) throwable;
                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            throwable.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<CategoryBean>> lecturelistBeanBaseDataBean) {
                        // LoadType is reported before the data. The list is read from
                        // getReturnObject() with no empty check, so an empty page reaches
                        // getHelpListData as is.
                        mCommentView.LoadType(load);
                        mCommentView.getHelpListData(lecturelistBeanBaseDataBean.getReturnObject().getList(), load);
                    }
                });
        mCommentView.Subscrebe(subscribe);
    }

    /**
     * Takes no arguments and reads the categories from getData() of a BaseListInfo response, which
     * is a different wrapper than getFreeData's BaseDataBean.
     */
    public void getList() {
        mCommentView.showLoading();
        Subscription subscribe = RetrofitHelper.getInstance()
                .getList()
                .compose(RxUtil.<BaseListInfo<CategoryBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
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
                    public void onNext(BaseListInfo<CategoryBean> resultsEntityBaseData) {
                        mCommentView.getList(resultsEntityBaseData.getData());
                    }
                });
        mCommentView.Subscrebe(subscribe);
    }
    /**
     * Same flow as getList, but the request is scoped by parentid and the categories go to the
     * view's getParent.
     */
    public void getparent(int parentid) {
        mCommentView.showLoading();
        Subscription subscribe = RetrofitHelper.getInstance()
                .getparent(parentid)
                .compose(RxUtil.<BaseListInfo<CategoryBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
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
                    public void onNext(BaseListInfo<CategoryBean> resultsEntityBaseData) {
                        mCommentView.getParent(resultsEntityBaseData.getData());
                    }
                });
        mCommentView.Subscrebe(subscribe);
    }
}
