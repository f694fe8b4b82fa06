/*
 * Lists the user's orders in a RecyclerView under two tabs, all orders and completed orders, and
 * each tab maps to a status filter for the order-list request. Opening the screen or selecting a
 * tab calls ReFreshOrderData, which starts the refresh indicator and then LoadOrderData. The
 * response replaces the adapter's whole list, and the success and error paths both stop the
 * indicator through finishRefresh. Tapping a row opens OrderDetailActivity with that order's id as
 * a string.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseResponse;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.ui.home.user.adapter.OrderAdapter;
import pelnetro.vocationaleducation.ui.home.user.bean.OrderBean;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    TextView mIvBack;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.text_tv_one)
    TextView mTextTvOne;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshlayout;
    @BindView(R.id.tablelayout)
    TabLayout mTablelayout;


    /**
     * Created in init before the first load; the row-tap handler reads order ids from its data.
     */
    private OrderAdapter mOrderAdapter;


    /**
     * Entry point for other screens; it needs no extras.
     */
    public static void toActivity(Context mActivity) {
        mActivity.startActivity(new Intent(mActivity, MyOrderActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void init() {
        mTvTitle.setText("我的订单");
        // The tab labels double as keys: the listener below compares the selected tab's text with
        // these exact strings, so renaming a tab means changing its check too.
        mTablelayout.addTab(mTablelayout.newTab().setText("全部订单"));
        mTablelayout.addTab(mTablelayout.newTab().setText("已完成"));

        // Added after the tabs, so the automatic selection of the first tab fires no callback; the
        // explicit load at the end of init covers the first display.
        mTablelayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // All orders loads with an empty status and completed loads with status "1"; a tab
                // with any other label loads nothing.
                if (tab.getText().equals("全部订单")){
                    ReFreshOrderData("");

                }

                if (tab.getText().equals("已完成")){
                    ReFreshOrderData("1");

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does not reload the list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mOrderAdapter = new OrderAdapter(R.layout.item_myorder_order);
        LinearLayoutManager manager1 = new LinearLayoutManager(mActivity);
        mRecyclerview.setLayoutManager(manager1);
        mRecyclerview.setAdapter(mOrderAdapter);

        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, and the numeric id becomes the
                // string extra that OrderDetailActivity reads; for example, id 42 is sent as "42".
                OrderDetailActivity.toActivity(mActivity, String.valueOf(mOrderAdapter.getData().get(position).getId()));
            }
        });




        // The user cannot pull to refresh; only code drives the indicator, through autoRefresh and
        // finishRefresh.
        mRefreshlayout.setEnableRefresh(false);

        // Initial load for the first tab, because no selection callback ran for it.
        ReFreshOrderData("");
    }

    /**
     * Shows the refresh indicator before the request so it stays visible while loading; statu is
     * "" for all orders or "1" for completed.
     */
    private void ReFreshOrderData(String statu) {
        mRefreshlayout.autoRefresh();
        LoadOrderData(statu);
    }

    private void LoadOrderData(String statu) {
        // The subscription is handed to BaseActivity's addSubscrebe; the reply arrives in onNext
        // or onError below.
        addSubscrebe(RetrofitHelperTwo.getInstance().getOrderList(statu)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponse<OrderBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Stack traces are printed only for errors that are not
                            // DataResultException.
                            if (!(e instanceof DataResultException)) {
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // Stops the indicator on failure as well, and leaves the previous list on
                        // screen.
                        finishRefresh();
                    }

                    @Override
                    public void onNext(BaseResponse<OrderBean> result) {
                        finishRefresh();

                        // replaceData swaps in the whole new list, so switching tabs never mixes
                        // orders from the two filters.
                        mOrderAdapter.replaceData(result.getReturnObject().getList());
                    }
                })

        );
    }


    /**
     * Ends both the refresh state and the load-more state, so the layout is not left stuck in
     * either after a response.
     */
    private void finishRefresh() {
        mRefreshlayout.finishRefresh();
        mRefreshlayout.finishLoadmore();
    }
}
