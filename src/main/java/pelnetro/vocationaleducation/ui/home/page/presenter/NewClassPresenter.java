/*
 * Loads a page of the newest class entries for a NewClassView. getNewClassData shows loading and
 * requests the page by number through RetrofitHelper and RxUtil's scheduler transformer. It then
 * reports the load type and hands over the list, while failures show the error state. The
 * Subscription is given to the view once the request starts.
 */
package pelnetro.vocationaleducation.ui.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.view.NewClassView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;

public class NewClassPresenter {

    private NewClassView mCommentView;
    public Context mContext;
    public NewClassPresenter(NewClassView mCommentView) {
        this.mCommentView = mCommentView;
    }


    //获取最新的数据
    public void getNewClassData(final int load, int pageNum){
        mCommentView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .getNewClassData(pageNum)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<CategoryBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CategoryBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both error kinds show the error state; the stack trace is printed only
                        // for exceptions other than DataResultException.
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            mCommentView.showError();
                        } else {
                            mCommentView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<CategoryBean>> baseDataBean) {

                        // LoadType comes before the list, so the view knows the load kind before
                        // the items arrive. The list is passed even when empty, since no empty
                        // state is chosen here.
                        mCommentView.LoadType(load);
                        mCommentView.getNewListData(baseDataBean.getData().getList(),load);



                    }
                });
        mCommentView.Subscrebe(rxSubscription);
    }

}
