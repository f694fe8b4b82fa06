/*
 * Lists CommentInfo rows fetched by catalog id in a pull-to-refresh list filtered by one of three
 * tabs, or shows a plain text block instead when the "key" argument is 0. init reads the arguments
 * and wires the refresh and load-more listeners. Both listeners call getHotData, which requests
 * one page and, in its subscriber, replaces or appends rows and ends the matching indicator. Tab
 * clicks and every onResume trigger a refresh, so the shared type and page fields decide what each
 * request asks for.
 */
package pelnetro.vocationaleducation.home.page.fragment;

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
import pelnetro.vocationaleducation.home.page.adpter.EvaluateAdapter;
import pelnetro.vocationaleducation.home.page.bean.CommentInfo;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

public class CommentFragment extends BaseFragment implements View.OnClickListener {
    /**
     * type is the tab filter sent with each request, 1, 2 or 3 as set by onClick; page counts from
     * 1.
     */
    int type = 1;
    int page = 1;

    /**
     * Tags passed to getHotData so its subscriber knows whether to replace rows and finish the
     * refresh, or append and finish the load-more.
     */
    public static int REFRESH = 10086;
    public static int MORE = 10010;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_good)
    TextView mTvGood;
    @BindView(R.id.tv_litter)
    TextView mTvLitter;
    @BindView(R.id.tv_bad)
    TextView mTvBad;
    @BindView(R.id.im)
    ImageView mIm;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    Unbinder unbinder;

    private EvaluateAdapter mEvaluateAdapter;
    private String mark;
    private int mId;
    private String mCatalogId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        super.init();
        // The "id" string becomes mark, the text shown in mode 0, and the int "key" becomes mId,
        // where 0 selects that mode; a missing "key" reads as 0.
        mark = getArguments().getString("id");
        mId = getArguments().getInt("key");
        mCatalogId = getArguments().getString("mCatalogId");
        if (mId == 0) {
            // Text-only mode: no adapter or listeners are set, so later refreshes make no request.
            mTv.setVisibility(View.VISIBLE);
            mTv.setText(mark);
            mRl.setVisibility(View.GONE);
            refresh.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            // mInfoList is declared further down but, as a field initializer, already exists by
            // the time this runs.
            mEvaluateAdapter = new EvaluateAdapter(R.layout.evaluate_list_item, mInfoList);
            mRecyclerView.setAdapter(mEvaluateAdapter);
            refresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshl) {
                    page = 1;
                    getHotData(REFRESH, mCatalogId, type, page);
                }
            });
            refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshl) {
                    // page moves forward before the request, so the first load-more after a
                    // refresh asks for page 2.
                    page += 1;
                    getHotData(MORE, mCatalogId, type, page);
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including the first show, reloads page 1 through the refresh listener; that
        // is what first fills the list.
        refresh.autoRefresh();
    }

    List<CommentInfo> mInfoList = new ArrayList<>();

    public void getHotData(int loadType, String catalogid, int type, int page) {
        // The subscriber captures loadType, catalogid and page, so each result is handled by the
        // values it was sent with even if the fields change in the meantime. The subscription goes
        // to addSubscrebe.
        addSubscrebe(RetrofitHelper.getInstance().FreescreeningEvaluation(catalogid, type, page).compose(RxUtil.rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CommentInfo>>>() {
            @Override
            public void onError(Throwable e) {
                // Whatever failed, the indicator for this load type is ended; DataResultException
                // is silenced and other errors only print a stack trace.
                if (loadType == REFRESH) {
                    refresh.finishRefresh();
                } else {
                    refresh.finishLoadmore();
                }
                if (e instanceof DataResultException) {
                } else {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(BaseDataBean<BaseListInfoBean<CommentInfo>> comBaseDataBean) {
                // Null data ends the indicator and leaves the rows as they were; getList() must be
                // non-null whenever getData() is.
                if (comBaseDataBean.getData() != null) {
                    if (loadType == REFRESH) {
                        mEvaluateAdapter.replaceData(comBaseDataBean.getData().getList());
                        refresh.finishRefresh();
                        // Ten is the threshold: 10 or more rows keep load-more on and fewer turn
                        // it off. For example, 7 rows after a refresh stop further paging, while
                        // exactly 10 keep it on even if the next page turns out empty.
                        if (comBaseDataBean.getData().getList().size() < 10) {
                            refresh.setEnableLoadmore(false);
                        } else {
                            refresh.setEnableLoadmore(true);
                        }

                    } else {
                        // The load-more toggle is decided before appending, using the same
                        // threshold of 10.
                        if (comBaseDataBean.getData().getList().size() < 10) {
                            refresh.setEnableLoadmore(false);
                        } else {
                            refresh.setEnableLoadmore(true);
                        }
                        mEvaluateAdapter.addData(comBaseDataBean.getData().getList());
                        refresh.finishLoadmore();
                    }
                } else if (loadType == REFRESH) {
                    refresh.finishRefresh();
                } else {
                    refresh.finishLoadmore();
                }

            }
        }));


    }


    @Override
    @OnClick({R.id.tv_good, R.id.tv_litter,
            R.id.tv_bad})
    public void onClick(View view) {
        // The chosen tab turns R.color.sitview and the other two turn black. type is then set, and
        // autoRefresh restarts at page 1 through the refresh listener.
        switch (view.getId()) {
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
            case R.id.tv_bad:
                mTvGood.setTextColor(getResources().getColor(R.color.black));
                mTvLitter.setTextColor(getResources().getColor(R.color.black));
                mTvBad.setTextColor(getResources().getColor(R.color.sitview));
                type = 3;
                refresh.autoRefresh();
                break;
        }


    }
}
