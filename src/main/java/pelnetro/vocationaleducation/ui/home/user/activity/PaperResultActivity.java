/*
 * Lists the logged-in user's test results in a pull-to-refresh list and opens the detail screen
 * for a selected result. init wires the adapter and refresh listener and triggers an automatic
 * refresh, which calls getResult; that request replaces the adapter's data and switches between
 * the list and the empty layout. The click handler reads the clicked row from the adapter's
 * current data, so it depends on the last load.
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

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.user.adapter.PaperResultAdapter;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperResultBean;
import pelnetro.vocationaleducation.util.LoginUtils;
import pelnetro.vocationaleducation.util.ToastUtils;

public class PaperResultActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;
    /**
     * Holds the results shown; each successful load replaces its data as a whole rather than
     * appending to it.
     */
    private PaperResultAdapter mPaperResultAdapter;

    @Override
    public void init() {
        mTitle.setText("成绩查询");
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mPaperResultAdapter = new PaperResultAdapter(R.layout.item_paper_test_result);
        mRecyclerview.setAdapter(mPaperResultAdapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getResult();
            }
        });
        mPaperResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose type is 2 stop here with a toast and open nothing; every other type
                // goes on to the detail screen.
                if (mPaperResultAdapter.getData().get(position).getType() == 2) {
                    ToastUtils.showShort("未批阅");
                    return;
                }
                // Passes the paper name for display and the paper id as a string;
                // PaperResultDetailActivity.toActivity stores them under the extra keys its init
                // reads back.
                PaperResultDetailActivity.toActivity(PaperResultActivity.this,
                        mPaperResultAdapter.getData().get(position).getPaperName(),
                        mPaperResultAdapter.getData().get(position).getPaperId() + "");
            }
        });
        // Fires the refresh listener, so the first load takes the same path as a manual pull.
        mRefresh.autoRefresh();
    }


    @Override
    public int getLayoutId() {
        // Shares its layout with PaperActivity, which is why both bind the same ids.
        return R.layout.activity_my_paper;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    private void getResult() {
        // Unlike the paper list, results are fetched by user id, not class id.
        addSubscrebe(RetrofitHelper.getInstance().getOnLineResult(LoginUtils.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<List<PaperResultBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the refresh header on failure too; the list and empty layout keep
                        // their earlier visibility.
                        mRefresh.finishRefresh();
                    }

                    @Override
                    public void onNext(BaseDataBean<List<PaperResultBean>> listBaseDataBean) {
                        // A non-empty returned list shows the refresh layout with its list; an
                        // empty one shows only the empty layout.
                        if (listBaseDataBean.getReturnObject().size() > 0) {
                            emptyLayout.setVisibility(View.GONE);
                            mRefresh.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                            mRefresh.setVisibility(View.GONE);
                        }
                        mPaperResultAdapter.setNewData(listBaseDataBean.getData());
                        mRefresh.finishRefresh();
                    }
                }));
    }

}
