/*
 * Shows the user's top-up transactions in a vertical list inside a pull-to-refresh layout, and
 * switches to an empty placeholder when the server returns no rows. The list is loaded once in
 * init and again on every pull, each time through RetrofitHelperTwo.chongzhiOrder. Each load
 * passes the logged-in user id from LoginUtils and the fixed order type "2". Load-more is switched
 * off, so every successful reply replaces the whole list instead of adding a page.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseResponse;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.user.adapter.MoneyListAdapter;
import pelnetro.vocationaleducation.ui.home.user.bean.chongzhiBean;
import pelnetro.vocationaleducation.util.LoginUtils;

public class MoneyListActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;

    /**
     * Starts with no rows. Rows only arrive through replaceData in the request callback.
     */
    private MoneyListAdapter mMoneyListAdapter;

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, MoneyListActivity.class));
    }

    @Override
    public void init() {
        mTitle.setText("交易明细");
        mMoneyListAdapter = new MoneyListAdapter(R.layout.moneylist_item);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mMoneyListAdapter);
        getChongzhiOrder(LoginUtils.getUserId(), "2");
        // Paging is disabled, so only pull-to-refresh can trigger a reload.
        mRefresh.setEnableLoadmore(false);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                getChongzhiOrder(LoginUtils.getUserId(), "2");
            }
        });

    }

    private void getChongzhiOrder(String userId, String orderType) {

        addSubscrebe(RetrofitHelperTwo.getInstance()
                .chongzhiOrder(userId, orderType)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponse<List<chongzhiBean>>>() {

                    @Override
                    public void onError(Throwable e) {
                        // Keeps CommonSubscriber's own error handling, then stops the refresh
                        // spinner so a failed pull does not hang.
                        super.onError(e);
                        mRefresh.finishRefresh();
                    }

                    @Override
                    public void onNext(BaseResponse<List<chongzhiBean>> listBaseResponse) {
                        // The spinner is stopped before the code check, so every reply ends it,
                        // even one that is not "200".
                        mRefresh.finishRefresh();
                        // Only code "200" changes what is shown. Any other code leaves the
                        // previous rows and visibility as they were.
                        if (listBaseResponse.getCode().equals("200")) {
                            // For example, 3 rows show the list and hide the placeholder, while 0
                            // rows hide the list and show the placeholder.
                            if (listBaseResponse.getReturnObject().size() > 0) {
                                mRefresh.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                            } else {
                                mRefresh.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                            // replaceData also runs for an empty result, so rows from an earlier
                            // load are cleared.
                            mMoneyListAdapter.replaceData(listBaseResponse.getReturnObject());
                        }
                    }

                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_list;
    }

    /**
     * Closes this screen and returns to the one that opened it.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
