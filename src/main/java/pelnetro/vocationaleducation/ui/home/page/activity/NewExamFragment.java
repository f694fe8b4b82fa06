/*
 * Shows a paged list of exam posts from the server, filtered by a catalog id, with pull-to-refresh
 * and load-more. init sets up the adapter and refresh listeners, then starts an automatic refresh.
 * onResume, refresh, load-more and catalog-change events all call getData, which replaces the list
 * for page 1 and appends for later pages. The page and CATALOG_ID fields hold the paging and
 * filter state across these callbacks. A chosen catalog arrives as a StyleInfo event posted by
 * PublishActivity, and the adapter's item callbacks open the detail, report, video and gallery
 * screens.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.bean.BaseBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.page.adpter.NewExamAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.FristInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.NewExamInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.PageInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.StyleInfo;
import pelnetro.vocationaleducation.util.ReportDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewExamFragment extends BaseFragment2 implements NewExamAdapter.onClickView{

    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    Unbinder unbinder;
    private NewExamAdapter mNewExamAdapter;

    private String shareUrl = "https://www.baidu.com/";
    private String shareTitle = "今饭碗";
    private String shareContent = "达人直播";

    /**
     * One-based page index: set back to 1 on resume and on refresh, and raised by one on each
     * load-more.
     */
    private int page = 1;//当前页
    /**
     * Catalog filter sent with every list request; it starts at 0 and is replaced only by a
     * StyleInfo event of type 0.
     */
    private int CATALOG_ID = 0;

    /**
     * Reloads page 1 each time the fragment becomes visible again, so returning from a launched
     * screen always shows freshly fetched data.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getData(page, CATALOG_ID);
    }

    public static NewExamFragment newInstance() {

        Bundle args = new Bundle();

        NewExamFragment fragment = new NewExamFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * EventBus registration happens here and is paired with the unregister in onDestroyView. The
     * null check keeps one adapter instance across view recreations.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        if (null == mNewExamAdapter) {
            mNewExamAdapter = new NewExamAdapter(R.layout.item_newexam);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(mNewExamAdapter);
        mNewExamAdapter.setOnClickView(this);
        // Each row's item id is passed to the detail screen.
        mNewExamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewDetailsActivity.toActivity(mActivity,mNewExamAdapter.getItem(position).getId());
            }
        });
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(page, CATALOG_ID);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so page 3 is requested after two
                // load-mores.
                page += 1;
                getData(page, CATALOG_ID);
            }
        });
        // Triggers the refresh listener above, which loads page 1 with the current catalog.
        mRefresh.autoRefresh();
    }

    /**
     * Runs the request through RxUtil's scheduler transformer and registers the subscription with
     * the base class through addSubscrebe. pageIndex alone decides whether results replace or
     * extend the list.
     */
    public void getData(int pageIndex,int catalogId) {
        addSubscrebe(RetrofitHelperTwo.getInstance().list(pageIndex,catalogId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseBean<PageInfo<NewExamInfo<FristInfo>>>>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        // Both the refresh and load-more indicators are stopped whatever the
                        // outcome, because the callback cannot tell which gesture started the
                        // request.
                        finshRefresh();
                        if (pageIndex > 1 && page == pageIndex) {
                            page--;
                        }
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                Log.e(TAG, mDataResultException.errorInfo);
                            } else {
                                Log.e(TAG, String.valueOf(e));
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseBean<PageInfo<NewExamInfo<FristInfo>>> bean) {
                        finshRefresh();
                        // A response that reports failure leaves the current list untouched.
                        if (bean.success()) {
                                // For example, pageIndex 1 swaps in the new rows, while pageIndex
                                // 4 appends them after the rows already shown.
                                if (pageIndex==1){
                                    mNewExamAdapter.replaceData(bean.getReturnObject().getList());
                                }else {
                                    mNewExamAdapter.addData(bean.getReturnObject().getList());
                                }
                        } else if (pageIndex > 1 && page == pageIndex) {
                            page--;
                        }
                    }
                })
        );
    }

    /**
     * tv_class opens the category picker with type 0, and its choice comes back through getDatas.
     * ic_issue opens IssueActivity.
     */
    @OnClick({R.id.tv_class, R.id.ic_issue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_class:
                PublishActivity.toActivity(mActivity, 0);
                break;
            case R.id.ic_issue:
                IssueActivity.toActivity(mActivity);
                break;

        }
    }

    /**
     * Called on the main thread for every posted StyleInfo. Only type 0 is handled, and
     * PublishActivity stamps that type from its TYPE extra. The catalog id string is parsed to an
     * int before page 1 of that catalog is requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDatas(StyleInfo sUserChangeEvent) {
        if (sUserChangeEvent.getType() == 0) {
            CATALOG_ID = Integer.parseInt(sUserChangeEvent.getCatalogId());
            tv_class.setText(sUserChangeEvent.getName());
            page = 1;
            getData(page,CATALOG_ID);
        }
    }
    /**
     * Unregistering is guarded by isRegistered, so it runs only when init registered this
     * instance. unbind then clears the bound view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onInvite() {

    }

    /**
     * Opens ReportDialog for the post id. Confirming starts ReportActivity with that id, and
     * cancelling does nothing.
     */
    @Override
    public void onMoreId(int id) {
        ReportDialog reportDialog = new ReportDialog(mActivity);
        reportDialog.show();
        reportDialog.setOnClickListener(new ReportDialog.OnSelectClickListener() {
            @Override
            public void onClickSure() {
                ReportActivity.toActivity(mActivity,id);
            }

            @Override
            public void onClickCancle() {

            }
        });
    }

    @Override
    public void onClickZan(int id,View view,View tvNum) {
        addLikeVideo(id, (ImageView) view, (TextView) tvNum);
    }

    /**
     * Likes the post, or takes the like back, as ReleaseActivity does.
     */
    public void addLikeVideo(int id, final ImageView im_good, final TextView tv_num) {
        addSubscrebe(RetrofitHelperTwo.getInstance().addLikeVideo(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseBean courseDetails) {
                        if (courseDetails.success()) {
                            tv_num.setText(courseDetails.getSize() + "");
                            if (courseDetails.getMessage().equals("取消点赞成功")) {
                                im_good.setBackgroundResource(R.mipmap.ic_good_no);
                            } else {
                                im_good.setBackgroundResource(R.mipmap.ic_good_yes);
                            }
                            showToast(courseDetails.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void onVideoClick(String url) {
        VideoActivity.toActivity(getContext(), url);
    }

    @Override
    public void onImageClick(List<String> url, int pasition) {
        GalleryActivity.toActivity(getContext(), (ArrayList<String>) url, pasition);
    }

    /**
     * Ends both refresh states at once, which is why each network callback calls it first.
     */
    private void finshRefresh() {
        mRefresh.finishLoadmore();
        mRefresh.finishRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_exam;
    }
}
