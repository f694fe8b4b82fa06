/*
 * Either shows a single text passed in as an argument, or lists comments for a catalog entry,
 * filtered by one of three rating tabs and paged ten at a time. When "key" is 0 only the text is
 * shown; otherwise init sets up the list adapter plus refresh and load-more listeners that call
 * getHotData. onResume and each tab click call autoRefresh, which runs the refresh listener: page
 * goes back to 1 and the first page for the current type is requested. The request callbacks
 * adjust the shared page field.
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

public class VideoEvaluateFragment extends BaseFragment implements View.OnClickListener {


    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private EvaluateAdapter mEvaluateAdapter;
    private String mark;
    private int mId;
    private String mCatalogId;
    /**
     * The rating filter sent with each request: 1, 2 or 3 as set by the tab clicks, starting at 1.
     */
    int type = 1;
    /**
     * The number of the last requested page; load-more raises it before asking, and a failed
     * load-more lowers it again.
     */
    int page = 1;
    public static int REFRESH = 10086;
    public static int MORE = 10010;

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
    List<CommentInfo> mInfoList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        // The "id" argument is read as a String and used as display text, while the int "key"
        // picks the mode.
        mark = getArguments().getString("id");
        mId = getArguments().getInt("key");
        mCatalogId = getArguments().getString("mCatalogId");
        // Key 0 shows only the text and hides the rating tabs, the refresh layout and the list; no
        // adapter or listeners are created in this mode.
        if (mId == 0){
            mTv.setVisibility(View.VISIBLE);
            mTv.setText(mark);
            mRl.setVisibility(View.GONE);
            refresh.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mEvaluateAdapter = new EvaluateAdapter(R.layout.evaluate_list_item, mInfoList);
            mRecyclerView.setAdapter(mEvaluateAdapter);

            refresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // A refresh always starts over at page 1 with the currently selected type.
                    page = 1;
                    getHotData(REFRESH, mCatalogId, type, page);
                }
            });
            refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    // page is raised before the request so the next page is fetched; onError
                    // lowers it again if the request fails.
                    page++;
                    getHotData(MORE, mCatalogId, type, page);
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to the fragment shows fresh first-page data.
        refresh.autoRefresh();
    }

    /**
     * The parameters refresh, type and page shadow the fields with the same names, so the
     * callbacks reach the fragment's own fields through VideoEvaluateFragment.this.
     */
    public void getHotData(int refresh, String id, int type, int page) {
        addSubscrebe(RetrofitHelper.getInstance().filter(id, type, page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CommentInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException resultException = (DataResultException) e;

                        } else {
                            e.printStackTrace();
                        }
                        // A failed refresh only ends its animation. A failed load-more also steps
                        // the page back, so the next attempt asks for the same page: if page 3
                        // fails, page returns to 2 and the next load-more requests 3 again.
                        if (refresh == REFRESH) {
                            VideoEvaluateFragment.this.refresh.finishRefresh();
                        } else {
                            VideoEvaluateFragment.this.page--;
                            VideoEvaluateFragment.this.refresh.finishLoadmore();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<CommentInfo>> response) {
                        // A null data payload leaves the list and the load-more setting unchanged.
                        if (response.getData() != null) {

                            if (refresh == REFRESH) {
                                // A refresh replaces the list, so switching tabs never mixes
                                // comments of two types.
                                mEvaluateAdapter.replaceData(response.getData().getList());
                                VideoEvaluateFragment.this.refresh.finishRefresh();
                                // Fewer than 10 items is taken as the last page and turns
                                // load-more off, while exactly 10 keeps it on. For example, 10
                                // comments enable load-more, and a following page of 4 is appended
                                // and disables it.
                                if (response.getData().getList().size() < 10) {
                                    VideoEvaluateFragment.this.refresh.setEnableLoadmore(false);
                                } else {
                                    VideoEvaluateFragment.this.refresh.setEnableLoadmore(true);
                                }

                            } else {
                                if (response.getData().getList().size() < 10) {
                                    VideoEvaluateFragment.this.refresh.setEnableLoadmore(false);
                                } else {
                                    VideoEvaluateFragment.this.refresh.setEnableLoadmore(true);
                                }
                                // Load-more appends to the items already shown instead of
                                // replacing them.
                                mEvaluateAdapter.addData(response.getData().getList());
                                VideoEvaluateFragment.this.refresh.finishLoadmore();

                            }

                        }

                    }

                }));
    }

    @OnClick({R.id.tv_good, R.id.tv_litter, R.id.tv_bad})
    @Override
    public void onClick(View v) {
        // Each tab colors its own label with the sitview color and the other two black, stores its
        // type, and triggers a refresh for that type.
        switch (v.getId()) {
            case R.id.tv_good://好评
                mTvGood.setTextColor(getResources().getColor(R.color.sitview));
                mTvLitter.setTextColor(getResources().getColor(R.color.black));
                mTvBad.setTextColor(getResources().getColor(R.color.black));
                type = 1;
                refresh.autoRefresh();
                break;
            case R.id.tv_litter://中评
                mTvGood.setTextColor(getResources().getColor(R.color.black));
                mTvLitter.setTextColor(getResources().getColor(R.color.sitview));
                mTvBad.setTextColor(getResources().getColor(R.color.black));
                type = 2;
                refresh.autoRefresh();
                break;
            case R.id.tv_bad://差评
                mTvGood.setTextColor(getResources().getColor(R.color.black));
                mTvLitter.setTextColor(getResources().getColor(R.color.black));
                mTvBad.setTextColor(getResources().getColor(R.color.sitview));
                type = 3;
                refresh.autoRefresh();
                break;
        }
    }

}
