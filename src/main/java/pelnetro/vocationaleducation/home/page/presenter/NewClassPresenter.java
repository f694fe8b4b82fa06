/*
 * Loads the new-course list for a given type and passes it to the view together with the caller's
 * load flag. The view is put in its loading state first, every failure ends in its error state,
 * and the subscription is handed to the view.
 */
package pelnetro.vocationaleducation.home.page.presenter;

import android.content.Context;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.view.NewClassView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class NewClassPresenter {
    private NewClassView mCommentView;
    public Context mContext;
    public NewClassPresenter(NewClassView mzhi) {
        mCommentView=mzhi;
    }
    /**
     * load is final so the callback can pass it back; type is the only value sent to the server.
     */
    public void getNewClassData(final int load, int type) {
        mCommentView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance()
                .getNewClassData(type)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<CategoryBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CategoryBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof DataResultException){
                            DataResultException dataException = (DataResultException) e;
                            mCommentView.showError();

                        }else {
                            mCommentView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<CategoryBean>> bean) {
                        mCommentView.LoadType(load);
                        // The list is forwarded without a size check, so an empty response reaches
                        // the view as an empty list rather than as the empty state.
                        mCommentView.getNewListData(bean.getData().getList(),load);

                    }
                });
        mCommentView.Subscrebe(subscription);
    }
}
