/*
 * Shows the resources of one catalog in a two-column grid with pull-to-refresh and load-more
 * paging, fetching each page directly through RetrofitHelper. toActivity packs the catalog id and
 * a title into the intent, and init reads them back. init then sets up the adapter and listeners
 * and calls autoRefresh to trigger the first request. Both listeners share the page field with
 * getVideoData, whose subscriber replaces or appends the returned items and closes the matching
 * indicator.
 */
package pelnetro.vocationaleducation.home.user.activity;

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
import pelnetro.vocationaleducation.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.home.user.adapter.UploadResAdater;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

public class LiveListActivity extends BaseActivity {

    /**
     * Request kinds passed into getVideoData. Only MORE is checked there, so any other value
     * behaves as a refresh.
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
    /**
     * Page most recently requested. A refresh resets it to 1, a load-more increments it first, and
     * a failed load-more decrements it back.
     */
    int page = 1;
    List<ChapterBean> mList = new ArrayList<>();

    public static void toActivity(Context context, int catlog, String name) {
        Intent in = new Intent(context, LiveListActivity.class);
        in.putExtra("catlog", catlog);
        in.putExtra("name", name);
        context.startActivity(in);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // Catalog 0 is used when the extra is missing.
        int mCatalog = intent.getIntExtra("catlog", 0);
        String name = intent.getStringExtra("name");
        mTitle.setText(name);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        mRecyclerview.setLayoutManager(gridLayoutManager);
        // The adapter is created only once, so a repeated init keeps the existing adapter and its
        // items.
        if (mNewClassAdater == null) {
            mNewClassAdater = new UploadResAdater(R.layout.virtualteach_gird_item, mList);
            mNewClassAdater.setType(2);
        }


        mRecyclerview.setAdapter(mNewClassAdater);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getVideoData(REFRESH, page, mCatalog);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getVideoData(MORE, page, mCatalog);
            }
        });
        mRefresh.autoRefresh();
    }

    /**
     * Requests one page of the catalog's resources and applies the result according to type.
     * Callers must update the page field before calling, because the error path adjusts page on
     * its own.
     */
    public void getVideoData(final int type, Integer Page, Integer Catalog){
        addSubscrebe(RetrofitHelper.getInstance().directoryCheckResources(Catalog, Page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<ChapterBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = ((DataResultException) e);
                            showError("获取失败");
                        } else {
                            showError("获取失败");
                            e.printStackTrace();
                        }
                        // Rolling page back makes the next load-more ask again for the page that
                        // failed. Example: page is 3 after the increment, the request fails, page
                        // returns to 2, and the next pull asks for 3 again.
                        if (type == MORE) {
                            page--;
                            mRefresh.finishLoadmore(false);
                        } else {
                            mRefresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<ChapterBean>> baseBean) {
                        // An empty page leaves the adapter untouched, so a refresh that returns
                        // nothing keeps the items already shown. The indicator is still closed as
                        // a success.
                        if(baseBean.getData().getList().size()>0){
                            if (type == MORE) {
                                mNewClassAdater.addData(baseBean.getData().getList());
                                mRefresh.finishLoadmore(true);
                            } else {
                                mNewClassAdater.replaceData(baseBean.getData().getList());
                                mRefresh.finishRefresh(true);
                            }
                        }else{
                            if (type == MORE) {
                                mRefresh.finishLoadmore(true);
                            } else {
                                mRefresh.finishRefresh(true);
                            }
                        }

                    }
                }));

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
