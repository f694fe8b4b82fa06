/*
 * Shows a paged two-column list of resources with pull-to-refresh and load-more, and shows an
 * empty view when a refresh returns no data. Both gestures go through getNewRes, which requests
 * one page, runs it through RxUtil's scheduler helper and registers the subscription with
 * addSubscrebe. The shared page field moves forward or resets with each gesture, and it moves back
 * after a failed or empty load-more. Tapping an item opens it in a web view if it is free;
 * otherwise a PayDialog is shown.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import pelnetro.vocationaleducation.base.widget.PayDialog;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.adpter.NewResAdapter;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

public class TestExamActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.id_flowlayout)
    RecyclerView mIdFlowlayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;
    /**
     * The last requested page, counted from 1; a refresh resets it to 1, and each load-more adds
     * one before its request.
     */
    private int page=1;
    /**
     * REFRESH and MORE only tag a request. getNewRes compares the tag against REFRESH alone, so
     * any other value is handled as a load-more.
     */
    public static int REFRESH=10086;
    public static int MORE=10010;
    /**
     * Handed to the adapter as its starting data, which begins empty.
     */
    private List<CouponBean> NewResList=new ArrayList<>();
    private NewResAdapter mNewResAdapter;
    /**
     * The base for item links: each item's url is appended to it.
     */
    String URL = RetrofitHelper.host("http://203.0.113.10:8081") + "/upload/";

    public static void toActivity(Context context){
        context.startActivity(new Intent(context,TestExamActivity.class));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_three;
    }

    @Override
    public void init() {
        mTitle.setText("上新资源列表");
        //资源列表
        mIdFlowlayout.setLayoutManager(new GridLayoutManager(this, 2));
        mNewResAdapter = new NewResAdapter(R.layout.new_res_item, NewResList);
        mIdFlowlayout.setAdapter(mNewResAdapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                getNewRes(REFRESH,page);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getNewRes(MORE,page);
            }
        });
        // Runs after both listeners are set, so the refresh it starts goes through onRefresh and
        // loads page 1.
        mRefresh.autoRefresh();
        mNewResAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only an isFree value of exactly "1" counts as free; any other value leads to the
                // pay dialog.
                if(mNewResAdapter.getData().get(position).getIsFree().equals("1")){
                    X5WebViewActivity.toActivity(mActivity, URL + mNewResAdapter.getData().get(position).getUrl());
                }else {
                    new PayDialog(TestExamActivity.this).show();
                }

            }
        });
    }

    /**
     * type decides how the reply is used, and mPage is the page number sent to newResourcesList.
     */
    public void getNewRes(final int type,int mPage){
        addSubscrebe(RetrofitHelper.getInstance()
                .newResourcesList(mPage)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<CouponBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CouponBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException dataException = (DataResultException) e;
                        } else e.printStackTrace();
                        if (type == REFRESH) {
                            mRefresh.finishRefresh(false);
                        } else {
                            // Undoes the increment from onLoadmore. For example, page 2 becomes 3
                            // for the request and goes back to 2 on failure, so the next load-more
                            // asks for page 3 again.
                            page--;
                            mRefresh.finishLoadmore(false);
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<CouponBean>> data) {
                        // A load-more that returns data appends that page to the items already
                        // shown.
                        if(data.getData()!=null&&(type!=REFRESH)){
                            mNewResAdapter.addData(data.getData().getList());
                            mRefresh.finishLoadmore(true);
                        }else if(data.getData()!=null && type==REFRESH){
                            mNewResAdapter.replaceData(data.getData().getList());
                            mIdFlowlayout.setVisibility(View.VISIBLE);
                            mLayoutEmpty.setVisibility(View.GONE);
                            mRefresh.finishRefresh(true);
                        }else if(type==REFRESH){
                            mIdFlowlayout.setVisibility(View.GONE);
                            mLayoutEmpty.setVisibility(View.VISIBLE);
                            mRefresh.finishRefresh(true);
                        }else{
                            page--;
                            mRefresh.finishLoadmore(true);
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
