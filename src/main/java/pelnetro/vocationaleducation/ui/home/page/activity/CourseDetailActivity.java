/*
 * Shows one topic as a header (author avatar, name, time, text, like and comment counts, follow
 * button) above a paged list of entries for the same topic id. The id arrives through toActivity's
 * extras. init fetches the header once with getData and starts the first list load through
 * autoRefresh. Pull-to-refresh and load-more both go through getlistData, which shares the page
 * counter with the listeners and rolls it back when a load-more fails. A posted comment reloads
 * the list, a follow toggle re-fetches the header, and a like only adjusts the local count.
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
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.adpter.CurricuDetailAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.CourselnBean;

/**
 * 话题详情
 */
public class CourseDetailActivity extends BaseActivity {
    /**
     * Views set by CourseDetailActivity_ViewBinding from the layout by id; that binding sets them
     * back to null in unbind.
     */
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    /**
     * Placeholder shown in place of the refresh layout while the list has no entries.
     */
    @BindView(R.id.im_null)
    RelativeLayout im_null;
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
    /**
     * 1-based number of the last list page requested: reset to 1 on refresh, raised before each
     * load-more and lowered again if that load fails.
     */
    int page = 1;
    /**
     * Created once in init over mStringList; getData and getlistData both read its data to decide
     * the empty state.
     */
    private CurricuDetailAdapter mCurricuDetailAdapter;
    /**
     * Tags passed to getlistData as type, so the shared callbacks know whether to replace the list
     * and finish a refresh, or append and finish a load-more.
     */
    public static int REFRESH = 10086;
    public static int MORE = 10010;

    List<CourselnBean> mStringList = new ArrayList<>();
    @BindView(R.id.tv_zan)
    TextView mTvZan;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.sitview)
    View mSitview;
    @BindView(R.id.tv_look)
    TextView mTvLook;
    /**
     * Prefix put before the user icon path from GettopicDetails to form the avatar address loaded
     * with Glide.
     */
    String URL = RetrofitHelper.host("http://203.0.113.10:8081") + "/upload/";
    @BindView(R.id.rl_zan)
    RelativeLayout mRlZan;

    /**
     * Packs the topic id under "id" and the catalog id under "catlogid", the keys init reads back.
     */
    public static void toActivity(Context context, int id, int cataloId) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("catlogid", cataloId);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Both are read from the launch intent in init and default to 0 when the extra is absent; mId
     * is the key for every request this class sends.
     */
    private int catlogid;
    private int mId;//话题的id
    @BindView(R.id.rl)
    RelativeLayout mRl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void init() {
        mTitle.setText("话题内容");
        mId = getIntent().getIntExtra("id", 0);
        catlogid = getIntent().getIntExtra("catlogid", 0);
        getData();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The null check keeps an existing adapter and its items if init runs again on this
        // instance.
        if (mCurricuDetailAdapter == null) {
            mCurricuDetailAdapter = new CurricuDetailAdapter(R.layout.hot_item_list, mStringList);
            mCurricuDetailAdapter.setType(2);
        }
        mRecyclerview.setAdapter(mCurricuDetailAdapter);

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getlistData(REFRESH, page);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so the callback knows which page is being
                // fetched. For example, with pages 1 and 2 shown this asks for 3; on failure
                // onError lowers page back to 2, so the next attempt asks for 3 again.
                page++;
                getlistData(MORE, page);
            }
        });
        // autoRefresh fires the refresh listener above, so the first page loads through the same
        // path as a pull.
        mRefresh.autoRefresh();
    }

    /**
     * Local copies of the counts shown in tv_zan and tv_comment: set from each header response,
     * then adjusted by addLike and topicReviewAdded without a new fetch.
     */
    private int mDianzanCount = 0, mPinlunCount = 0;

    /**
     * Loads the topic header via GettopicDetails and fills in the author, time, text, counts and
     * follow button. It is called again after a follow toggle so the button matches the server
     * state. Errors are only printed when they are not a DataResultException.
     */
    public void getData() {
        addSubscrebe(RetrofitHelper.getInstance()
                .GettopicDetails(mId)
                .compose(RxUtil.<BaseDataBean<CourselnBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CourselnBean>>() {

            @Override
            public void onError(Throwable t) {
                if (t instanceof DataResultException) {
                    DataResultException exception = (DataResultException) t;
                } else {
                    t.printStackTrace();
                }
            }

            @Override
            public void onNext(BaseDataBean<CourselnBean> baseDataBean) {

                Glide.with(mActivity).load(URL + baseDataBean.getData().getUserIcoUrl()).into(mImImage);
                mTvName.setText(baseDataBean.getData().getUserName());
                mTvTime.setText(DateUtil.getDateToString(baseDataBean.getData().getLtCreatetime().getTime()));
                mTvContent.setText(baseDataBean.getData().getLtText());

                mDianzanCount = baseDataBean.getData().getDianzanCount();
                mPinlunCount = baseDataBean.getData().getPinlunCount();
                mTvZan.setText(mDianzanCount + "");
                mTvComment.setText(mPinlunCount + "");
                // The follow state is a string: "0" gives the unfollowed label and red style, and
                // any other value gives the followed style.
                if (baseDataBean.getData().getShifouguanzhu().equals("0")) {
                    mTvLook.setText("关注");
                    mTvLook.setBackground(getResources().getDrawable(R.drawable.shape_tab_care));
                    mTvLook.setTextColor(getResources().getColor(R.color.red));
                } else {
                    mTvLook.setBackground(getResources().getDrawable(R.drawable.shape_consterll));
                    mTvLook.setText("已关注");
                    mTvLook.setTextColor(getResources().getColor(R.color.black_72777D));
                }

                // The empty state is judged from what the list holds when the header arrives;
                // getlistData only reverses it when entries are present.
                if (mCurricuDetailAdapter.getData().isEmpty()) {
                    im_null.setVisibility(View.VISIBLE);
                    mRefresh.setVisibility(View.GONE);
                } else {
                    im_null.setVisibility(View.GONE);
                    mRefresh.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    /**
     * Fetches one page of entries for mId. type says whether the result replaces the list
     * (REFRESH) or extends it (MORE), and pageNum is the page requested.
     */
    public void getlistData(final int type, final int pageNum) {
        addSubscrebe(RetrofitHelper.getInstance()
                .GetdetailsList(mId, pageNum)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<CourselnBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CourselnBean>>>() {

            @Override
            public void onError(Throwable t) {
                // A failed refresh is finished as unsuccessful. A failed load-more gives back the
                // page number it took, so the same page is requested next time.
                if (type == REFRESH) {
                    mRefresh.finishRefresh(false);
                } else {
                    page--;
                    mRefresh.finishLoadmore();
                }
                if (t instanceof DataResultException) {
                    DataResultException exception = (DataResultException) t;
                } else {
                    t.printStackTrace();
                }
            }

            @Override
            public void onNext(BaseDataBean<BaseListInfoBean<CourselnBean>> baseDataBean) {
                if (baseDataBean.getData().getList().size() > 0) {
                    if (type == REFRESH) {
                        mCurricuDetailAdapter.replaceData(baseDataBean.getData().getList());
                        mRefresh.finishRefresh();
                    } else {
                        mCurricuDetailAdapter.addData(baseDataBean.getData().getList());
                        mRefresh.finishLoadmore();
                    }

                } else {
                    // An empty load-more page leaves the list as it is. An empty refresh clears
                    // the list, still ends the refresh as successful and keeps load-more enabled.
                    if (type == MORE) {
                        mRefresh.finishLoadmore();
                    } else {
                        mCurricuDetailAdapter.replaceData(baseDataBean.getData().getList());
                        mRefresh.finishRefresh(true);
                        mRefresh.setEnableLoadmore(true);
                    }
                }
                // This only hides the placeholder when entries exist; showing it for an empty list
                // is left to getData.
                if (!mCurricuDetailAdapter.getData().isEmpty()) {
                    im_null.setVisibility(View.GONE);
                    mRefresh.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    /**
     * Handles the four targets wired by the binding class: back closes the screen, rl opens the
     * comment dialog, tv_look toggles follow and rl_zan toggles like.
     */
    @OnClick({R.id.rl_zan, R.id.iv_back, R.id.rl, R.id.tv_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl:
                final SendMesDialog dialog = new SendMesDialog(mActivity);
                dialog.setmOnTextSendListener(new SendMesDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        topicReviewAdded(mId, msg);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_look:// 关注
                addAttention();
                break;
            //点赞功能
            case R.id.rl_zan:
                addLike();
                break;

        }
    }

    // 添加关注
    private void addAttention() {
        // Toggles following for mId. On a successful reply, status "1" shows the success toast and
        // any other status the other toast; either way getData re-fetches the header to update the
        // button. A failed reply shows the send_comment_loss toast.
        addSubscrebe(RetrofitHelper.getInstance()
                .addAttention(mId)
                .compose(RxUtil.<BaseDataBean<DataInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<DataInfo>>() {
                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof DataResultException) {
                            DataResultException er = (DataResultException) t;
                        } else {
                            t.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<DataInfo> baseDataBean) {
                        if (baseDataBean.success()) {
                            if (baseDataBean.getData().getStatus().equals("1")) {
                                showToast(R.string.Attention_success);
                            } else {
                                showToast(R.string.Attention_diss);
                            }
                            getData();
                        } else {
                            showToast(R.string.send_comment_loss);
                        }
                    }
                }));
    }

    //添加点赞
    private void addLike() {
        // Toggles the like for mId and updates only the local count: status "1" adds one and any
        // other status removes one. For example, a count of 5 becomes 6 after a like and returns
        // to 5 on the next toggle reply. A failed reply leaves the count unchanged and shows a
        // toast.
        addSubscrebe(RetrofitHelper.getInstance()
                .addLike(mId)
                .compose(RxUtil.<BaseDataBean<DataInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<DataInfo>>() {
                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof DataResultException) {
                            DataResultException er = (DataResultException) t;
                        } else {
                            t.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<DataInfo> baseDataBean) {
                        if (baseDataBean.success()) {
                            if (baseDataBean.getData().getStatus().equals("1")) {
                                mDianzanCount++;
                                mTvZan.setText(mDianzanCount + "");
                            } else {
                                mDianzanCount--;
                                mTvZan.setText(mDianzanCount + "");
                            }
                        } else {
                            showToast(R.string.send_comment_loss);
                        }
                    }
                }));
    }

    // 发布评论
    public void topicReviewAdded(int id, String text) {
        // Posts text as a comment on mId; the id argument is not passed on, and the one caller in
        // onClick supplies mId. Success is judged by code "200", not by success(). On success,
        // autoRefresh reloads the list from page 1 and the comment count is raised by one locally.
        addSubscrebe(RetrofitHelper.getInstance()
                .GettopicReviewAdded(text, mId)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<CourselnBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CourselnBean>>>() {

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof DataResultException) {
                            DataResultException er = (DataResultException) t;
                        } else {
                            t.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<CourselnBean>> baseDataBean) {
                        if (baseDataBean.getCode().equals("200")) {
                            mRefresh.autoRefresh();
                            mPinlunCount++;
                            mTvComment.setText(mPinlunCount + "");
                        } else {
                            showToast(R.string.send_comment_loss);
                        }
                    }
                }));
    }
}
