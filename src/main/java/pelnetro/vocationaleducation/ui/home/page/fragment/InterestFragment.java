/*
 * Shows the user's followed courses as a paged list with pull-to-refresh and load-more. init sets
 * up the adapter and listeners and calls autoRefresh, so the first page loads as soon as the view
 * is created. A refresh resets page to 1 and replaces the rows, and a load-more increments page
 * and appends. Tapping a row opens CourseDetailActivity with that row's course id and catalog id.
 * An AttentionEvent from the event bus sends a follow request for the event's id and reports the
 * outcome by toast.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import pelnetro.vocationaleducation.base.bean.DataInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.activity.CourseDetailActivity;
import pelnetro.vocationaleducation.ui.home.page.adpter.CurricuDetailAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.CourselnBean;
import pelnetro.vocationaleducation.ui.home.page.enent.AttentionEvent;

import rx.functions.Action1;

public class InterestFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;
    /**
     * REFRESH and MORE are only mode tags passed to getData and compared for equality.
     */
    public static int REFRESH=10086;
    public static int MORE=10010;
    List<String> mList=new ArrayList<>();
    /**
     * Backing list handed to the adapter when it is created; later changes go through the
     * adapter's replaceData and addData.
     */
    List<CourselnBean> mStringList=new ArrayList<>();

    public static InterestFragment newInstance() {

        Bundle args = new Bundle();
        InterestFragment fragment = new InterestFragment();
        fragment.setArguments(args);
        return fragment;
    }
    Unbinder unbinder;
    private CurricuDetailAdapter mCurricuDetailAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interest, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null; they stay null until the next onCreateView
        // binds them again.
        unbinder.unbind();
    }
/**
 * Page number for the next request; reset to 1 on refresh and advanced before each load-more
 * request.
 */
int page=1;
    @Override
    public void init() {
        mCurricuDetailAdapter = new CurricuDetailAdapter(R.layout.hot_item_list, mStringList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(mCurricuDetailAdapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over at page 1 and shows the list again in case the empty
                // layout was visible.
                page=1;
                mRecyclerview.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                getData(REFRESH,page);

            }
        });

        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The increment comes before the request, so after page 1 has been refreshed the
                // first load-more asks for page 2.
                page++;
                mRecyclerview.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                getData(MORE,page);
            }
        });
        // Fires the refresh listener above, which performs the initial page-1 load.
        refresh.autoRefresh();
        mCurricuDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which holds all loaded pages, so
                // the ids come from the row that was tapped.
                CourseDetailActivity.toActivity(mActivity,mCurricuDetailAdapter.getData().get(position).getId(),
                   mCurricuDetailAdapter.getData().get(position).getCatalogId());

            }
        });
        // Each AttentionEvent received while subscribed sends one follow request; two identical
        // events send two requests.
        addRxBusSubscribe(AttentionEvent.class, new Action1<AttentionEvent>() {
            @Override
            public void call(AttentionEvent addAttentionEvent) {
                addAttention(addAttentionEvent.getId());
            }
        });



    }
/**
 * 关注课程
 */
    private void addAttention(int id) {
        addSubscrebe(RetrofitHelper.getInstance().addAttention(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<DataInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The failure toast is shown for every error type; only errors that are
                        // not DataResultException are also printed.
                        showToast(R.string.send_comment_loss);
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<DataInfo> response) {
                        // A successful response with status "1" shows Attention_success, any other
                        // status shows Attention_diss, and an unsuccessful response shows the
                        // failure toast.
                        if (response.success()) {
                            if (response.getData().getStatus().equals("1")) {
                                showToast(R.string.Attention_success);
                            } else {
                                showToast(R.string.Attention_diss);

                            }

                        } else {
                            showToast(R.string.send_comment_loss);
                        }
                    }
                }));

    }

    /**
     * The parameter named refresh carries the mode and shadows the SmartRefreshLayout field, so
     * the callbacks reach the layout through InterestFragment.this.refresh.
     */
    public void getData(int refresh,int page) {
        addSubscrebe(RetrofitHelper.getInstance().GetGetConcernedListList( page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CourselnBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Ends whichever indicator this request started and marks it failed; page
                        // keeps its current value.
                        if (refresh==REFRESH) {
                            InterestFragment.this.refresh.finishRefresh(false);
                        } else {
                            InterestFragment.this.refresh.finishLoadmore(false);
                        }
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<CourselnBean>> response) {
                        //直接插入数据
                        if (response.getData().getList().size()>0){
                            // For a non-empty page, a refresh replaces the shown rows and a
                            // load-more appends to them; for example, page 2 with 10 rows after 10
                            // shown gives 20 rows.
                            if (refresh==REFRESH) {
                                mCurricuDetailAdapter.replaceData(response.getData().getList());
                                InterestFragment.this.refresh.finishRefresh();
                            }
                            else {
                                mCurricuDetailAdapter.addData(response.getData().getList());
                                InterestFragment.this.refresh.finishLoadmore();
                            }

                        }else {
                            // An empty load-more result while rows are shown only ends the spinner
                            // and keeps the list; page stays advanced, so the next load-more asks
                            // for the following page.
                            if (refresh!=REFRESH && mCurricuDetailAdapter.getData().size()>0){
                                InterestFragment.this.refresh.finishLoadmore();
                                return;
                            }
                            // An empty refresh clears the rows and leaves load-more enabled.
                            mCurricuDetailAdapter.replaceData(response.getData().getList());
                            InterestFragment.this.refresh.finishRefresh(true);
                            InterestFragment.this.refresh.setEnableLoadmore(true);
                        }

                    }
                })
        );
    }
}
