/*
 * Shows the class's online test papers in a pull-to-refresh list and opens the answer screen for a
 * chosen paper. init sets up the list, adapter and refresh listener, then starts a refresh; each
 * refresh and each onResume call getOnLinePaper, which fetches papers for the logged-in user's
 * class id and replaces the adapter's data. The adapter's list is the shared state: the item click
 * handler reads the paper from it by position. Tapping a paper checks the current time against
 * that paper's start and end times before leaving the screen.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Date;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.user.adapter.PaperListAdapter;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperBean;
import pelnetro.vocationaleducation.util.LoginUtils;
import pelnetro.vocationaleducation.util.TimeUtils;
import pelnetro.vocationaleducation.util.ToastUtils;

public class PaperActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;
    /**
     * Created in init; holds the paper list that the click handler indexes into, so the handler
     * sees whatever the last successful fetch stored.
     */
    PaperListAdapter mPaperListAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, for example after returning from
        // the answer screen, so the list is refetched then as well.
        getOnLinePaper();
    }

    @Override
    public void init() {
        mTitle.setText("在线测试");
        mPaperListAdapter = new PaperListAdapter(R.layout.item_paper_test);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mPaperListAdapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getOnLinePaper();
            }
        });
        mPaperListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Start and end times go through the Date(long) constructor, so they are taken as
                // epoch milliseconds; TimeUtils.isEffectiveDate judges them against the current
                // time.
                boolean effectiveDate = TimeUtils.isEffectiveDate(
                        new Date(System.currentTimeMillis()),
                        new Date(mPaperListAdapter.getData().get(position).getStartTime()),
                        new Date(mPaperListAdapter.getData().get(position).getEndTime()));
                if (effectiveDate) {
                    // Id and end time are passed on as strings, built by appending an empty
                    // string.
                    AnswersActivity.toActivity(PaperActivity.this, mPaperListAdapter.getData().get(position).getId() + "", mPaperListAdapter.getData().get(position).getEndTime() + "");
                } else {
                    // Shown instead of opening the paper when the time check fails.
                    ToastUtils.showShort("答卷时间已结束");
                }
            }
        });
        // autoRefresh shows the refresh header and fires the listener above, so the first load
        // takes the same path as a manual pull.
        mRefresh.autoRefresh();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_paper;
    }

    private void getOnLinePaper() {
        // addSubscrebe registers the request with the base activity, and rxSchedulerHelper sets
        // the threads it runs and reports on.
        addSubscrebe(RetrofitHelper.getInstance().getOnLinePaper(LoginUtils.getClassId())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<List<PaperBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Ends the refresh animation on failure too, so the header does not keep
                        // spinning.
                        mRefresh.finishRefresh();
                    }

                    @Override
                    public void onNext(BaseDataBean<List<PaperBean>> bean) {
                        super.onNext(bean);
                        // The returned list's size picks between the list and the empty layout;
                        // hiding mRefresh hides the list inside it.
                        if (bean.getReturnObject().size() > 0) {
                            mRefresh.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                        } else {
                            mRefresh.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                        mRefresh.finishRefresh();
                        mPaperListAdapter.setNewData(bean.getData());
                    }
                }));
    }
}
