/*
 * Shows a paged list of the newest courses with pull-to-refresh and load-more. init creates the
 * presenter with this activity as its view and attaches the adapter to the shared mList. It
 * registers listeners that request a page tagged REFRESH or MORE, then calls autoRefresh so the
 * first page arrives through the same refresh path. The presenter echoes the tag back in two
 * callbacks. getNewListData uses it to replace or append the adapter's data, and LoadType uses it
 * to end the matching indicator. Subscrebe hands each request's subscription to the base activity.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import pelnetro.vocationaleducation.home.page.adpter.NewClassAdater;
import pelnetro.vocationaleducation.home.page.presenter.NewClassPresenter;
import pelnetro.vocationaleducation.home.page.view.NewClassView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

import rx.Subscription;

public class NewClassActivity extends BaseActivity implements NewClassView {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private NewClassAdater mNewClassAdater;
    private NewClassPresenter mClassPresenter;
    /**
     * Page number sent with each request. Refresh resets it to 1 and load-more increments it
     * before asking, so the first load-more after a refresh requests page 2, then 3.
     */
    int page=1;
    /**
     * Tag passed to the presenter and returned in the callbacks. Only REFRESH is compared
     * anywhere, so any other value is treated as load-more.
     */
    public static int MORE=10010;
    public static int REFRESH=10086;
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, NewClassActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_class;
    }

    @Override
    public void init() {
        mTitle.setText("最新课程");
        mClassPresenter = new NewClassPresenter(this);
        initView();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                mClassPresenter.getNewClassData(REFRESH,page);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                mClassPresenter.getNewClassData(MORE,page);
            }
        });
        // Fires the refresh listener registered above, so it must run after setOnRefreshListener
        // for the first page to be requested.
        mRefresh.autoRefresh();
    }

    List<CategoryBean> mList=new ArrayList<>();
    private void initView() {
        LinearLayoutManager manager=new LinearLayoutManager(mActivity);
        mRecyclerview.setLayoutManager(manager);
        // Keeps an existing adapter if initView runs again, so the list and its data are not
        // rebuilt.
        if (mNewClassAdater==null){
            mNewClassAdater=new NewClassAdater(R.layout.virtualteach_gird_item,mList);
        }
        mRecyclerview.setAdapter(mNewClassAdater);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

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

    @Override
    public void getNewListData(List<CategoryBean> list, int type) {
        // A refresh swaps in the new page; anything else appends. For example, refreshing with 10
        // items and then loading more with 10 leaves 20 rows.
        if (type==REFRESH){
            mNewClassAdater.replaceData(list);
        }else {
            mNewClassAdater.addData(list);
        }
    }

    @Override
    public void Subscrebe(Subscription subscription) {
        addSubscrebe(subscription);
    }

    @Override
    public void LoadType(int type) {
        // Closes only the indicator that started the request, always reporting success.
        if (type==REFRESH){
            mRefresh.finishRefresh(true);
        }else {
            mRefresh.finishLoadmore(true);
        }
    }
}
