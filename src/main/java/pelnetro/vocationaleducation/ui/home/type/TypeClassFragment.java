/*
 * Shows a list of catalog entries with pull-to-refresh and opens TypeSubActivity for the tapped
 * row. The layout comes from getLayoutId, and init installs the refresh listener and starts an
 * automatic refresh, which makes the first getTypeData call. getTypeData fetches every entry in
 * one RetrofitHelperTwo.getTypes response and replaces the adapter contents with it.
 */
package pelnetro.vocationaleducation.ui.home.type;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseResponse;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.type.activity.TypeSubActivity;
import pelnetro.vocationaleducation.ui.home.type.adpter.TypeClassAdapter;
import pelnetro.vocationaleducation.ui.home.type.bean.TypeClassBean;

import rx.Subscription;

public class TypeClassFragment extends BaseFragment2 {

    @BindView(R.id.sitview)
    View mSitview;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.iv_back)
    RelativeLayout mIvBack;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    TypeClassAdapter mAdapter;

    public static TypeClassFragment newInstance() {
        TypeClassFragment fragment = new TypeClassFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_typec;
    }

    @Override
    public void init() {

        mTitle.setText(R.string.main_type);
        mIvBack.setVisibility(View.GONE);
        // The adapter is created without data, so rows appear only after the first successful
        // response.
        mAdapter = new TypeClassAdapter(R.layout.item_type_class);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerview.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getTypeData();
            }
        });
        // Load-more is disabled because the request takes no page and returns the whole list at
        // once.
        mRefresh.setEnableLoadmore(false);
        // Fires the refresh listener immediately, which performs the initial load.
        mRefresh.autoRefresh();
    }

    private void getTypeData() {
        Subscription subscription = RetrofitHelperTwo.getInstance()
              .getTypes()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponse<List<TypeClassBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The refresh header is closed on failure too, so the spinner does not
                        // stay open; the rows already shown are left unchanged.
                        super.onError(e);
                        mRefresh.finishRefresh();
                    }

                    @Override
                    public void onNext(BaseResponse<List<TypeClassBean>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        mRefresh.finishRefresh();
                        // replaceData swaps in the returned list as a whole, so repeated refreshes
                        // never duplicate rows.
                        mAdapter.replaceData(listBaseResponse.getReturnObject());
                        // The listener is reinstalled on every response. It reads the adapter's
                        // current data at click time, so it always matches the rows on screen.
                        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                // The catalog id becomes a string through concatenation with an
                                // empty string, and it is passed along with the entry's name.
                                TypeSubActivity.toActivity(mActivity, "" +mAdapter.getData ().get (position).getCatalogId (), mAdapter.getData ().get (position).getName ());
                            }
                        });
                    }
                });
                addSubscrebe(subscription);
    }
}
