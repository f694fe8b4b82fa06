/*
 * Shows one help request and a paged list of its items, and leaves the loading to MyHelpPresenter,
 * which answers through the MyHelpView callbacks. init reads the id from the Intent and asks the
 * presenter for the header detail once. It then wires pull-to-refresh and load-more to
 * getMyhelpDetailList, passing REFRESH or MORE and a page number. The presenter answers through
 * getDetail to fill the header, getMyHelpDetail to replace or append rows, LoadType to stop the
 * matching spinner and showEmpty to show the empty layout. The page field is the state these steps
 * share, and toActivity is the way in because it puts the id extra that init expects.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import pelnetro.vocationaleducation.http.RetrofitHelper;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.LoginUserBean;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.ui.home.page.adpter.MyHelpAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.MyHelpItemBean;
import pelnetro.vocationaleducation.ui.home.page.presenter.MyHelpPresenter;
import pelnetro.vocationaleducation.ui.home.page.view.MyHelpView;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

import rx.Subscription;

public class MyHelpActivity extends BaseActivity implements MyHelpView{


    @BindView(R.id.title)
    TextView mTitle;
    /**
     * 中间列表
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;
    private StatusLayoutManager mStatusLayoutManager;
    @BindView(R.id.im_image)
    CircleImageView mImImage;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_numb)
    TextView mTvNumb;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_describes)
    TextView mTvDescribes;
    /**
     * Backing list handed to the adapter when it is built; after that, rows change only through
     * the adapter's replaceData and addData.
     */
    List<MyHelpItemBean>MyHelpList=new ArrayList<>();
    private MyHelpAdapter mMyHelpAdapter;
    private MyHelpPresenter mMyHelpPresenter;
    /**
     * Load-type tags sent to the presenter and compared with == in getMyHelpDetail and LoadType,
     * so the two values only need to differ.
     */
    public static int MORE = 10010, REFRESH = 10086;   //加载更多    刷新
    /**
     * Next page to request: reset to 1 on refresh and raised before each load-more, so after a
     * refresh two load-mores ask for pages 2 and 3.
     */
    private int page = 1;
    private String type = null;
    /**
     * Help id taken from the launching Intent; it is 0 when the extra is absent.
     */
    private int mId;
    //服务器图片路径
    String URL = RetrofitHelper.host("http://203.0.113.1:8081") + "/upload/";

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_help;
    }

    /***
     *
     * @param context 上下文对象
     * @param id      求助的id
     */
    public static void toActivity(Context context, int id) {
        Intent intent = new Intent(context, MyHelpActivity.class);
        // The key "id" must match the one init reads back with getIntExtra.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitle.setText("我的求助");
        // Must be read before the presenter calls below, which send mId.
        mId = getIntent().getIntExtra("id", 0);
        mMyHelpPresenter = new MyHelpPresenter(this);
        // The header detail is fetched once here; the list rows come from the refresh started
        // below.
        mMyHelpPresenter.getMyhelpDetail(mId);

        mStatusLayoutManager = new StatusLayoutManager.Builder(mRecyclerview)
                .build();

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built only on the first init, so a repeated init keeps the same adapter
        // and its rows.
        if (mMyHelpAdapter == null) {
            mMyHelpAdapter = new MyHelpAdapter(R.layout.help_list, MyHelpList);
        }
        mRecyclerview.setAdapter(mMyHelpAdapter);

        //下拉刷新
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Undoes the hiding done by showEmpty so new results can be seen, then restarts
                // paging at page 1.
                mRecyclerview.setVisibility(View.VISIBLE);
                mRefresh.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                page = 1;
                mMyHelpPresenter.getMyhelpDetailList(REFRESH, page, mId);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so the presenter receives the number of
                // the page being loaded.
                page += 1;
                mRecyclerview.setVisibility(View.VISIBLE);
                mRefresh.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                mMyHelpPresenter.getMyhelpDetailList(MORE, page, mId);
            }
        });
        // Triggers the refresh listener above, which loads page 1 with REFRESH.
        mRefresh.autoRefresh();
        mMyHelpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped row in X5WebViewActivity, using the server base path plus the
                // row's relative url; position indexes the adapter's current data.
                X5WebViewActivity.toActivity(mActivity,URL+mMyHelpAdapter.getData().get(position).getUrl());
            }
        });

    }

    /**
     * Bound to the back arrow; all it does is close the activity.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /***
     * 按加载类型替换或追加列表数据
     * @param list 列表数据
     * @param type REFRESH 或 MORE
     */
    @Override
    public void getMyHelpDetail(List<MyHelpItemBean> list, int type) {
        // Any type other than REFRESH appends, so MORE adds the new page below the existing rows
        // while REFRESH discards them.
        if (type == REFRESH) {
            mMyHelpAdapter.replaceData(list);
        } else {
            mMyHelpAdapter.addData(list);
        }
    }

    /***
     * 获取单条对象，TYPE为1时为已解决详情  否则未解决
     * @param bean
     */
    @Override
    public void getDetail(CouponBean bean) {
        // Only the exact string "1" picks the solved title; any other value shows the unsolved
        // one.
        if (bean.getType().equals("1")) {
            mTitle.setText("已解决详情");
        } else {
            mTitle.setText("未解决详情");
        }
        // A null description or title falls back to the 暂无数据 placeholder.
        mTvDescribes.setText(bean.getDescribes()!=null?bean.getDescribes():"暂无数据");
        mTvNumb.setText("悬赏达人币:" + bean.getCurrency());
        mTvTime.setText(DateUtil.getDateToString(bean.getCreateTime().getTime()));
        mTvTitle.setText(bean.getTitle()!=null?bean.getTitle():"暂无数据");
        // Name and avatar come from the logged-in user singleton, not from the bean, so the header
        // shows the current user.
        mTvName.setText(LoginUserBean.getInstance().getUserInfoBean().getUserAccount());
        Glide.with(this).load(URL + LoginUserBean.getInstance().getUserInfoBean().getUserIco()).into(mImImage);
        mTvComment.setText(""+bean.getPartakeNum()!=null ?""+bean.getPartakeNum():"暂无数据");
        // Passes the bean's type to the adapter's setType once the header is filled.
        mMyHelpAdapter.setType(bean.getType());
    }


    @Override
    public void Subscrebe(Subscription subscription) {
        // Hands the presenter's Rx subscription to BaseActivity's addSubscrebe.
        addSubscrebe(subscription);
    }

    /**
     * showLoading, LoadingSuccess and showError are left empty, so those presenter calls change
     * nothing on screen.
     */
    @Override
    public void showLoading() {

    }

    /***
     * 刷新完成
     */
    @Override
    public void LoadingSuccess() {

    }

    @Override
    public void showError() {

    }

    /***
     * 根据不通刷新样式执行不通状态
     * @param type
     */
    @Override
    public void LoadType(int type) {
        // REFRESH stops the pull-down spinner; any other type stops the load-more footer.
        if (type == REFRESH) {
            mRefresh.finishRefresh(true);
        } else {
            mRefresh.finishLoadmore(true);
        }

    }

    /***
     * 显示默认空视图
     */
    @Override
    public void showEmpty() {
        // Both spinners are stopped because an empty result may answer either a refresh or a
        // load-more.
        mRefresh.finishRefresh(true);
        mRefresh.finishLoadmore(true);
        // Hides the refresh layout and the list and shows the empty layout; the refresh and
        // load-more listeners make them visible again.
        mRefresh.setVisibility(View.GONE);
        mRecyclerview.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
    }




}
