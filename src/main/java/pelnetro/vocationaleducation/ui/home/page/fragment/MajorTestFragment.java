/*
 * Lists test papers for one catalog with pull-to-refresh and paging. init reads the catalog id
 * from the arguments, and every onResume calls autoRefresh, so the list reloads from page 1
 * whenever the fragment returns to the foreground. Both listeners show the list again before
 * calling getHotData. getHotData replaces or appends rows, turns load-more on or off by page size,
 * shows the empty layout when a refresh returns nothing, and rolls page back when a load-more
 * fails.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment;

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
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.adpter.MajorTestAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.TestBean;

public class MajorTestFragment extends BaseFragment {
    /**
     * Mode tags for getHotData, compared only for equality.
     */
    public static int REFRESH = 10086;
    public static int MORE = 10010;
    /**
     * Catalog id sent with every queryPaper request; set once in init.
     */
    private int mId;
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;
    /**
     * Last requested page: 1 after a refresh, incremented before each load-more and decremented if
     * that load fails.
     */
    int page = 1;
    private MajorTestAdapter mEvaluateAdapter;
    List<TestBean> mInfoList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_evaluate, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        // Bundle.getInt returns 0 when the key is absent, so without a channelCode argument the
        // requests use catalog id 0.
        mId = getArguments().getInt("channelCode");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mEvaluateAdapter = new MajorTestAdapter(R.layout.major_test_item, mInfoList);
        mRecyclerView.setAdapter(mEvaluateAdapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restores the views that an empty result hid before reloading, so the empty
                // layout does not stay over new data.
                page = 1;
                mRecyclerView.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);

                getHotData(REFRESH, mId, page);
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mRecyclerView.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                getHotData(MORE, mId, page);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires onRefresh, so each resume repeats the page-1 load instead of keeping
        // the previous list.
        refresh.autoRefresh();
    }



    /**
     * more carries the mode; the callbacks write MajorTestFragment.this.page because the page
     * parameter shadows the field.
     */
    public void getHotData(int more, int catalogId, int page) {
        addSubscrebe(
                RetrofitHelper.getInstance().queryPaper(catalogId, page)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<TestBean>>>() {
                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof DataResultException) {
                                    DataResultException exception = (DataResultException) e;
                                } else {
                                    e.printStackTrace();
                                }
                                if (more == REFRESH) {
                                    refresh.finishRefresh(false);
                                }
                                if (more == MORE) {
                                    // Undoes the increment from onLoadmore so the same page is
                                    // requested again: a failed request for page 3 leaves page at
                                    // 2, and the next load-more asks for 3.
                                    MajorTestFragment.this.page--;
                                    refresh.finishLoadmore(false);
                                }
                            }

                            @Override
                            public void onNext(BaseDataBean<BaseListInfoBean<TestBean>> response) {

                                if (more == REFRESH) {
                                    if (response.getData().getList().size() > 0) {
                                        mEvaluateAdapter.replaceData(response.getData().getList());
                                        refresh.finishRefresh();

                                        // A page with fewer than ten rows is treated as the last
                                        // one: 7 rows disable load-more, while 10 rows keep it
                                        // enabled.
                                        if (response.getData().getList().size() < 10) {
                                            refresh.setEnableLoadmore(false);
                                        } else {
                                            refresh.setEnableLoadmore(true);
                                        }
                                    } else {
                                        // On an empty refresh, the list and the refresh layout are
                                        // hidden and the empty layout is shown.
                                        refresh.finishRefresh(true);
                                        refresh.setEnableLoadmore(true);
                                        refresh.setVisibility(View.GONE);
                                        mRecyclerView.setVisibility(View.GONE);
                                        mLayoutEmpty.setVisibility(View.VISIBLE);
                                    }
                                    mEvaluateAdapter.replaceData(response.getData().getList());
                                }
                                if (more == MORE) {
                                    if (response.getData().getList().size() > 0) {
                                        mEvaluateAdapter.addData(response.getData().getList());
                                        refresh.finishLoadmore();
                                    } else {
                                        // An empty load-more result ends the spinner without
                                        // changing the rows and without rolling page back.
                                        refresh.finishLoadmore();
                                    }
                                }
                            }
                        })
        );
    }
}
