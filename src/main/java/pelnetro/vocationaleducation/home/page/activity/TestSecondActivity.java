/*
 * Shows a paged list of reward tasks in a pull-to-refresh RecyclerView and opens
 * MyProblemHelpActivity for a tapped task. init builds the adapter over NewResList, registers
 * refresh and load-more listeners that reset or advance page before calling getNewRes, and then
 * starts an automatic refresh to load the first page. getNewRes fetches one page through
 * RetrofitHelper on RxUtil's schedulers and passes the subscription to addSubscrebe. Its onNext
 * replaces the list on REFRESH, appends on MORE, and switches to the empty layout when the
 * response has no data.
 */
package pelnetro.vocationaleducation.home.page.activity;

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
import pelnetro.vocationaleducation.home.page.adpter.TaskAdapter;
import pelnetro.vocationaleducation.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

public class TestSecondActivity extends BaseActivity {

    @BindView(R.id.id_flowlayout)
    RecyclerView mIdFlowlayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.iv_back)
    RelativeLayout mIvBack;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;

    private TaskAdapter mNewResAdapter;

    /**
     * Page sent to rewardListMore: refresh sets it to 1 and each load-more adds 1 before the
     * request, giving 1, 2, 3 and so on. A failed load-more rolls it back.
     */
    private int page = 1;


    private List<CouponBean> NewResList = new ArrayList<>();

    /**
     * These are only compared with each other in onNext, where any value other than REFRESH is
     * treated as a load-more.
     */
    public static int MORE = 10010;
    public static int REFRESH = 10086;


    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, TestSecondActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_three;
    }

    @Override
    public void init() {
        mTitle.setText("任务悬赏列表");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mIdFlowlayout.setLayoutManager(manager);
        mNewResAdapter = new TaskAdapter(R.layout.teacher_item_task, NewResList);
        mIdFlowlayout.setAdapter(mNewResAdapter);


        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restoring the list and hiding the empty layout undoes an earlier empty result
                // before the reload.
                page = 1;
                mIdFlowlayout.setVisibility(View.VISIBLE);
                mRefresh.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                getNewRes(REFRESH, page);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advanced before the request, so after the initial page 1 the first load-more
                // asks for page 2.
                page++;
                mIdFlowlayout.setVisibility(View.VISIBLE);
                mRefresh.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                getNewRes(MORE, page);
            }
        });
        // Placed after both listeners are set, so the refresh it starts reaches the listener above
        // and performs the first load.
        mRefresh.autoRefresh();
        mNewResAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the task from the adapter's current data at the tapped position and passes
                // its id on.
                MyProblemHelpActivity.toActivity(mActivity,mNewResAdapter.getData().get(position).getId());
            }
        });
    }

    /**
     * Loading selects how the result is merged: REFRESH replaces the list, any other value
     * appends. The page parameter shadows the field of the same name.
     */
    public void getNewRes(int Loading, int page) {

        addSubscrebe(RetrofitHelper.getInstance().rewardListMore(page)

                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CouponBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (Loading != REFRESH) {
                            TestSecondActivity.this.page--;
                            mRefresh.finishLoadmore(false);
                        } else {
                            mRefresh.finishRefresh(false);
                        }
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;

                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<CouponBean>> trueData) {

                        // Example: page 1 shows 10 tasks, and a load-more returning 10 more
                        // appends them for 20 in total before the load-more indicator is finished.
                        if (trueData.getData() != null && Loading != REFRESH) { // 加载更多
                            mNewResAdapter.addData(trueData.getData().getList());
                            mRefresh.finishLoadmore(true);
                        } else if (trueData.getData() != null && Loading == REFRESH) {
                            // A refresh replaces the whole list, so items from earlier pages are
                            // dropped.
                            mNewResAdapter.replaceData(trueData.getData().getList());
                            mRefresh.finishRefresh(true);
                        } else {
                            // Null data in either mode hides both the list and the refresh layout.
                            // Only the next refresh or load-more listener call makes them visible
                            // again.
                            mIdFlowlayout.setVisibility(View.GONE);
                            mRefresh.setVisibility(View.GONE);
                            mLayoutEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                })
        );
    }


    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }
}
