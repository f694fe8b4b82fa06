/*
 * Shows a paged list of reward tasks fetched with RetrofitHelper.rewardListMore, driven by a
 * SmartRefreshLayout. init wires the adapter and the pull-to-refresh and load-more listeners, then
 * calls autoRefresh so the first page arrives through the same refresh path. Both listeners call
 * getNewRes with a type tag and the page number held in the shared page field. The subscriber uses
 * that tag to either replace or append adapter data and to close the matching refresh or load-more
 * animation. Tapping a row opens MyProblemHelpActivity for that item's id.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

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
import pelnetro.vocationaleducation.ui.home.page.adpter.TaskAdapter;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

public class TestSecondActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView    mTitle;
    @BindView(R.id.iv_back)
    RelativeLayout    mIvBack;

    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.id_flowlayout)
    RecyclerView mIdFlowlayout;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;
    /**
     * Adapter backed by NewResList; after creation its rows change only through replaceData and
     * addData in getNewRes.
     */
    private TaskAdapter mNewResAdapter;
    /**
     * Request type tags passed to getNewRes; the code only compares against REFRESH, so any other
     * value is handled as a load-more.
     */
    public static int MORE = 10010;
    public static int REFRESH = 10086;
    /**
     * Number of the last requested page, starting at 1: reset by refresh, incremented by
     * load-more, and stepped back when a load-more fails.
     */
    private int page = 1;
    private List<CouponBean> NewResList = new ArrayList<>();
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, TestSecondActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_three;
    }

    @Override
    public void init() {
        mTitle.setText("任务悬赏列表");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mIdFlowlayout.setLayoutManager(linearLayoutManager);
        mNewResAdapter = new TaskAdapter(R.layout.teacher_item_task,NewResList);
        mIdFlowlayout.setAdapter(mNewResAdapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 and makes the list views visible again in case an
                // earlier empty response hid them.
                page = 1;
                mIdFlowlayout.setVisibility(View.VISIBLE);
                mRefresh.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                getNewRes(REFRESH, page);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if it fails, onError decrements it so
                // the next load-more asks for the same page again.
                page++;
                mIdFlowlayout.setVisibility(View.VISIBLE);
                mRefresh.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                getNewRes(MORE, page);
            }
        });
        // Triggers the onRefresh listener above, so the initial load goes through the REFRESH
        // branch of getNewRes.
        mRefresh.autoRefresh();
        mNewResAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, which holds every page appended so
                // far.
                MyProblemHelpActivity.toActivity(mActivity, mNewResAdapter.getData().get(position).getId());
            }
        });


    }
    /**
     * type picks replace (REFRESH) or append (anything else) when the response arrives; page is
     * sent unchanged to rewardListMore.
     */
    public void getNewRes(final int type, int page) {
        addSubscrebe(RetrofitHelper.getInstance().rewardListMore(page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CouponBean>>>() {
                    @Override
                    public void onError(final Throwable e) {
                        // Ends the animation that started this request with a failure state; for
                        // example, a failed load-more of page 3 leaves page back at 2.
                        if (type == REFRESH) {
                            mRefresh.finishRefresh(false);
                        } else {
                            TestSecondActivity.this.page--;
                            mRefresh.finishLoadmore(false);
                        }
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<CouponBean>> baseDataBean) {
                        // Non-null data with a non-refresh type appends that page's list, so the
                        // rows of page 2 follow those of page 1.
                        if (baseDataBean.getData() != null && type != REFRESH) {
                            mNewResAdapter.addData(baseDataBean.getData().getList());
                            mRefresh.finishLoadmore(true);
                        } else if (baseDataBean.getData() != null && type == REFRESH) {
                            mNewResAdapter.replaceData(baseDataBean.getData().getList());
                            mRefresh.finishRefresh(true);
                        } else {
                            mIdFlowlayout.setVisibility(View.GONE);
                            mRefresh.setVisibility(View.GONE);
                            mLayoutEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
