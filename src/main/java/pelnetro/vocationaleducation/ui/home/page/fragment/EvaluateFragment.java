/*
 * Shows a paged, filterable list of reviews for one course or exam, with a header that counts
 * reviews in each of three ratings. init reads the id argument, builds the RecyclerView with that
 * header and wires the refresh layout. The refresh callback resets page to 1 and reloads both the
 * list and the counts; the load-more callback fetches the next page. The shared fields type and
 * page decide which filter and page every request uses. onClick changes type and onResume calls
 * autoRefresh, so reloads run through the refresh callback. getData's callbacks stop the refresh
 * or load-more animation and decide whether more pages can be loaded.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import pelnetro.vocationaleducation.base.widget.RoundProgressBar;
import pelnetro.vocationaleducation.entity.BaseResponse;
import pelnetro.vocationaleducation.entity.CommentNumber;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.activity.WantCommentActivity;
import pelnetro.vocationaleducation.ui.home.page.adpter.EvaluateAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.CommentInfo;

public class EvaluateFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    Unbinder unbinder;
    private TextView mMgood;
    private TextView mTv_litter;
    private TextView mTv_bad;
    private TextView mTvComGood;//好评
    private ProgressBar mPgComGood;
    private TextView mTvComBadReview;//中评
    private ProgressBar mPgComBadReview;
    private TextView mTvComAverage;//差评
    private ProgressBar mPgComAverage;
    private RoundProgressBar roundProgressBar2;//好评环形占比
    /**
     * Mode flags passed to getData to choose between replacing the list (REFRESH) and appending to
     * it (MORE). They are only ever compared by value.
     */
    public static int REFRESH = 10086;
    public static int MORE = 10010;
    private int mId;//课程或者考试id
    private EvaluateAdapter mEvaluateAdapter;
    /*1：好评，2：中评，3：差评*/
    int type = 1;
    /**
     * Number of the last requested page. It is reset to 1 on refresh, incremented before a
     * load-more request, and decremented again if that request fails.
     */
    int page = 1;
    /**
     * Handed to the adapter as its initial data. Later changes go through replaceData and addData
     * on the adapter.
     */
    List<CommentInfo> mInfoList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_evaluate, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {

        // Requires an arguments bundle. Bundle.getInt returns 0 when the "id" key is missing, and
        // that 0 would then be sent in every request.
        mId = getArguments().getInt("id");
        //初始化recycler
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mEvaluateAdapter = new EvaluateAdapter(R.layout.evaluate_list_item, mInfoList);
        mRecyclerView.setAdapter(mEvaluateAdapter);
        //加载header头布局
        View header = View.inflate(getContext(), R.layout.include_evaluate_item, null);
        // The rating filters, the summary bars and the write-review button live in this header.
        // They are therefore looked up on the header view rather than bound by ButterKnife against
        // the fragment layout.
        mEvaluateAdapter.addHeaderView(header);
        mMgood = (TextView) header.findViewById(R.id.tv_good);
        mTv_litter = (TextView) header.findViewById(R.id.tv_litter);
        roundProgressBar2 = (RoundProgressBar) header.findViewById(R.id.roundProgressBar2);
        mTvComGood = (TextView) header.findViewById(R.id.tv_com_good);
        mPgComGood = (ProgressBar) header.findViewById(R.id.pg_com_good);
        mTvComBadReview = (TextView) header.findViewById(R.id.tv_com_badReview);
        mPgComBadReview = (ProgressBar) header.findViewById(R.id.pg_com_badReview);
        mTvComAverage = (TextView) header.findViewById(R.id.tv_com_average);
        mPgComAverage = (ProgressBar) header.findViewById(R.id.pg_com_average);
        mTv_bad = (TextView) header.findViewById(R.id.tv_bad);
        // All four header buttons share this fragment's onClick, which dispatches on the view id.
        mMgood.setOnClickListener(this);
        mTv_litter.setOnClickListener(this);
        mTv_bad.setOnClickListener(this);
        header.findViewById(R.id.iv_want_comment).setOnClickListener(this);
        //获取评论个数

        getCommNum(String.valueOf(mId));

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page here makes every refresh restart from the first page with the
                // current type, including refreshes started by onResume and onClick.
                page = 1;
                getData(REFRESH, mId, type, page);
                getCommNum(String.valueOf(mId));
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. getData's onError undoes this on
                // failure, so the same page is requested again next time.
                page++;
                getData(MORE, mId, type, page);
            }
        });

    }

    @Override
    public void onResume() {
        // Each time the fragment resumes, including after returning from another activity,
        // autoRefresh fires the refresh listener. That listener reloads page 1 and the counts.
        super.onResume();
        //刷新评论列表
        refresh.autoRefresh();
    }

    //获取评论个数
    private void getCommNum(String code) {
        //添加到管理 Rxjava生命周期
        addSubscrebe(
                RetrofitHelperTwo.getInstance().getCommNumber(code).compose(RxUtil.<BaseResponse<CommentNumber>>rxSchedulerHelper())
                        .subscribe(new CommonSubscriber<BaseResponse<CommentNumber>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onNext(BaseResponse<CommentNumber> vocationEducatioCourseInfoBaseResponse) {
                                super.onNext(vocationEducatioCourseInfoBaseResponse);
                                // Only a response whose code is the string "200" updates the
                                // header. Any other code leaves the previous counts on screen.
                                if (vocationEducatioCourseInfoBaseResponse.getCode().equals("200")) {
                                    // s is the total of the three counts and is the denominator
                                    // for every share below.
                                    int s = vocationEducatioCourseInfoBaseResponse.getReturnObject().getGood()+vocationEducatioCourseInfoBaseResponse.getReturnObject().getBadReview()+vocationEducatioCourseInfoBaseResponse.getReturnObject().getAverage();
                                    double good=vocationEducatioCourseInfoBaseResponse.getReturnObject().getGood();
                                    // a and b are the same good-review share, computed two ways.
                                    // Each share is scaled to 0-100 and rounded: counts 3, 1 and 0
                                    // give s = 4 and progress values 75, 25 and 0. When all counts
                                    // are 0 the divisions yield NaN, which Math.round turns into
                                    // 0, so every bar shows 0.
                                    double a=good/s;
                                    double b=(double)vocationEducatioCourseInfoBaseResponse.getReturnObject().getGood()/s;;
                                    double c=(double)vocationEducatioCourseInfoBaseResponse.getReturnObject().getBadReview()/s;;
                                    double d=(double)vocationEducatioCourseInfoBaseResponse.getReturnObject().getAverage()/s;;
                                    // The ring shows the good-review share. Each linear bar shows
                                    // its own category's share, next to a label carrying that
                                    // category's raw count.
                                    roundProgressBar2.setProgress((int)Math.round(a*100));
                                    mTvComGood.setText("好评("+vocationEducatioCourseInfoBaseResponse.getReturnObject().getGood()+")");
                                    mPgComGood.setProgress((int)Math.round(b*100));
                                    mTvComBadReview.setText("中评("+vocationEducatioCourseInfoBaseResponse.getReturnObject().getBadReview()+")");
                                    mPgComBadReview.setProgress((int)Math.round(c*100));
                                    mTvComAverage.setText("差评("+vocationEducatioCourseInfoBaseResponse.getReturnObject().getAverage()+")");
                                    mPgComAverage.setProgress((int)Math.round(d*100));
                                }
                            }
                        }));


    }


    //筛选
    public void getData(final int Refresh, int id, int type, int pageNum) {
        //加入rxjava生命周期
        addSubscrebe(RetrofitHelper.getInstance().screeningEvaluation(id, type, pageNum)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<CommentInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CommentInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more steps page back, so the next load-more asks for the
                        // same page again. In both modes the matching refresh-layout animation is
                        // stopped.
                        if (Refresh == MORE) {
                            page--;
                            refresh.finishLoadmore();
                        } else {
                            refresh.finishRefresh();
                        }
                        // Errors that are not DataResultException are only printed. Neither kind
                        // is shown to the user here.
                        if (e instanceof DataResultException) {
                            DataResultException result = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<CommentInfo>> details) {
                        // finishRefresh is called in both modes, so a refresh animation never
                        // keeps running after a response arrives.
                        refresh.finishRefresh();
                        // A response without data leaves the list unchanged. In load-more mode it
                        // only stops the footer animation.
                        if (details.getData() != null) {
                            if (Refresh == REFRESH) {//刷新
                                // A refresh replaces the adapter's items entirely, discarding any
                                // earlier pages.
                                mEvaluateAdapter.replaceData(details.getData().getList());
                                // A page of fewer than 10 items is treated as the last one. For
                                // example, a refresh returning 7 items disables load-more, while
                                // 10 items keep it enabled so a later load-more asks for page 2.
                                if (details.getReturnObject().getList().size() < 10) { //如果页number=10说明还有更多的数据，反之没有更多的数据了
                                    refresh.setEnableLoadmore(false);
                                } else {
                                    refresh.setEnableLoadmore(true);
                                }

                            } else {//加载更多
                                if (details.getData().getList().size() < 10) {
                                    refresh.setEnableLoadmore(false);
                                } else {
                                    refresh.setEnableLoadmore(true);
                                }
                                // A load-more appends its items after those already shown.
                                mEvaluateAdapter.addData(details.getReturnObject().getList());
                                refresh.finishLoadmore();
                            }
                        } else if (Refresh == MORE) {
                            refresh.finishLoadmore();
                        }

                    }
                }));
    }


    /**
     * Each rating option highlights itself, resets the other two to black, stores its type and
     * calls autoRefresh. The refresh listener then reloads page 1 with the new type, along with
     * the counts.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_good://好评
                mMgood.setTextColor(getResources().getColor(R.color.sitview));
                mTv_litter.setTextColor(getResources().getColor(R.color.black));
                mTv_bad.setTextColor(getResources().getColor(R.color.black));
                type = 1;
                refresh.autoRefresh();
                break;
            case R.id.tv_litter://中评
                mMgood.setTextColor(getResources().getColor(R.color.black));
                mTv_litter.setTextColor(getResources().getColor(R.color.sitview));
                mTv_bad.setTextColor(getResources().getColor(R.color.black));
                type = 2;
                refresh.autoRefresh();
                break;
            case R.id.tv_bad:  //差评
                mMgood.setTextColor(getResources().getColor(R.color.black));
                mTv_litter.setTextColor(getResources().getColor(R.color.black));
                mTv_bad.setTextColor(getResources().getColor(R.color.sitview));
                type = 3;
                refresh.autoRefresh();
                break;
            // Opens the review form for this id with a fixed second argument of 1. The list
            // reloads through onResume once this fragment resumes.
            case R.id.iv_want_comment: //填写评论
                WantCommentActivity.toActivity(mActivity, mId,1);
                break;
        }
    }
}
