/*
 * Loads the interest categories from the server and turns each top-level site into a group of
 * copied sub-category entries for the view. getInterestData shows the loading state, sends the
 * request through the shared Retrofit helper and hands the subscription to the view. The response
 * callback fills the groupMap field, keyed by site name in arrival order, and passes it to the
 * view with the response message. Any failure, and an empty data list, both end in the view's
 * error state.
 */
package pelnetro.vocationaleducation.home.page.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.view.InterestView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.home.type.bean.Site;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class InterestPrensent {
    public Context mContext;
    private InterestView mInterestView;
    /**
     * Rebuilt for each site inside onNext. After a response it holds only the last site's
     * children, while the map keeps a reference to every list built.
     */
    private ArrayList<CategoryBean> childList;

    public InterestPrensent(InterestView mInterestView) {
        this.mInterestView = mInterestView;
    }

    public void getInterestData() {
        mInterestView.showLoading();
        Subscription subscription = RetrofitHelper.getInstance()
                .getInterestData()
                .compose(RxUtil.<BaseListInfo<Site>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<Site>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both branches show the same error state; only a failure that is not a
                        // DataResultException also prints its stack trace.
                        if(e instanceof DataResultException){
                            DataResultException dataException = (DataResultException) e;
                            mInterestView.showError();

                        }else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<Site> info) {
                        // The loading indicator is dismissed before the size check, so an empty
                        // list still clears it and then shows the error state.
                        mInterestView.showDiss();
                        if(info.getData().size()>0){
                            // 先遍历所有的一级导航栏
                            for (Site text : info.getData()) {
                                // 遍历所有的二级栏目
                                childList = new ArrayList<>();
                                for (CategoryBean textcat : text.getCatalogs()) {
                                    // Each child is copied into a new CategoryBean with its name,
                                    // catalog id and flag, so the map holds these new objects
                                    // rather than the response's own entries.
                                    CategoryBean text2 = new CategoryBean(textcat.getName(),
                                            textcat.getCatalogId(),
                                            textcat.isIstrueflag());
                                    childList.add(text2);
                                }
                                // groupMap is a field that is never cleared, so a second call
                                // keeps the earlier groups. A site whose name matches an existing
                                // key replaces that key's list but keeps its first position in the
                                // map.
                                groupMap.put(text.getName(), childList);
                            }
                            mInterestView.getInterestData(groupMap,info.getMessage());
                        }else{
                            mInterestView.showError();
                        }
                    }
                });
        mInterestView.Subscrebe(subscription);
    }
    /**
     * Insertion-ordered, so the view gets groups in the order the server listed the sites; sites A
     * then B give keys A, B.
     */
    LinkedHashMap<String, ArrayList<CategoryBean>> groupMap =
            new LinkedHashMap<>();
}
