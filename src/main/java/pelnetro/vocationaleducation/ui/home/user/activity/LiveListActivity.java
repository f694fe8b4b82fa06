/*
 * Paged two-column grid of resources for one catalog, opened through toActivity with a catalog id
 * and a title. Pull-to-refresh resets page to 1 and replaces the adapter's rows, while pull-up
 * increments page and appends. Both go through getVideoData, whose type argument (MORE or REFRESH)
 * decides whether rows are added or replaced and which spinner is finished. A failed load-more
 * rolls page back.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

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
import pelnetro.vocationaleducation.ui.home.user.adapter.UploadResAdater;

public class LiveListActivity extends BaseActivity {

    /**
     * Tags passed as type to getVideoData; any value other than MORE is handled as a refresh.
     */
    public static int MORE = 10010;
    public static int REFRESH = 10086;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private UploadResAdater mNewClassAdater;


    @Override
    public int getLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    public void init() {
        // A missing "catlog" extra yields catalog 0, and a missing name gives a null title.
        int mCatalog = getIntent().getIntExtra("catlog", 0);
        String name = getIntent().getStringExtra("name");
        mTitle.setText(name);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        mRecyclerview.setLayoutManager(manager);
        // The adapter is created once per activity instance around mList, and setType(2) is
        // applied only when it is created.
        if (mNewClassAdater == null) {
            mNewClassAdater = new UploadResAdater(R.layout.virtualteach_gird_item, mList);
            mNewClassAdater.setType(2);
        }
        mRecyclerview.setAdapter(mNewClassAdater);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1; catalog is captured from init, so every
                // request stays on the same catalog.
                page = 1;
                getVideoData(REFRESH, page, mCatalog);  //刷新
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request, and onError steps it back if the load
                // fails.
                page++;
                getVideoData(MORE, page, mCatalog);  //加载更多
            }
        });
        mRefresh.autoRefresh();
    }

    public static void toActivity(Context mContext, int catalog, String name) {
        Intent intent = new Intent(mContext, LiveListActivity.class);
        intent.putExtra("catlog", catalog);
        intent.putExtra("name", name);
        mContext.startActivity(intent);
    }


    /**
     * Current page, updated by the listeners before each request and rolled back after a failed
     * load-more.
     */
    int page = 1;
    List<ChapterBean> mList = new ArrayList<>();

    /**
     * The parameter page shadows the field, so the callbacks reach the field as
     * LiveListActivity.this.page.
     */
    public void getVideoData(final int type, Integer page, Integer catalog) {
        addSubscrebe(RetrofitHelper.getInstance().directoryCheckResources(catalog, page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<ChapterBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both branches show the same message; only errors other than
                        // DataResultException print a stack trace.
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;
                            showError("获取失败");
                        } else {
                            showError("获取失败");
                            e.printStackTrace();
                        }
                        // Example: if a load-more for page 3 fails, page is set back to 2, so the
                        // next pull-up asks for page 3 again.
                        if (type == MORE) {
                            LiveListActivity.this.page--;
                            mRefresh.finishLoadmore(false);
                        } else {
                            mRefresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> bean) {
                        // An empty page finishes the matching spinner with success but leaves the
                        // adapter untouched, so a refresh that returns no rows keeps the previous
                        // rows.
                        if (bean.getData().getList().size() > 0) {//正常数据
                            if (type == MORE) {
                                mNewClassAdater.addData(bean.getData().getList());
                                mRefresh.finishLoadmore(true);
                            } else {
                                mNewClassAdater.replaceData(bean.getData().getList());
                                mRefresh.finishRefresh(true);
                            }
                        } else if (type == MORE) {//无数据
                            mRefresh.finishLoadmore(true);
                        } else {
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
