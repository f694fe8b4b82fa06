/*
 * Shows the user's tests in two tabs picked by a segment control: chapter exercises in the first
 * and test papers in the second, each with its own SmartRefreshLayout, RecyclerView and adapter.
 * The field type records the active tab (1 or 2), and each refresh listener sends a request only
 * when its tab is active. A refresh starts a Retrofit request whose subscriber stops the spinner,
 * swaps in the new rows and toggles the shared emptyLayout.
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

import cn.carbs.android.segmentcontrolview.library.SegmentControlView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.ui.home.user.adapter.CouponAdapter;
import pelnetro.vocationaleducation.ui.home.user.adapter.MyTestListAdapter;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperList;
import pelnetro.vocationaleducation.util.LoginUtils;

public class CouponActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.segmentControlView)
    SegmentControlView mSegmentControlView;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;
    @BindView(R.id.recyclerview_1)
    RecyclerView mRecyclerview1;
    @BindView(R.id.recyclerview_2)
    RecyclerView mRecyclerview2;
    @BindView(R.id.refresh2)
    SmartRefreshLayout mRefresh2;
    private CouponAdapter mAdapter;
    /**
     * Starts at 1, so the auto refresh at the end of init passes the chapter listener's guard;
     * afterwards only the segment listener writes it.
     */
    private int type = 1;
    /**
     * Chapter refreshes always reset this to 1 and load-more is disabled on that list, so only the
     * first page is ever fetched.
     */
    private int page = 1;
    private MyTestListAdapter mMyTestListAdapter;
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;

    /**
     * Starts the screen with no extras; init reads nothing from the intent.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, CouponActivity.class));
    }

    @Override
    public void init() {
        mTitle.setText(R.string.my_test);
        mRefresh.setEnableLoadmore(false);
        // 试卷
        mMyTestListAdapter = new MyTestListAdapter(R.layout.my_test_item);
        mRecyclerview2.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview2.setAdapter(mMyTestListAdapter);
        // 章节
        mAdapter = new CouponAdapter(R.layout.my_test_item);
        mRecyclerview1.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview1.setAdapter(mAdapter);
        // 切换监听
        mSegmentControlView.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int i) {
                // Segment index 0 maps to type 1 and index 1 to type 2; type is set before
                // autoRefresh so the matching listener's guard passes when the refresh fires.
                switch (i) {
                    case 0:
                        type = 1;
                        mRefresh.autoRefresh();
                        mRefresh.setVisibility(View.VISIBLE);
                        mRefresh2.setVisibility(View.GONE);
                        break;
                    case 1:
                        type = 2;
                        mRefresh2.autoRefresh();
                        mRefresh.setVisibility(View.GONE);
                        mRefresh2.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // 刷新章节
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (type == 1) {
                    page = 1;
                    getMyZjTest(page);
                }

            }
        });
        // Called after the listener is set so the first chapter load has a handler; the paper list
        // loads only once its segment is picked.
        mRefresh.autoRefresh();
        // 刷新试卷
        mRefresh2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Papers are fetched by the current user's id rather than by page, so each refresh
                // reloads the whole list.
                if (type == 2)
                    getMyTestPaperList(LoginUtils.getUserId());
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // The check matches the only view bound to this method; any other id falls through with no
        // effect.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 我的章节练习
     */
    private void getMyZjTest(int pager) {
        // Requests the given page of chapter exercise data; the second argument is 1 on every
        // call.
        addSubscrebe(RetrofitHelper.getInstance().getchapterTestData(pager, 1)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<sjIntroductionBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The spinner is stopped on failure too, otherwise the layout would stay
                        // in its refreshing state; the list keeps its old rows.
                        super.onError(e);
                        mRefresh.finishRefresh();
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<sjIntroductionBean>> tempBean) {
                        super.onNext(tempBean);
                        // A non-empty list shows the chapter layout and hides emptyLayout, and an
                        // empty list does the reverse: zero rows hide mRefresh and show the empty
                        // view, and the adapter still receives the empty list below.
                        if (tempBean.getData().getList().size() > 0) {
                            mRefresh.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                        } else {
                            mRefresh.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                        mRefresh.finishRefresh();
                        mAdapter.setNewData(tempBean.getData().getList());
                    }
                }));
    }

    /*
    试卷列表
     */
    private void getMyTestPaperList(String id) {
        addSubscrebe(RetrofitHelper.getInstance().getPaperList(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<List<PaperList>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the paper spinner on failure; the current rows stay.
                        mRefresh2.finishRefresh();
                    }

                    @Override
                    public void onNext(BaseDataBean<List<PaperList>> mBaseDataBean) {
                        super.onNext(mBaseDataBean);
                        if (mBaseDataBean.getReturnObject().size() > 0) {
                            mRefresh2.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                        } else {
                            mRefresh2.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                        mRefresh2.finishRefresh();
                        mMyTestListAdapter.setNewData(mBaseDataBean.getData());
                    }
                }));
    }
}
