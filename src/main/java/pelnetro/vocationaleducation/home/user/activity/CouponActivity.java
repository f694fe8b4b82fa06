/*
 * Shows a paged, pull-to-refresh list of coupon entries split into two segments. Data is loaded
 * through CouponPrensenter, and results come back through the CouponView callbacks. init wires up
 * the segment control, the refresh layout and the adapter, then calls autoRefresh, which fires the
 * refresh listener to request page 1 of the current type. The listeners share the page and type
 * fields with the presenter call. getCouponData uses the action code sent with each request to
 * decide whether the result replaces or extends the list. showEmpty swaps the list for an empty
 * placeholder until the next segment change shows the list again.
 */
package pelnetro.vocationaleducation.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.carbs.android.segmentcontrolview.library.SegmentControlView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.home.user.adapter.CouponAdapter;
import pelnetro.vocationaleducation.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.home.user.presenter.CouponPrensenter;
import pelnetro.vocationaleducation.home.user.view.CouponView;

import rx.Subscription;

public class CouponActivity extends BaseActivity implements CouponView {

    /**
     * Action codes passed to the presenter and handed back to getCouponData. REFRESH replaces the
     * list and MORE appends to it, so the two values must stay distinct.
     */
    public static int REFRESH = 10086;
    public static int MORE = 10010;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Handed to CouponAdapter as its initial data. It starts empty, so nothing is shown until the
     * first refresh delivers results.
     */
    List<sjIntroductionBean> mStringList = new ArrayList<>();
    @BindView(R.id.sitview)
    View mSitview;
    @BindView(R.id.segmentControlView)
    SegmentControlView mSegmentControlView;
    private boolean isfirst = true;

    private StatusLayoutManager mStatusLayoutManager;
    private CouponAdapter mAdapter;
    private CouponPrensenter mCouponPrensenter;
    /**
     * Page to request next. It is reset to 1 on every refresh and incremented before every
     * load-more request.
     */
    private int page = 1;
    /**
     * Segment filter sent with each request: 1 for the first segment and 2 for the second.
     */
    private int type = 1;

    public static void toActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, CouponActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void init() {
        mTitle.setText(R.string.my_test);
        mCouponPrensenter = new CouponPrensenter(this);
        mStatusLayoutManager = new StatusLayoutManager.Builder(mRecyclerview).build();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // 初始化数据源
        mAdapter = new CouponAdapter(R.layout.my_test_item, mStringList);
        mSegmentControlView.setSelectedIndex(0);
        mSegmentControlView.setGradient(false);
        mSegmentControlView.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int index) {
                // The type is set before autoRefresh because autoRefresh triggers onRefresh, which
                // reads type. Each case also undoes showEmpty's hidden views so the refreshed list
                // can appear. Example: tapping index 1 sets type 2, and the refresh then asks for
                // page 1 with type 2.
                switch (index) {
                    case 0:
                        type = 1;
                        mRecyclerview.setVisibility(View.VISIBLE);
                        mRefresh.setVisibility(View.VISIBLE);
                        mLayoutEmpty.setVisibility(View.GONE);
                        mRefresh.autoRefresh();
                        break;
                    case 1:
                        type = 2;
                        mRecyclerview.setVisibility(View.VISIBLE);
                        mRefresh.setVisibility(View.VISIBLE);
                        mLayoutEmpty.setVisibility(View.GONE);
                        mRefresh.autoRefresh();
                        break;
                }

            }
        });
        mRecyclerview.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mCouponPrensenter.getchapterTestData(REFRESH, page, type);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the call, so the first load-more after a refresh asks for
                // page 2.
                page++;
                mCouponPrensenter.getchapterTestData(MORE, page, type);
            }
        });
        // Starts the first load. Without it the list stays empty until the user pulls down.
        mRefresh.autoRefresh();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void LoadingSuccess() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void Subscrebe(Subscription subscription) {

    }

    @Override
    public void getRelease(List<CouponBean> mList, int action) {

    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            this.finish();
        }
    }

    @Override
    public void getCouponData(List<sjIntroductionBean> list, int action) {
        // The action echoes the code given to getchapterTestData, so the matching refresh or
        // load-more indicator is closed. Any code other than REFRESH is handled as a load-more and
        // appended.
        if (action == REFRESH) {
            mAdapter.replaceData(list);
            mRefresh.finishRefresh(true);
        } else {
            mAdapter.addData(list);
            mRefresh.finishLoadmore(true);
        }
    }

    @Override
    public void showEmpty() {
        mRefresh.setVisibility(View.GONE);
        mRecyclerview.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
    }
}
