/*
 * Shows a single list of CategoryBean entries for the id passed in the launching Intent, using a
 * presenter and view split. TestPresenter is given this activity as its TestView. Its results
 * arrive through the callbacks: getTestData fills the list and showEmpty swaps in the empty
 * layout. Subscriptions come back through Subscrebe and are tracked with addSubscrebe. Item taps
 * and the loading, error and success callbacks do nothing.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.home.page.adpter.CatalogAdapter;
import pelnetro.vocationaleducation.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.home.page.presenter.TestPresenter;
import pelnetro.vocationaleducation.home.page.view.TestView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

import rx.Subscription;

public class TestThreeActivity extends BaseActivity implements TestView {

    @BindView(R.id.id_flowlayout)
    RecyclerView mIdFlowlayout;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.title)
    TextView mTitle;

    private CatalogAdapter mAdapter;

    private TestPresenter mTestPresenter;

    List<CategoryBean> list = new ArrayList<>();

    /**
     * init reads this extra back, and uses 0 when it is absent.
     */
    public static void toActivity(Context context, int id) {
        Intent intent = new Intent(context, TestThreeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_three;
    }

    @Override
    public void init() {
        mTitle.setText("三级列表");
        mTestPresenter = new TestPresenter(this);
        mIdFlowlayout.setLayoutManager(new LinearLayoutManager(this));
        // getTestData uses mAdapter, which is created only on the following lines, so a result
        // must not be delivered before this method returns.
        mTestPresenter.getTestSecondData(getIntent().getIntExtra("id", 0));
        mAdapter = new CatalogAdapter(R.layout.recyclerview_three_item, list);
        mIdFlowlayout.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void getTestData(List<CategoryBean> data) {
        // Each result replaces the adapter's whole contents instead of appending to them.
        mAdapter.replaceData(data);
    }

    @Override
    public void getTestExam(List<sjIntroductionBean> datas, int id) {

    }

    @Override
    public void showEmpty() {
        // Nothing in this class makes the list visible again after this runs.
        mRefresh.setVisibility(View.GONE);
        mIdFlowlayout.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void Subscrebe(Subscription subscription) {
        // Hands the presenter's subscription to the same addSubscrebe bookkeeping the activity
        // uses for its own requests.
        addSubscrebe(subscription);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void LoadingSuccess() {

    }


    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }
}
