/*
 * Shows a paged list of CouponBean items. init() attaches an AdvertAdapter to the RecyclerView,
 * registers pull-to-refresh and load-more handlers on the SmartRefreshLayout, and starts an
 * automatic refresh. Both handlers set the page counter and call getData, which requests that page
 * through RetrofitHelper's getcreatmessage. The result either replaces the adapter's data or is
 * appended to it, and then the matching indicator is ended. Tapping an item opens
 * AdvertDetailActivity with that item's title, content and formatted creation time.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.user.adapter.AdvertAdapter;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

public class AdvertActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private AdvertAdapter mAdvertAdapter;
    /**
     * REFRESH and MORE are tags passed to getData. Only equality with MORE is tested there, so any
     * other value is handled as a refresh.
     */
    public static int REFRESH = 10086;
    public static int MORE = 10010;

    /**
     * Starts the screen with an Intent that carries no extras.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, AdvertActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert;
    }

    /**
     * Number of the last requested page, starting at 1. Example: after pages 1 and 2 have loaded,
     * a load-more sets it to 3. If that request fails, onError puts it back to 2, so the next
     * load-more asks for page 3 again.
     */
    int page = 1;

    /**
     * The listeners are registered before autoRefresh(), so the first load goes through the
     * refresh handler and asks for page 1.
     */
    @Override
    public void init() {
        mTitle.setText("我的公告");
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once and given mArrayList. The field initializer has already run
        // by the time init() is called, even though the field is declared further down.
        if (mAdvertAdapter == null) {
            mAdvertAdapter = new AdvertAdapter(R.layout.advert_list_item, mArrayList);
        }
        mRecyclerview.setAdapter(mAdvertAdapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(REFRESH, page);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getData(MORE, page);
            }
        });
        mRefresh.autoRefresh();
        mAdvertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes the adapter's current data. Each item needs a
                // non-null create time here, since its millisecond value is what DateUtil formats.
                AdvertDetailActivity.toActivity(mActivity,
                        mAdvertAdapter.getData().get(position).getTitle(),
                        mAdvertAdapter.getData().get(position).getContent(),
                        DateUtil.getDateToString(mAdvertAdapter.getData().get(position).getCreatetime().getTime()));
            }
        });
    }

    private ArrayList<CouponBean> mArrayList = new ArrayList<>();

    /**
     * loadType decides whether the result is appended or replaces the list, and which indicator
     * gets closed. page is sent as the request's only argument.
     */
    public void getData(int loadType, int page) {
        addSubscrebe(
                RetrofitHelper.getInstance()
                        .getcreatmessage(page)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CouponBean>>>() {
                            @Override
                            public void onError(Throwable e) {
                                // A failed load-more steps the shared page counter back so the
                                // same page is retried. Both branches end the indicator with false
                                // to mark the attempt as failed.
                                if (loadType == MORE) {
                                    AdvertActivity.this.page--;
                                    mRefresh.finishLoadmore(false);
                                } else {
                                    mRefresh.finishRefresh(false);
                                }
                                if (e instanceof DataResultException) {
                                    DataResultException dataResultException = (DataResultException) e;

                                } else {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onNext(BaseDataBean<BaseListInfoBean<CouponBean>> mBaseDataBeanBaseListInfoBean) {
                                // A load-more appends the new page after the existing items. A
                                // refresh replaces the whole list, which discards every page
                                // loaded earlier.
                                if (loadType == MORE) {
                                    mAdvertAdapter.addData(mBaseDataBeanBaseListInfoBean.getData().getList());
                                    mRefresh.finishLoadmore(true);
                                } else {
                                    mAdvertAdapter.replaceData(mBaseDataBeanBaseListInfoBean.getData().getList());
                                    mRefresh.finishRefresh(true);
                                }
                            }
                        })
        );
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
