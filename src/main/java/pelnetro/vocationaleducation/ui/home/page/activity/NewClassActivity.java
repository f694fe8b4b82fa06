/*
 * Shows a paged list of the latest courses with pull-to-refresh and load-more. init creates the
 * presenter and the refresh listeners, then autoRefresh starts the first refresh, which resets
 * page to 1 and asks the presenter for REFRESH data. Results come back through getNewListData, and
 * LoadType closes whichever indicator matches the request. Both callbacks depend on the presenter
 * echoing back the same type code it was given.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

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
import pelnetro.vocationaleducation.ui.home.page.adpter.NewClassAdater;
import pelnetro.vocationaleducation.ui.home.page.presenter.NewClassPresenter;
import pelnetro.vocationaleducation.ui.home.page.view.NewClassView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;

/**
 * 最新课程
 */
public class NewClassActivity extends BaseActivity implements NewClassView {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;//数据展示
    @BindView(R.id.title)
    TextView mTitle;//标题
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Request-type codes handed to the presenter and received back; only REFRESH is tested, so any
     * other value is treated as load-more.
     */
    public static int REFRESH = 10086;
    public static int MORE = 10010;
    private NewClassAdater mNewClassAdater;//列表适配器
    private NewClassPresenter mClassPresenter;
    /**
     * Next page to request: 1 after a refresh, then 2 and 3 after two load-mores.
     */
    int page = 1;
    /**
     * Given to the adapter once, as its backing list.
     */
    List<CategoryBean> mList = new ArrayList<>();//请求所有数据

    /**
     * 调用该页面
     *
     * @param context
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, NewClassActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitle.setText("最新课程");

        // Created before the listeners and autoRefresh, so no callback can run with a null
        // presenter.
        mClassPresenter = new NewClassPresenter(this);//构建Presenter
        initView();
        //下来刷新
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request, so a refresh always starts again from the first page.
                page = 1;
                mClassPresenter.getNewClassData(REFRESH, page);
            }
        });
        //上拉加载
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so the first load-more after a refresh asks for
                // page 2.
                page++;
                mClassPresenter.getNewClassData(MORE, page);
            }
        });
        // Fires the refresh listener, which performs the first load; no separate initial request
        // is made.
        mRefresh.autoRefresh();
    }

    private void initView() {
        LinearLayoutManager mManager = new LinearLayoutManager(mActivity);
        mRecyclerview.setLayoutManager(mManager);
        // Keeps a single adapter even if initView runs again.
        if (mNewClassAdater == null) {
            mNewClassAdater = new NewClassAdater(R.layout.virtualteach_gird_item, mList);
        }
        mRecyclerview.setAdapter(mNewClassAdater);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_class;
    }

    /**
     * 数据为空
     */
    @Override
    public void showEmpty() {

    }

    /**
     * 加载错误
     */
    @Override
    public void showError() {

    }

    /**
     * 加载中
     */
    @Override
    public void showLoading() {

    }

    /**
     * 加载成功
     */
    @Override
    public void LoadingSuccess() {

    }

    @Override
    public void LoadType(int type) {
        // Closes the refresh header for REFRESH and the load-more footer for any other type, and
        // always reports success.
        if (type == REFRESH) {
            mRefresh.finishRefresh(true);
        } else {
            mRefresh.finishLoadmore(true);//传入false表示加载失败
        }
    }

    @Override
    public void Subscrebe(Subscription subscrebe) {
        addSubscrebe(subscrebe);
    }

    /**
     * 回调列表数据
     *
     * @param list
     */
    @Override
    public void getNewListData(List<CategoryBean> list, int type) {
        // REFRESH replaces the rows with the first page; any other type appends the new page below
        // the rows already shown.
        if (type == REFRESH) {
            mNewClassAdater.replaceData(list);
        } else {
            mNewClassAdater.addData(list);
        }
    }

    /**
     * Bound to the back button and closes the screen.
     */
    @OnClick({R.id.iv_back}) //视图的点击事件

    public void onClick() {
        finish();
    }

}
