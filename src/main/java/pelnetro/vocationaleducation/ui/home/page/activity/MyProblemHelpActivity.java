/*
 * Shows one help request and a paged list of its items through the same MyHelpPresenter and
 * MyHelpView contract. It uses a CommentaryAdapter for the rows and a floating button that opens
 * UploadFileActivity for the same id. init subscribes to ZanEvent on the base activity's Rx bus,
 * reads the id and fetches the header once. It also wires pull-to-refresh and load-more to
 * getMyhelpDetailList, passing REFRESH or MORE and the shared page counter. Each ZanEvent fetches
 * the header again, and each onResume restores the list views and starts a new refresh. The
 * presenter answers through getDetail, getMyHelpDetail, LoadType and showEmpty.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import pelnetro.vocationaleducation.http.RetrofitHelper;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import pelnetro.vocationaleducation.ui.home.page.adpter.CommentaryAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.MyHelpItemBean;
import pelnetro.vocationaleducation.ui.home.page.enent.ZanEvent;
import pelnetro.vocationaleducation.ui.home.page.presenter.MyHelpPresenter;
import pelnetro.vocationaleducation.ui.home.page.view.MyHelpView;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

import rx.Subscription;
import rx.functions.Action1;

public class MyProblemHelpActivity extends BaseActivity implements MyHelpView {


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
    @BindView(R.id.floatbutton)
    FloatingActionButton mFloatbutton;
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
    List<MyHelpItemBean> MyHelpList = new ArrayList<>();
    private CommentaryAdapter mMyHelpAdapter;
    private MyHelpPresenter mMyHelpPresenter;
    /**
     * Load-type tags sent to the presenter and compared with == in getMyHelpDetail and LoadType.
     */
    public static int MORE = 10010, REFRESH = 10086;   //加载更多    刷新
    /**
     * Next page to request: reset to 1 on refresh and raised before each load-more, so two
     * load-mores after a refresh ask for pages 2 and 3.
     */
    private int page = 1;
    private String type = null;
    /**
     * Help id from the Intent; 0 when the extra is absent.
     */
    private int mId;
    //服务器图片路径
    String URL = RetrofitHelper.host("http://203.0.113.1:8081") + "/upload/";

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_problem_help;
    }

    /***
     *
     * @param context 上下文对象
     * @param id      求助的id
     */
    public static void toActivity(Context context, int id) {
        Intent intent = new Intent(context, MyProblemHelpActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitle.setText("求助详情");
        // The callback reads mMyHelpPresenter when an event arrives, not when it is registered, so
        // it relies on the presenter assigned a few lines below.
        addRxBusSubscribe(ZanEvent.class, new Action1<ZanEvent>() {
            @Override
            public void call(ZanEvent zanEvent) {
                // A ZanEvent fetches only the header again; the list is left as it is.
                mMyHelpPresenter.getMyhelpDetail(mId);
            }
        });
        // Must be read before any presenter call, since every call sends mId.
        mId = getIntent().getIntExtra("id", 0);
        mMyHelpPresenter = new MyHelpPresenter(this);
        mMyHelpPresenter.getMyhelpDetail(mId);

        mStatusLayoutManager = new StatusLayoutManager.Builder(mRecyclerview)
                .build();

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built only on the first init, so a repeated init keeps the same adapter
        // and its rows.
        if (mMyHelpAdapter == null) {
            mMyHelpAdapter = new CommentaryAdapter(R.layout.help_list, MyHelpList);
        }
        mRecyclerview.setAdapter(mMyHelpAdapter);

        //下拉刷新
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarts paging at 1 and undoes the hiding done by showEmpty before asking for
                // fresh rows.
                page = 1;
                mRecyclerview.setVisibility(View.VISIBLE);
                mRefresh.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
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
                // row's relative url taken from the adapter's current data.
                X5WebViewActivity.toActivity(mActivity, URL + mMyHelpAdapter.getData().get(position).getUrl());
            }
        });
        mFloatbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same help id on to UploadFileActivity.
                UploadFileActivity.toActivity(mActivity, mId);
            }
        });

    }

    /***
     * 按加载类型替换或追加列表数据
     * @param list 列表数据
     * @param type REFRESH 或 MORE
     */
    @Override
    public void getMyHelpDetail(List<MyHelpItemBean> list, int type) {
        // REFRESH replaces all rows; any other type, such as MORE, appends the page below them.
        if (type == REFRESH) {
            mMyHelpAdapter.replaceData(list);
        } else {
            mMyHelpAdapter.addData(list);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, for example after UploadFileActivity closes, so the
        // list reloads with REFRESH; the visibility is reset first in case showEmpty hid the list.
        mRecyclerview.setVisibility(View.VISIBLE);
        mRefresh.setVisibility(View.VISIBLE);
        mLayoutEmpty.setVisibility(View.GONE);
        mRefresh.autoRefresh();

    }

    /***
     * 获取单条对象
     * @param bean
     */
    @Override
    public void getDetail(CouponBean bean) {
        // Logs the bean's toString at error level under the "log" tag before filling the header.
        Log.e("log", bean.toString());
        // A null description or title falls back to 暂无数据; here the screen title stays 求助详情
        // whatever the type.
        mTvDescribes.setText(bean.getDescribes() != null ? bean.getDescribes() : "暂无数据");
        mTvNumb.setText("悬赏达人币:" + bean.getCurrency());
        mTvTime.setText(DateUtil.getDateToString(bean.getCreateTime().getTime()));
        mTvTitle.setText(bean.getTitle() != null ? bean.getTitle() : "暂无数据");
        // Name and avatar come from the logged-in user singleton, not from the bean.
        mTvName.setText(LoginUserBean.getInstance().getUserInfoBean().getUserAccount());
        Glide.with(this).load(URL + LoginUserBean.getInstance().getUserInfoBean().getUserIco()).into(mImImage);
        mTvComment.setText("" + bean.getPartakeNum() != null ? "" + bean.getPartakeNum() : "暂无数据");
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
        // Both spinners are stopped because an empty result may answer either kind of load.
        mRefresh.finishRefresh(true);
        mRefresh.finishLoadmore(true);
        mRefresh.setVisibility(View.GONE);
        mRecyclerview.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // Only iv_back is bound to this method, so the id check always passes here.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
