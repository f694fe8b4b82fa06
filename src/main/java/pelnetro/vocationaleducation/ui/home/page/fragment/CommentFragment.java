/*
 * Shows evaluations for a catalog as a paged list with three filter tabs, or plain remark text
 * when the "key" argument is 0. In list mode, init installs EvaluateAdapter over mInfoList and
 * adds refresh and load-more listeners that call getHotData. onResume and every tab click start
 * that path through autoRefresh. getHotData fetches one page with the current type through
 * RetrofitHelper, applies RxUtil's scheduler helper and registers the subscription with the base
 * fragment. Results replace or append rows, toggle the empty layout, and keep load-more enabled
 * only while full pages of 10 keep arriving.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import pelnetro.vocationaleducation.ui.home.page.adpter.EvaluateAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.CommentInfo;

/**
 * 评论
 */
public class CommentFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.im)
    ImageView mIm;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    Unbinder unbinder;
    @BindView(R.id.tv_good)
    TextView mTvGood;
    @BindView(R.id.tv_litter)
    TextView mTvLitter;
    @BindView(R.id.tv_bad)
    TextView mTvBad;
    /**
     * Evaluation filter sent with each request: 1, 2 or 3, set by the tv_good, tv_litter and
     * tv_bad tabs. It starts at 1, the value the tv_good tab sets.
     */
    int type = 1;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;
    private String mark;
    private int mId;
    private EvaluateAdapter mEvaluateAdapter;
    private String mCatalogId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        // Reads three arguments: "id" as a String into mark, "key" as an int into mId, and
        // "mCatalogId" as the catalog for every request. A missing "key" reads as 0 and selects
        // the text-only branch.
        mark = getArguments().getString("id");
        mId = getArguments().getInt("key");
        mCatalogId = getArguments().getString("mCatalogId");

        // Text-only mode shows the "remark" argument and hides the tab row, the refresh layout and
        // the list. This branch sets up no adapter and no listeners.
        if (mId == 0) {
            String mRemark = getArguments().getString("remark");
            mTv.setVisibility(View.VISIBLE);
            mTv.setText(mRemark);
            mRl.setVisibility(View.GONE);
            refresh.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mEvaluateAdapter = new EvaluateAdapter(R.layout.evaluate_list_item, mInfoList);
            mRecyclerView.setAdapter(mEvaluateAdapter);
            // Pull-to-refresh restarts at page 1 and tags the request REFRESH, so the result
            // replaces the rows.
            refresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    page = 1;
                    getHotData(REFRESH, mCatalogId, type, page);
                }
            });
            // Load-more advances page before the request, for example from 1 to 2, and tags it
            // MORE so rows are appended. onError leaves page advanced.
            refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    page++;
                    getHotData(MORE, mCatalogId, type, page);
                }
            });
        }
    }

    /**
     * Tags that tell getHotData's callbacks whether to finish a refresh or a load-more. Only
     * equality with REFRESH is tested, so any other value acts like MORE.
     */
    public static int REFRESH = 10086;
    public static int MORE = 10010;
    int page = 1;
    List<CommentInfo> mInfoList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, this starts the refresh header, which runs the refresh
        // listener and reloads page 1 with the current type.
        refresh.autoRefresh();
    }

    /**
     * more is REFRESH or MORE, and catalogId, evaluateType and pageNum go straight into the
     * FreescreeningEvaluation request. The anonymous subscriber reads more later, so Java requires
     * it to stay effectively final.
     */
    public void getHotData(int more, String catalogId, int evaluateType, int pageNum) {
        addSubscrebe(RetrofitHelper.getInstance().FreescreeningEvaluation(catalogId, evaluateType, pageNum)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<CommentInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CommentInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A DataResultException is not printed, while any other error prints its
                        // stack trace. In both cases the animation that matches more is stopped.
                        if (e instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                        if (more == REFRESH) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadmore();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<CommentInfo>> entity) {
                        // For a non-empty page, the list is shown and the empty layout hidden
                        // before rows are filled.
                        if (entity.getData() != null
                                && entity.getData().getList().size() > 0) {

                            refresh.setVisibility(View.VISIBLE);
                            mLayoutEmpty.setVisibility(View.GONE);

                        if (more == REFRESH) {

                            mEvaluateAdapter.replaceData(entity.getData().getList());

                                    refresh.finishRefresh();
                            // A short page marks the end. With fewer than 10 items (for example 7)
                            // load-more is disabled, and with 10 or more it is re-enabled.
                            if (entity.getData().getList().size() < 10) {


                                refresh.setEnableLoadmore(false);
                            } else {
                                refresh.setEnableLoadmore(true);
                            }
                        } else {
                                // The same page-size rule applies to a load-more page and is
                                // decided before the rows are appended.
                                if (entity.getData().getList().size() < 10) {
                                    refresh.setEnableLoadmore(false);
                            } else {
                                refresh.setEnableLoadmore(true);
                            }
                            mEvaluateAdapter.addData(entity.getData().getList());
                                    refresh.finishLoadmore();

                        }


                    } else {

                            // When data is missing or empty, a refresh swaps the list for the
                            // empty layout, while a load-more keeps the list and turns further
                            // loading off.
                            if (more == REFRESH) {
                                refresh.finishRefresh();
                                mLayoutEmpty.setVisibility(View.VISIBLE);
                                refresh.setVisibility(View.GONE);
                            } else {
                                refresh.finishLoadmore();
                                refresh.setEnableLoadmore(false);
                            }


                    }

            }
        }));
    }

    @Override
    @OnClick({R.id.tv_bad, R.id.tv_good, R.id.tv_litter})
    public void onClick(View view) {
        // Each tab colours itself sitview and the other two black, then stores its filter in type.
        // autoRefresh then runs the refresh listener, which resets page to 1 and reloads with the
        // new type.
        switch (view.getId()) {
            case R.id.tv_bad:
                mTvGood.setTextColor(getResources().getColor(R.color.black));
                mTvLitter.setTextColor(getResources().getColor(R.color.black));
                mTvBad.setTextColor(getResources().getColor(R.color.sitview));
                // Filter values: tv_bad sets 3, tv_good sets 1, tv_litter sets 2.
                type = 3;
                refresh.autoRefresh();
                break;
            case R.id.tv_good:
                mTvGood.setTextColor(getResources().getColor(R.color.sitview));
                mTvLitter.setTextColor(getResources().getColor(R.color.black));
                mTvBad.setTextColor(getResources().getColor(R.color.black));
                type = 1;
                refresh.autoRefresh();
                break;
            case R.id.tv_litter:
                mTvGood.setTextColor(getResources().getColor(R.color.black));
                mTvLitter.setTextColor(getResources().getColor(R.color.sitview));
                mTvBad.setTextColor(getResources().getColor(R.color.black));
                type = 2;
                refresh.autoRefresh();
                break;
        }
    }
}
