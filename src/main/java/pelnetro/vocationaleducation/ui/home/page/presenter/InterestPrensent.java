/*
 * Builds a grouped interest catalog for an InterestView. getInterestData loads a list of sites and
 * copies each site's catalogs into new CategoryBean objects, keyed by site name in an
 * insertion-ordered map. The whole map then goes to the view along with the server message.
 * Loading is shown before the request and dismissed on any reply. Request errors and an empty site
 * list end in showError.
 */
package pelnetro.vocationaleducation.ui.home.page.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.view.InterestView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.ui.home.type.bean.Site;

import rx.Subscription;

public class InterestPrensent {

    private InterestView mInterestView;
    public Context mContext;
    /**
     * A field rather than a local, so entries from earlier calls stay in the map, and a site whose
     * name is already present has its list replaced. LinkedHashMap keeps sites in the order they
     * were put: sites A then B appear as groups A, B.
     */
    LinkedHashMap<String, ArrayList<CategoryBean>> groupMap=new LinkedHashMap<>();
    /**
     * Reassigned for every site, so each map entry holds its own list.
     */
    private ArrayList<CategoryBean> childList;
    public InterestPrensent(InterestView mCommentView) {
        this.mInterestView = mCommentView;
    }



    public void getInterestData(){
        mInterestView.showLoading();
        Subscription rxSubscription = RetrofitHelper.getInstance()
                .getInterestData()
                .compose(RxUtil.<BaseListInfo<Site>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<Site>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            mInterestView.showError();
                        } else {
                            mInterestView.showError();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseListInfo<Site> baseDataBean) {
                        // Dismissed before the size check, so it also runs when the reply then
                        // leads to showError.
                        mInterestView.showDiss();
                        if (baseDataBean.getData().size()>0){
                            for (Site site:baseDataBean.getData()) {

                                childList = new ArrayList<>();
                                for (CategoryBean cat: site.getCatalogs()) {


                                    // The map holds new bean objects carrying just the name,
                                    // catalog id and flag of each reply catalog.
                                    CategoryBean categoryBean=new CategoryBean(cat.getName(),cat.getCatalogId(),cat.isIstrueflag());
                                    childList.add(categoryBean);

                                }

                                groupMap.put(site.getName(),childList);


                            }
                            // Called once, after every site has been processed, with the whole
                            // map.
                            mInterestView.getInterestData(groupMap,baseDataBean.getMessage());

                        }
                        else
                            mInterestView.showError();

                    }
                });
        mInterestView.Subscrebe(rxSubscription);
    }

}
