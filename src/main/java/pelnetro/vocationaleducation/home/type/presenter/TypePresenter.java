/*
 * Loads category data for a TypeView: the top-level category list and the sub-categories of one
 * category id. Both methods run a RetrofitHelper request through RxUtil's scheduler transformer,
 * report the outcome to the view, and register the Subscription with the view via Subscrebe.
 */
package pelnetro.vocationaleducation.home.type.presenter;

import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.home.type.view.TypeView;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class TypePresenter {
    private TypeView mTypeView;

    public TypePresenter(TypeView mTypeView){
        this.mTypeView=mTypeView;
    }

    /**
     * Loads the top-level categories without calling showLoading first; a non-empty list triggers
     * LoadingSuccess followed by getTypeBigData, while an empty list or any error shows the error
     * state.
     */
    public void getTypeData(){
        Subscription subscription = RetrofitHelper
                .getInstance()
                .getTypeData()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
                    @Override
                    public void onError(Throwable e) {

                        // Both error kinds show the error state; only the non-DataResultException
                        // path also prints the stack trace.
                        if(e instanceof DataResultException){
                            DataResultException resultException=((DataResultException) e);
                            mTypeView.showError();
                        }else {
                            mTypeView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<CategoryBean> foodTypeListBean) {
                        // getData must be non-null here; its size decides the outcome, e.g. three
                        // categories give LoadingSuccess and then getTypeBigData with all three,
                        // zero give showError.
                        if(foodTypeListBean.getData().size()>0){
                            mTypeView.LoadingSuccess();
                            if(foodTypeListBean.getData().size()>0){
                                mTypeView.getTypeBigData(foodTypeListBean.getData());
                            }
                        }else{
                            mTypeView.showError();
                        }
                    }
                });
        mTypeView.Subscrebe(subscription);
    }

    /**
     * Loads the sub-categories for the category with this id, showing the loading state first.
     */
    public void getTypeSmallData(int id){
        mTypeView.showLoading();
        Subscription subscription = RetrofitHelper
                .getInstance()
                .getTypeSmallData(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
                    @Override
                    public void onError(Throwable e) {

                        if(e instanceof DataResultException){
                            DataResultException resultException=((DataResultException) e);
                            mTypeView.showError();
                        }else {
                            mTypeView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<CategoryBean> foodTypeSmallListBean) {
                        // Only code "200" reaches the view; any other code ends with no view
                        // callback after showLoading.
                        if(foodTypeSmallListBean.getCode().equals("200")){
                            // Reads the first entry's catalogs, so a "200" response needs at least
                            // one category; either branch passes the full list to
                            // getTypeSmallData.
                            if(foodTypeSmallListBean.getData().get(0).getCatalogs().size()>0){
                                mTypeView.getTypeSmallData(foodTypeSmallListBean.getData());
                            }else{
                                mTypeView.getTypeSmallData(foodTypeSmallListBean.getData());
                            }
                        }
                    }
                });
        mTypeView.Subscrebe(subscription);
    }

}
