/*
 * Loads category lists for a TypeView at two levels: getTypeData fetches the top-level categories
 * and getTypeSmallData fetches the sub-categories for one type id. Both subscribe to a
 * RetrofitHelper call through RxUtil's scheduler transformer and pass the Subscription to the
 * view's Subscrebe. Results arrive as BaseListInfo<CategoryBean>, and only a code equal to the
 * string "200" counts as success. The two methods differ in how they report empty lists and other
 * codes.
 */
package pelnetro.vocationaleducation.ui.home.type.presenter;

import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.ui.home.type.view.TypeView;

import rx.Subscription;

public class TypePresenter {
    private TypeView mTypeView;

    public TypePresenter(TypeView view) {
        mTypeView = view;
    }

    /**
     * 获取大分类数据
     */
    public void getTypeData() {
        // Unlike getTypeSmallData, this request starts without calling showLoading first.
        Subscription subscription = RetrofitHelper.getInstance().getTypeData().compose(RxUtil.<BaseListInfo<CategoryBean>>rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
            @Override
            public void onError(Throwable e) {

                if (e instanceof DataResultException) {
                    DataResultException exception = (DataResultException) e;
                    mTypeView.showError();

                } else {
                    mTypeView.showError();
                    e.printStackTrace();
                }

            }

            @Override
            public void onNext(BaseListInfo<CategoryBean> info) {
                // On success LoadingSuccess is called first, then either the list or showEmpty is
                // shown. For example, code "200" with zero items gives LoadingSuccess followed by
                // showEmpty, while code "500" gives showError.
                if (info.getCode().equals("200")) {
                    mTypeView.LoadingSuccess();
                    if (info.getData().size() > 0) {
                        mTypeView.getTypeBigData(info.getData());
                    } else {
                        mTypeView.showEmpty();
                    }
                } else {
                    mTypeView.showError();
                }

            }
        });

        mTypeView.Subscrebe(subscription);

    }

    /**
     * 获取小分类数据
     *
     * @param typeId
     */
    public void getTypeSmallData(int typeId) {
        mTypeView.showLoading();

        Subscription subscription = RetrofitHelper.getInstance().getTypeSmallData(typeId).compose(RxUtil.<BaseListInfo<CategoryBean>>rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    DataResultException exception = (DataResultException) e;
                    mTypeView.showError();
                } else {
                    mTypeView.showError();
                    e.printStackTrace();
                }

            }

            @Override
            public void onNext(BaseListInfo<CategoryBean> info) {
                // Only code "200" reaches the view; any other code produces no callback at all. An
                // empty list calls showError and then showEmpty, in that order.
                if (info.getCode().equals("200")) {
                    if (info.getData().size() > 0) {
                        mTypeView.getTypeSmallData(info.getData());
                    }

                    if (info.getData().size() == 0) {
                        mTypeView.showError();
                        mTypeView.showEmpty();
                    }
                }
            }

        });

        mTypeView.Subscrebe(subscription);

    }


}
