/*
 * Shows the user's own releases as a paged list with pull-to-refresh and load-more, and two tab
 * buttons switch between two categories. init sets up the adapter and refresh listeners, then
 * calls autoRefresh, which runs onRefresh. A refresh resets page to 1 and asks CouponPrensenter
 * for that page, while load-more increments page first. The presenter answers through the
 * CouponView callbacks, and getRelease uses the request code it passes back to choose between
 * replacing and appending. Both listeners read the shared fields page and type, so a tab click
 * sets type before it starts a fresh refresh.
 */
package pelnetro.vocationaleducation.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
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

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.home.page.activity.MyHelpActivity;
import pelnetro.vocationaleducation.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.home.user.adapter.ReleaseAdapter;
import pelnetro.vocationaleducation.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.home.user.presenter.CouponPrensenter;
import pelnetro.vocationaleducation.home.user.view.CouponView;

import rx.Subscription;

/**
 * 我的发布
 */

public class ReleaseActivity extends BaseActivity implements CouponView {

    /**
     * Request codes sent to the presenter and handed back to getRelease. Only REFRESH is tested
     * there, so any other code is treated as load-more.
     */
    public static int MORE = 10010;
    public static int REFRESH = 10086;
    private boolean isfirst = true;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private StatusLayoutManager mStatusLayoutManager;
    private ReleaseAdapter mAdapter;
    private CouponPrensenter mCouponPrensenter;
    /**
     * One-based page index. It is reset to 1 on each refresh and incremented before each
     * load-more, so the first load-more after a refresh asks for page 2.
     */
    private int page = 1;
    @BindView(R.id.layout_Empty)
    FrameLayout mLayoutEmpty;
    /**
     * Backing list given to the adapter at construction; showEmpty passes it to replaceData again.
     */
    List<CouponBean> mStringList = new ArrayList<>();
    @BindView(R.id.sitview)
    View mSitview;
    @BindView(R.id.btn_bank)
    TextView mBtnBank;
    @BindView(R.id.btn_system)
    TextView mBtnSystem;
    /**
     * Category sent with every list request: 1 for the btn_bank tab, which is the default, and 2
     * for btn_system.
     */
    private int type = 1;

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, ReleaseActivity.class));
    }

    @Override
    public void init() {
        mTitle.setText(R.string.my_Release);
        mCouponPrensenter = new CouponPrensenter(this);
        mStatusLayoutManager = new StatusLayoutManager.Builder(mRecyclerview).build();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReleaseAdapter(R.layout.release_item, mStringList);
        mRecyclerview.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, whichever page load-more had reached.
                page = 1;
                // Resets visibility so the list, not the empty layout, is showing while the first
                // page reloads.
                mRecyclerview.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                mCouponPrensenter.whetherAdoptList(REFRESH, page, type);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                mCouponPrensenter.whetherAdoptList(MORE, page, type);
            }
        });
        // Starts the refresh header and runs the onRefresh listener above, so the first load takes
        // the same path as a manual pull.
        mRefresh.autoRefresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which includes every appended page,
                // and the tapped item's id is passed to MyHelpActivity.
                MyHelpActivity.toActivity(ReleaseActivity.this, mAdapter.getData().get(position).getId());
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release;
    }


    @Override
    public void getCouponData(List<sjIntroductionBean> data, int requestType) {

    }

    @Override
    public void getRelease(List<CouponBean> data, int requestType) {
        // REFRESH replaces all items and closes the header. Any other code, such as MORE, appends
        // after the existing items and closes the load-more footer. Each branch must finish its
        // own indicator, or that indicator keeps spinning.
        if (requestType == REFRESH) {
            mAdapter.replaceData(data);
            mRefresh.finishRefresh(true);
        } else {
            mAdapter.addData(data);
            mRefresh.finishLoadmore(true);
        }
    }

    @Override
    public void Subscrebe(Subscription subscription) {
        addSubscrebe(subscription);
    }

    @Override
    public void LoadingSuccess() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {
        // Called when the presenter reports no data: it replaces the adapter data with mStringList
        // and ends the refresh header.
        mAdapter.replaceData(mStringList);
        mRefresh.finishRefresh(true);
    }

    @Override
    public void showError() {

    }

    @OnClick({R.id.iv_back, R.id.btn_bank, R.id.btn_system})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The two tab cases mirror each other: the chosen tab gets white text and the checked
            // shape, and the other tab gets the plain shape.
            case R.id.btn_bank:
                mBtnBank.setTextColor(getResources().getColor(R.color.white));
                mBtnSystem.setTextColor(getResources().getColor(R.color.sitview));
                mBtnBank.setBackground(getResources().getDrawable(R.drawable.shape_tab_btn_check));
                mBtnSystem.setBackground(getResources().getDrawable(R.drawable.shape_tab_btn));
                // type is set before autoRefresh, so the refresh listener asks for the new
                // category starting from page 1.
                type = 1;
                mRefresh.autoRefresh();
                break;
            case R.id.btn_system:
                mBtnSystem.setTextColor(getResources().getColor(R.color.white));
                mBtnBank.setTextColor(getResources().getColor(R.color.sitview));
                mBtnSystem.setBackground(getResources().getDrawable(R.drawable.shape_tab_btn_check));
                mBtnBank.setBackground(getResources().getDrawable(R.drawable.shape_tab_btn));
                type = 2;
                mRefresh.autoRefresh();
                break;
        }
    }
}
