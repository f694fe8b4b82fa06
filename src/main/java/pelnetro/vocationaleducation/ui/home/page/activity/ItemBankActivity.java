/*
 * Shows a paged two-column list of ChapterBean items for the catalog passed in the "catlog" extra,
 * with SmartRefreshLayout pull-to-refresh and load-more. Both gestures call getVideoData, which
 * fetches one page through directoryCheckResources. It replaces the adapter contents for REFRESH
 * and appends for MORE. The shared page field moves forward before a load-more request and moves
 * back if that request fails, so the next attempt asks for the same page again. autoRefresh at the
 * end of init starts the first load.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.ui.home.user.activity.LiveListActivity;
import pelnetro.vocationaleducation.ui.home.user.adapter.UploadResAdater;

public class ItemBankActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private UploadResAdater mNewClassAdater;
    /**
     * Number of the most recently requested page; it starts at 1 and goes back to 1 on every
     * refresh.
     */
    int page = 1;
    List<ChapterBean> mList = new ArrayList<>();
    /**
     * Values passed as getVideoData's type; they choose between replacing and appending and decide
     * which refresh indicator to close.
     */
    public static int REFRESH = 10086;
    public static int MORE = 10010;


    /***
     * @param context
     * @param catlog  栏目
     */
    public static void toActivity(Context context, int catlog) {
        Intent intent = new Intent(context, ItemBankActivity.class);
        intent.putExtra("catlog", catlog);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    public void init() {
        // A missing extra gives catalog 0.
        int mCatalog = getIntent().getIntExtra("catlog", 0);
        //一行两个
        GridLayoutManager mRecyclerViewGrid = new GridLayoutManager(mActivity, 2);
        mRecyclerview.setLayoutManager(mRecyclerViewGrid);
        // The adapter is created only when absent, is backed by mList, and uses adapter type 2.
        if (mNewClassAdater == null) {
            mNewClassAdater = new UploadResAdater(R.layout.virtualteach_gird_item, mList);
            mNewClassAdater.setType(2);
        }
        mRecyclerview.setAdapter(mNewClassAdater);
        //下拉刷新
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getVideoData(REFRESH, page, mCatalog);
            }
        });
        //上拉加载
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: after pages 1 and 2 have loaded, load-more requests page 3; if that
                // fails, onError sets page back to 2.
                page++;
                getVideoData(MORE, page, mCatalog);
            }
        });


        // Starts the refresh animation and fires onRefresh, which loads page 1.
        mRefresh.autoRefresh();

    }

    /**
     * 获取分类分页
     *
     * @param type
     * @param page
     */
    public void getVideoData(int type, Integer page, Integer catlog) {
        addSubscrebe(RetrofitHelper.getInstance()
                .directoryCheckResources(catlog, page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<ChapterBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Each failure closes the indicator that started the request and marks it
                        // unsuccessful.
                        if (type == MORE) {
                            ItemBankActivity.this.page--;
                            mRefresh.finishLoadmore(false);
                        } else {
                            mRefresh.finishRefresh(false);
                        }
                        // Both kinds of error show the same message; only errors that are not a
                        // DataResultException also print their stack trace.
                        if (e instanceof DataResultException) {
                            //数据返回不成功
                            DataResultException exception = (DataResultException) e;
                            showError("获取失败");
                        } else {
                            //其他错误
                            showError("获取失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> userBaseDataBean) {
                        // A non-empty page is appended on load-more and replaces the list on
                        // refresh.
                        if (userBaseDataBean.getData().getList().size() > 0) {
                            if (type == MORE) {
                                mNewClassAdater.addData(userBaseDataBean.getData().getList());
                                mRefresh.finishLoadmore(true);
                            } else {
                                mNewClassAdater.replaceData(userBaseDataBean.getData().getList());
                                mRefresh.finishRefresh(true);
                            }

                        } else if (type == MORE) {
                            // On an empty load-more page nothing is added, and page keeps its
                            // advanced value.
                            mRefresh.finishLoadmore(true);
                        } else {
                            // An empty page on refresh empties the grid.
                            mNewClassAdater.replaceData(userBaseDataBean.getData().getList());
                            mRefresh.finishRefresh(true);
                        }

                    }

                }));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
