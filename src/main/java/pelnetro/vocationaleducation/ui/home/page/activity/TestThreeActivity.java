/*
 * Lists categories for the id passed in by toActivity, with TestPresenter as the data source
 * behind the TestView callbacks. init sends the id to getTestSecondData, using 0 when the extra is
 * absent, and sets up the CatalogAdapter. The presenter then delivers rows through getTestData,
 * which replaces the adapter's contents, or calls showEmpty to swap the list for the empty layout.
 * Subscriptions the presenter passes to Subscrebe are registered with the activity through
 * addSubscrebe.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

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
import pelnetro.vocationaleducation.ui.home.page.adpter.CatalogAdapter;
import pelnetro.vocationaleducation.ui.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.ui.home.page.presenter.TestPresenter;
import pelnetro.vocationaleducation.ui.home.page.view.TestView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;

public class TestThreeActivity extends BaseActivity implements TestView {

    @BindView(R.id.id_flowlayout)
    RecyclerView mIdFlowlayout;

    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private CatalogAdapter mAdapter;
    /**
     * Initial backing list for the adapter; replaceData swaps in whatever list the presenter
     * delivers.
     */
    List<CategoryBean> list = new ArrayList<>();
    private TestPresenter mTestPresenter;

    /**
     * The id travels as the int extra "id", which init reads back.
     */
    public static void toActivity(Context context,int id) {
        Intent intent = new Intent(context, TestThreeActivity.class);
        intent.putExtra("id",id);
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
        mTestPresenter.getTestSecondData(getIntent().getIntExtra("id",0));
        mAdapter = new CatalogAdapter(R.layout.recyclerview_three_item, list);
        mIdFlowlayout.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void getTestData(List<CategoryBean> list) {
        // Replaces rather than appends, so each delivery shows only the latest list.
        mAdapter.replaceData(list);
    }

    @Override
    public void getTestExam(List<sjIntroductionBean> list, int i) {

    }

    @Override
    public void Subscrebe(Subscription subscription) {
        addSubscrebe(subscription);
    }

    @Override
    public void showEmpty() {
        // Hides both the refresh layout and the list so only the empty layout remains; nothing in
        // this class shows them again.
        mRefresh.setVisibility(View.GONE);
        mIdFlowlayout.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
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

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
