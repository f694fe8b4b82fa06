/*
 * Shows one topic with its paged reply list. The topic header is fetched once by id. The list
 * below is driven by the pull-to-refresh layout, which calls getlistData with REFRESH (page reset
 * to 1) or MORE (page advanced). The ids arrive as intent extras written by toActivity and must be
 * read in init before any request, because every request is keyed by mId. Follow, like and comment
 * taps go through onClick to their own requests, and the like and comment counters are seeded by
 * getData and then adjusted locally after each successful action.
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

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.bean.DataInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.base.widget.SendMesDialog;
import pelnetro.vocationaleducation.home.page.adpter.CurricuDetailAdapter;
import pelnetro.vocationaleducation.home.page.bean.CourselnBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

public class CourseDetailActivity extends BaseActivity {
    /**
     * Page number of the reply list last requested. It is reset to 1 on refresh, advanced on
     * load-more, and stepped back by getlistData when a load-more fails.
     */
    int page = 1;
    /**
     * Backing list handed to the adapter when the adapter is created; later updates go through the
     * adapter's replaceData and addData.
     */
    List<CourselnBean> mStringList = new ArrayList<>();
    /**
     * Prefix joined with the icon path returned by the server to build the avatar image location.
     */
    String URL = "http://203.0.113.10:8081/upload/";
    /**
     * Request type tags passed to getlistData to tell a full reload apart from appending the next
     * page; only the fact that the two values differ matters.
     */
    public static int REFRESH = 10086;
    public static int MORE = 10010;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.im_image)
    CircleImageView mImImage;
    @BindView(R.id.tv_zan)
    TextView mTvZan;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.sitview)
    View mSitview;
    @BindView(R.id.tv_look)
    TextView mTvLook;
    @BindView(R.id.rl_zan)
    RelativeLayout mRlZan;
    @BindView(R.id.rl)
    RelativeLayout mRl;

    /**
     * Local copies of the like and comment counts shown in mTvZan and mTvComment. They are seeded
     * by getData and then adjusted on each successful like or comment without refetching.
     */
    private int mDianzanCount = 0;
    private int mPinlunCount = 0;
    /**
     * Topic id from the intent, falling back to 0 if the extra is absent; every request on this
     * screen uses it.
     */
    private int mId;
    private CurricuDetailAdapter mCurricuDetailAdapter;
    private int catlogid;
    /**
     * Starts this screen for topic id under catalog catlogId; the extra keys here must match the
     * ones read in init.
     */
    public static void toActivity(Context context,int id,int catlogId) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("catlogid",catlogId);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void init() {
        mTitle.setText("话题内容");
        // The ids must be read before getData runs, since that request is built from mId
        // immediately.
        mId = getIntent().getIntExtra("id", 0);
        catlogid = getIntent().getIntExtra("catlogid", 0);
        getData();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only once, so running init again keeps the same adapter and its
        // rows.
        if (mCurricuDetailAdapter == null) {
            mCurricuDetailAdapter = new CurricuDetailAdapter(R.layout.hot_item_list, mStringList);
            mCurricuDetailAdapter.setType(2);
        }
        mRecyclerview.setAdapter(mCurricuDetailAdapter);


        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page.
                page = 1;
                getlistData(REFRESH, page);
            }
        });

        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request. If the page fails, getlistData steps it back, e.g.
                // a failed page 2 returns page to 1 so the next load-more asks for 2 again.
                page++;
                getlistData(MORE, page);
            }
        });
        // Fires the refresh listener, so the first page of replies loads through the same path as
        // a manual pull.
        mRefresh.autoRefresh();
    }


    /**
     * Fetches the topic header and fills the avatar, name, time, text, counters and follow button.
     * It also runs again after a follow toggle, so the button reflects the server state.
     */
    public void getData() {
        addSubscrebe(RetrofitHelper.getInstance()
                .GettopicDetails(mId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CourselnBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Server result errors are dropped and other errors are only printed, so
                        // the header keeps whatever it showed before.
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<CourselnBean> bean) {
                        Glide.with(mActivity).load(URL + bean.getData().getUserIcoUrl()).into(mImImage);
                        mTvName.setText(bean.getData().getUserName());
                        // The creation time arrives as a date object and is formatted through its
                        // millisecond value.
                        mTvTime.setText(DateUtil.getDateToString(bean.getData().getLtCreatetime().getTime()));
                        mTvContent.setText(bean.getData().getLtText());
                        mDianzanCount = bean.getData().getDianzanCount();
                        mPinlunCount = bean.getData().getPinlunCount();
                        mTvZan.setText("" + mDianzanCount);
                        mTvComment.setText("" + mPinlunCount);
                        // A value of "0" means the user is not following, shown as the follow
                        // label in red. Any other value shows the followed label with the other
                        // background and text colour.
                        if (bean.getData().getShifouguanzhu().equals("0")) {
                            mTvLook.setText("关注");
                            mTvLook.setBackground(getResources().getDrawable(R.drawable.shape_tab_care));
                            mTvLook.setTextColor(getResources().getColor(R.color.red));
                        }else {
                            mTvLook.setBackground(getResources().getDrawable(R.drawable.shape_consterll));
                            mTvLook.setText("已关注");
                            mTvLook.setTextColor(getResources().getColor(R.color.black_72777D));

                        }

                    }
                }));
    }

    /**
     * Loads one page of replies: REFRESH replaces the rows and MORE appends them. Every path ends
     * with the matching finish call, so the refresh header or load-more footer stops its
     * indicator.
     */
    public void getlistData(final int type, int page) {
        addSubscrebe(RetrofitHelper.getInstance()
                .GetdetailsList(mId, page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CourselnBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh is finished as unsuccessful. A failed load-more rolls
                        // page back by one, so the same page is requested next time.
                        if (type == REFRESH) {
                            mRefresh.finishRefresh(false);
                        } else {
                            CourseDetailActivity.this.page--;
                            mRefresh.finishLoadmore();
                        }
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<CourselnBean>> bean) {
                        // A non-empty page: a refresh swaps in the new rows, while a load-more
                        // appends them.
                        if (bean.getData().getList().size() > 0) {
                            if (type == REFRESH) {
                                mCurricuDetailAdapter.replaceData(bean.getData().getList());
                                mRefresh.finishRefresh();
                            } else {
                                mCurricuDetailAdapter.addData(bean.getData().getList());
                                mRefresh.finishLoadmore();
                            }
                        } else {
                            // An empty page: a load-more leaves the list as it is, while a refresh
                            // clears it and turns load-more back on.
                            if (type == MORE) {
                                mRefresh.finishLoadmore();
                            } else {
                                mCurricuDetailAdapter.replaceData(bean.getData().getList());
                                mRefresh.finishRefresh(true);
                                mRefresh.setEnableLoadmore(true);
                            }
                        }


                    }
                }));
    }


    /**
     * One handler serves the four clickable views bound to it; the view id picks the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_look, R.id.rl_zan, R.id.rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_look:
                addAttention();
                break;
            case R.id.rl_zan:
                addLike();
                break;
            case R.id.rl:
                //初始化dialog
                SendMesDialog dialog = new SendMesDialog(mActivity);
                //设置一个监听器
                dialog.setmOnTextSendListener(new SendMesDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        // Posts the typed text as a comment on this topic.
                        topicReviewAdded(mId, msg);
                    }

                });
                dialog.show();
                break;
        }
    }

    /**
     * Toggles following for this topic. On success the header is refetched through getData so the
     * button styling comes from the server. Status "1" shows the success toast and any other
     * status shows the other toast.
     */
    private void addAttention() {
        addSubscrebe(RetrofitHelper.getInstance()
                .addAttention(mId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<DataInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<DataInfo> bean) {
                        if (bean.success()) {
                            getData();
                            if (bean.getData().getStatus().equals("1")) {
                                showToast(R.string.Attention_success);
                            } else {
                                showToast(R.string.Attention_diss);
                            }
                        } else {
                            // A response that does not report success shows the generic failure
                            // toast, and nothing is refetched.
                            showToast(R.string.send_comment_loss);
                        }
                    }
                }));
    }

    /**
     * Toggles the like and adjusts the count locally instead of refetching. Status "1" adds one (5
     * becomes 6); any other status subtracts one (5 becomes 4).
     */
    private void addLike() {
        addSubscrebe(RetrofitHelper.getInstance()
                .addLike(mId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<DataInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<DataInfo> bean) {
                        if (bean.success()) {
                            if (bean.getData().getStatus().equals("1")) {
                                mDianzanCount = mDianzanCount + 1;
                                mTvZan.setText(mDianzanCount + "");
                            } else {
                                mDianzanCount = mDianzanCount - 1;
                                mTvZan.setText(mDianzanCount + "");
                            }
                        } else {
                            showToast(R.string.send_comment_loss);
                        }
                    }
                }));
    }

    /**
     * Submits a comment built from pinlun and mId. A code of "200" counts as success: it reloads
     * the reply list from page 1 through autoRefresh and raises the local comment count, e.g. 3
     * becomes 4.
     */
    public void topicReviewAdded(int topicId, String pinlun) {
        addSubscrebe(RetrofitHelper.getInstance()
                .GettopicReviewAdded(pinlun, mId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CourselnBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<CourselnBean>> bean) {
                        if (bean.getCode().equals("200")) {
                            mRefresh.autoRefresh();
                            // The pre-increment updates the field and the shown count in one step.
                            mTvComment.setText("" + (++mPinlunCount));
                        } else {
                            showToast(R.string.send_comment_loss);
                        }
                    }
                }));
    }
}
