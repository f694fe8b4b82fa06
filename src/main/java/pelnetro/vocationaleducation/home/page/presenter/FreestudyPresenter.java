/*
 * Presenter for the free-study list and the material-construction filters, passing results to a
 * FreeStudyView. Each method runs a RetrofitHelper call through RxUtil's scheduler transformer,
 * subscribes with a CommonSubscriber and hands the Subscription to the view. The list request
 * wraps its result in BaseDataBean with a nested list bean, while the two filter requests use
 * BaseListInfo, whose getData() gives the items directly. None of the success handlers checks for
 * empty results; the data goes to the view as it is.
 */
package pelnetro.vocationaleducation.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.view.FreeStudyView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class FreestudyPresenter {
    private FreeStudyView mCommentView;
    public Context mContext;

    public FreestudyPresenter(FreeStudyView mCommentView) {
        this.mCommentView = mCommentView;
    }

    /**
     * 自由学习列表
     * @param catalog
     * @param keyword
     * @param parentId
     */
    public void getFreeData(final int load, int orgId, String catalog, Integer parentId, String keyword) {

        // The endpoint takes its arguments as catalog, orgId, parentId, keyword, which is not the
        // order of this method's own parameters. No loading state is shown before this request.
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .getFreeData(catalog, orgId, parentId, keyword)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CategoryBean>>>() {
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
                    public void onNext(BaseDataBean<BaseListInfoBean<CategoryBean>> bean) {
                        // load goes back to the view twice, through LoadType and with the list;
                        // getData() must not be null, and an empty list is still passed on.
                        mCommentView.LoadType(load);
                        mCommentView.getHelpListData(bean.getData().getList(), load);
                    }
                });
        mCommentView.Subscrebe(rxSubscription);
    }

    /**素材建设的筛选列表
     */
    public void getList() {

        mCommentView.showLoading();
        // This request takes no filter arguments; the whole filter list comes from the server.
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .getList()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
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
                    public void onNext(BaseListInfo<CategoryBean> bean) {
                        mCommentView.showError();
                        // The BaseListInfo payload is passed on without a null or empty check.
                        mCommentView.getList(bean.getData());
                    }
                });
        mCommentView.Subscrebe(rxSubscription);
    }

    /**素材建设
     */
    public void getparent(int id) {

        mCommentView.showLoading();
        // id is sent unchanged to the parent-category endpoint, and the result goes to the view's
        // getParent.
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .getparent(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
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
                    public void onNext(BaseListInfo<CategoryBean> bean) {
                        mCommentView.showError();
                        mCommentView.getParent(bean.getData());
                    }
                });
        mCommentView.Subscrebe(rxSubscription);
    }
}
