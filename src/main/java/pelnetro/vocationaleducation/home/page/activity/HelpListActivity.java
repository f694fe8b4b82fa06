/*
 * Shows a two-column grid of courses for one category, chosen by the "type" intent extra, and
 * loads it page by page through HelpListPresenter. Pulling down resets the page and sends a
 * REFRESH request; pulling up advances the page and sends a MORE request. The view callbacks
 * receive that tag back: getHelpListData replaces or appends the adapter data, and LoadType stops
 * the matching spinner. The fields page and type are shared by both listeners. Tapping an item
 * opens HomeDetailActivity with that item's catalog id, red flag and price.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import pelnetro.vocationaleducation.home.page.adpter.CurriculumAdater;
import pelnetro.vocationaleducation.home.page.bean.HomeDetailBean;
import pelnetro.vocationaleducation.home.page.presenter.HelpListPresenter;
import pelnetro.vocationaleducation.home.page.view.HelpListView;

import rx.Subscription;

public class HelpListActivity extends BaseActivity implements HelpListView {

    /**
     * REFRESH and MORE are tags passed to the presenter and compared in getHelpListData and
     * LoadType, where any value other than REFRESH is handled as load-more.
     */
    public static int REFRESH = 10086; //下拉刷新
    public static int MORE = 10010;//上拉刷新

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private CurriculumAdater mHelpListAdapter;
    private HelpListPresenter mPresenter;
    private List<HomeDetailBean> mList = new ArrayList<>();
    /**
     * Page number of the last request: 1 after a refresh, then raised by one on each load-more.
     */
    private int page = 1;
    /**
     * Category code from the intent; only 1 to 4 make the listeners send a request.
     */
    private int type = 1;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    /**
     * Starts this screen with the category code under the "type" extra, which init reads back.
     */
    public static void toActivity(Context context, int type) {
        Intent intent = new Intent(context, HelpListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_list;
    }

    @Override
    public void init() {
        // A missing extra gives 0, which falls through to the last else and gets the
        // free-classroom title.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mTitle.setText("最热课程");
        } else {
            if (type == 2) {
                mTitle.setText("最新课程");
            } else if (type == 3) {
                mTitle.setText("推荐课程");
            } else {
                mTitle.setText("免费课堂");
            }
        }
        mPresenter = new HelpListPresenter(HelpListActivity.this);
        mRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is built once over mList; later changes go through replaceData and addData
        // on the adapter, not through mList.
        if (mHelpListAdapter == null)
            mHelpListAdapter = new CurriculumAdater(R.layout.table_gird_item, mList);
        mRecyclerview.setAdapter(mHelpListAdapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resetting to 1 first means the next load-more asks for page 2.
                page = 1;
                // All four cases make the same call; a type outside 1 to 4 sends no request at
                // all.
                switch (type) {
                    case 1:
                        mPresenter.getHelpListData(REFRESH, page, type);
                        break;
                    case 2:
                        mPresenter.getHelpListData(REFRESH, page, type);
                        break;
                    case 3:
                        mPresenter.getHelpListData(REFRESH, page, type);
                        break;
                    case 4:
                        mPresenter.getHelpListData(REFRESH, page, type);
                        break;
                }
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request, so after a refresh at page 1 the first load-more
                // asks for page 2, the next for page 3.
                page += 1;
                switch (type) {
                    case 1:
                        mPresenter.getHelpListData(MORE, page, type);
                        break;
                    case 2:
                        mPresenter.getHelpListData(MORE, page, type);
                        break;
                    case 3:
                        mPresenter.getHelpListData(MORE, page, type);
                        break;
                    case 4:
                        mPresenter.getHelpListData(MORE, page, type);
                        break;
                }
            }
        });
        // Called only after both listeners are set, so the first load goes through onRefresh as a
        // REFRESH request for page 1.
        mRefresh.autoRefresh();
        mHelpListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which getHelpListData keeps
                // replacing or extending.
                HomeDetailActivity.toActivity(mActivity, mHelpListAdapter.getData().get(position).getCatalogId(), mHelpListAdapter.getData().get(position).getIsRed(), mHelpListAdapter.getData().get(position).getPrice());
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void getHelpListData(List<HomeDetailBean> mList, int type) {
        // A REFRESH result drops earlier pages; any other tag appends to the end of the grid.
        if (type == REFRESH) {
            mHelpListAdapter.replaceData(mList);
        } else {
            mHelpListAdapter.addData(mList);
        }
    }

    @Override
    public void Subscrebe(Subscription subscription) {
        addSubscrebe(subscription);
    }

    @Override
    public void LoadType(int type) {
        // Ends only the indicator that matches the tag, passing true as the success flag.
        if (type == REFRESH) {
            mRefresh.finishRefresh(true);
        } else {
            mRefresh.finishLoadmore(true);
        }
    }

    @Override
    public void LoadingSuccess() {
        dismiss();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }
}
