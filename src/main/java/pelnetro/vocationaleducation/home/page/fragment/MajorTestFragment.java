/*
 * Shows a paged list of tests for one channel in a pull-to-refresh list, and swaps in an
 * empty-state layout when the first page has no items. The refresh and load-more listeners set the
 * shared page counter and call getHotData. Its subscriber either replaces or appends adapter data,
 * then closes the matching refresh or load-more animation. Each resume starts an automatic
 * refresh, so the list reloads from page 1.
 */
package pelnetro.vocationaleducation.home.page.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseFragment;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.adpter.MajorTestAdapter;
import pelnetro.vocationaleducation.home.page.bean.TestBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class MajorTestFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private MajorTestAdapter mEvaluateAdapter;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    //记录页码
    int page = 1;
    /**
     * Binding must happen before init, because init uses the bound recycler and refresh views
     * right away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_evaluate, container, false);
        unbinder = ButterKnife.bind(this,view);
        init();
        return view;
    }

    List<TestBean> mInfoList = new ArrayList<>();
    //下拉刷新
    public static int REFRESH= 10086;
    //上拉加载
    public static int MORE= 10010;
    private int mId;
    @Override
    public void init() {
        super.init();
        // getArguments() must return a bundle here, or this line throws a NullPointerException;
        // the channel code is sent with every page request.
        mId = getArguments().getInt("channelCode");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mEvaluateAdapter = new MajorTestAdapter(R.layout.major_test_item,mInfoList);
        mRecyclerView.setAdapter(mEvaluateAdapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 and shows the list views again, in case an
                // earlier empty result hid them.
                page = 1;
                mRecyclerView.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                getHotData(REFRESH,mId,page);
            }
        });
        //加载更多
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onError steps it back on failure.
                // Example: page 2 is loaded, a pull-up asks for page 3, the request fails and page
                // returns to 2, so the next pull-up asks for page 3 again.
                page++;
                mRecyclerView.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                getHotData(MORE,mId,page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh runs the refresh listener set in init, so page is reset to 1 and the first
        // page is fetched each time.
        refresh.autoRefresh();
    }

    /**
     * The page parameter shadows the field, which is why the failure path writes
     * MajorTestFragment.this.page.
     */
    public void getHotData(int more,int id,int page){
        Subscription sub = RetrofitHelper.getInstance().queryPaper(id,page).compose(RxUtil.<BaseDataBean<BaseListInfoBean<TestBean>>>rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<TestBean>>>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    DataResultException dataException = (DataResultException) e;
                } else {
                    e.printStackTrace();
                }
                // A failed refresh is closed as unsuccessful, while a failed load-more also undoes
                // the listener's page increment.
                if (more == REFRESH) {
                    refresh.finishRefresh(false);
                } else {
                    MajorTestFragment.this.page--;
                    refresh.finishLoadmore();
                }
            }

            @Override
            public void onNext(BaseDataBean<BaseListInfoBean<TestBean>> bean) {
                if (bean.getData().getList().size() > 0) {
                    if (more == REFRESH){
                        mEvaluateAdapter.replaceData(bean.getData().getList());
                        refresh.finishRefresh();
                        // Fewer than 10 items is taken as the last page. A refresh returning 7
                        // items turns load-more off; one returning 10 keeps it on.
                        if (bean.getData().getList().size() < 10 ) {
                            refresh.setEnableLoadmore(false);
                        }else {
                            refresh.setEnableLoadmore(true);
                        }
                    }else {
                        if (bean.getData().getList().size() < 10 ) {
                            refresh.setEnableLoadmore(false);
                        }else {
                            refresh.setEnableLoadmore(true);
                        }
                        mEvaluateAdapter.addData(bean.getData().getList());
                        refresh.finishLoadmore();
                    }
                } else if (more == MORE) {
                    refresh.finishLoadmore();
                    refresh.setEnableLoadmore(false);
                } else {
                    // An empty first page hides the refresh layout and the list and shows the
                    // empty layout; both listeners make them visible again before their next
                    // request.
                    refresh.finishRefresh(true);
                    refresh.setEnableLoadmore(true);

                    refresh.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.GONE);
                    mLayoutEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
        addSubscrebe(sub);
    }
}
