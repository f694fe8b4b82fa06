/*
 * Paged list of the user's favourites with pull-to-refresh and load-more. Tapping a row opens
 * TypeDetailActivity for that row. The page field tracks the last page requested: refresh resets
 * it to 1 and replaces the adapter's rows, and load-more increments it and appends. A failed
 * load-more decrements it so the same page is asked for again. Both paths share getData, and the
 * REFRESH or MORE value passed in tells the callback whether to append or replace, which finish
 * call to make, and whether an empty result may show the placeholder.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.TestBean;
import pelnetro.vocationaleducation.ui.home.type.activity.TypeDetailActivity;
import pelnetro.vocationaleducation.ui.home.user.adapter.FavoritesAdapter;

public class MyFavoritesActivity extends BaseActivity {
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private FavoritesAdapter mAdapter;
    /**
     * Only the comparison against MORE matters: getData treats any type other than MORE as a
     * refresh, so these two values just need to differ.
     */
    public static int REFRESH = 10086;
    public static int MORE = 10010;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Shared by the listeners and the request callbacks. It is changed before a request is made
     * and rolled back only when a load-more fails.
     */
    int page = 1;
    /**
     * Passed to the adapter as its starting data.
     */
    List<TestBean> mStringList = new ArrayList<>();

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, MyFavoritesActivity.class));
    }

    @Override
    public void init() {
        mTitle.setText("我的收藏");
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FavoritesAdapter(R.layout.favorites_list_item, mStringList);

        mRecyclerview.setAdapter(mAdapter);
        // The first load goes through the refresh path, so an empty first page shows the
        // placeholder.
        getData(REFRESH, page);

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {

                // Resetting before the request means a later load-more continues from page 2.
                page = 1;
                getData(REFRESH, page);


            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {

                // Incremented before the request. For example, from page 2 it requests page 3, and
                // if that fails onError sets page back to 2, so the next load-more requests page 3
                // again.
                page++;
                getData(MORE, page);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Reads the tapped row from the adapter's current data, passing its id as a string
                // along with its getRUrl value.
                TypeDetailActivity.toActivity(mActivity, String.valueOf(mAdapter.getData().get(i).getId()), mAdapter.getData().get(i).getRUrl());
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }


    /**
     * type selects how the result is merged and which refresh-layout finish call is made. pageNum
     * is sent unchanged to Mycollection.
     */
    public void getData(final int type, int pageNum) {
        addSubscrebe(RetrofitHelper.getInstance()
                .Mycollection(pageNum)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<TestBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                        } else {
                            e.printStackTrace();

                        }
                        // Rolls back the increment from onLoadmore and reports the load as failed.
                        // A failed refresh only stops the spinner and keeps the existing rows.
                        if (type == MORE) {
                            page--;
                            mRefresh.finishLoadmore(false);
                        } else {
                            mRefresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<TestBean>> baseListInfoBeanBaseDataBean) {

                        // A load-more page is never treated as empty, so an empty later page does
                        // not hide rows already loaded. Only a refresh returning 0 items shows the
                        // placeholder.
                        if (type == MORE || baseListInfoBeanBaseDataBean.getData().getList().size() > 0) {
                            mRefresh.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                        } else {
                            mRefresh.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }

                        // addData appends the page to existing rows, while replaceData discards
                        // them. Both then report success to the refresh layout.
                        if (type == MORE) {
                            mAdapter.addData(baseListInfoBeanBaseDataBean.getData().getList());
                            mRefresh.finishLoadmore(true);
                        } else {
                            mAdapter.replaceData(baseListInfoBeanBaseDataBean.getData().getList());
                            mRefresh.finishRefresh(true);
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_favorites;
    }
}
