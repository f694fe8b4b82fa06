/*
 * Hub screen that lists reward tasks and new resources and links to several related screens. init
 * sets up a vertical task list and a two-column resource grid, each backed by its own adapter. It
 * then starts one request per list, and each request appends any returned items to its adapter
 * when it arrives. Tapping a task opens MyProblemHelpActivity with that task's id. Tapping a
 * resource opens X5WebViewActivity with the URL prefix joined to the resource's url. Every other
 * button in onClick starts another activity or closes this one.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.adpter.NewResAdapter;
import pelnetro.vocationaleducation.ui.home.page.adpter.TaskAdapter;
import pelnetro.vocationaleducation.ui.home.user.activity.MyResActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.ReleaseActivity;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

public class SendTalkActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.tv_look)
    TextView mTvLook;
    @BindView(R.id.tv_upload)
    TextView mTvUpload;
    @BindView(R.id.tv_look_res)
    TextView mTvLookRes;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Adapter for the task list; getVideoData appends to it and the item listener reads from it.
     */
    private TaskAdapter mTaskAdapter;
    /**
     * Starting data for the task adapter, empty until rewardList responds.
     */
    private List<CouponBean> mStrings = new ArrayList<>();
    /**
     * Starting data for the resource grid's adapter, empty until newResources responds.
     */
    private List<CouponBean> NewResList = new ArrayList<>();
    private NewResAdapter mNewResAdapter;

    @BindView(R.id.recyclerview1)
    RecyclerView mRecyclerview1;
    @BindView(R.id.tv_more1)
    TextView mTvMore1;

    /**
     * Prefix made of RetrofitHelper.host's result followed by /upload/. A resource whose url is x
     * opens at URL + x, so the server's url values are expected to be paths relative to that
     * folder.
     */
    String URL = RetrofitHelper.host("http://203.0.113.10:8081") + "/upload/";

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, SendTalkActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitle.setText("教你赚资源");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(layoutManager);
        // Items are drawn with teacher_item_task, one row per CouponBean.
        mTaskAdapter = new TaskAdapter(R.layout.teacher_item_task, mStrings);
        mRecyclerview.setAdapter(mTaskAdapter);
        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes the adapter's current data, so the id comes from the row that was tapped
                // even after data has been appended.
                MyProblemHelpActivity.toActivity(mActivity, mTaskAdapter.getData().get(position).getId());
            }
        });
        // Runs after the adapter exists because onNext writes straight into mTaskAdapter.
        getVideoData();

        // Two columns, so resources appear two per row.
        mRecyclerview1.setLayoutManager(new GridLayoutManager(this,2));
        mNewResAdapter = new NewResAdapter(R.layout.new_res_item, NewResList);
        mRecyclerview1.setAdapter(mNewResAdapter);
        // Same order as the task list: the adapter must exist before the response tries to add to
        // it.
        getNewRes();
        mNewResAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                X5WebViewActivity.toActivity(mActivity,URL+ mNewResAdapter.getData().get(position).getUrl());
            }
        });
    }

    /**
     * Each id either closes the screen or starts one other activity. The two more links go to
     * different test screens.
     */
    @OnClick({R.id.iv_back, R.id.tv_send, R.id.tv_look, R.id.tv_upload, R.id.tv_look_res, R.id.tv_more,R.id.tv_more1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_send:
                SendRewardActivity.toActivity(mActivity);
                break;
            case R.id.tv_look:
                ReleaseActivity.toActivity(mActivity);
                break;
            case R.id.tv_upload:
                UploadResActivity.toActivity(mActivity);
                break;
            case R.id.tv_look_res:
                MyResActivity.toActivity(mActivity);
                break;
            case R.id.tv_more:
                TestSecondActivity.toActivity(mActivity);
                break;
            case R.id.tv_more1:
                TestExamActivity.toActivity(mActivity);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_talk;
    }


    /**
     * Requests the reward task list. Each successful response adds its items to the end of what is
     * already shown, so calling this twice shows every item twice.
     */
    public void getVideoData() {
        addSubscrebe(RetrofitHelper.getInstance().rewardList()
                .compose(RxUtil.<BaseListInfo<CouponBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CouponBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Server errors show their own message, while other failures print the
                        // trace and show a generic network toast.
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            Toast.makeText(mActivity, exception.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            e.printStackTrace();
                            Toast.makeText(mActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<CouponBean> upImgInfo) {
                        // A response with null data leaves the list as it is.
                        if (upImgInfo.getData() != null) {
                            mTaskAdapter.addData(upImgInfo.getData());
                        }

                    }
                }));
    }

    /**
     * Requests new resources for the grid. It handles errors and null data exactly as getVideoData
     * does and also appends rather than replaces.
     */
    public void getNewRes() {
        addSubscrebe(RetrofitHelper.getInstance().newResources()
                .compose(RxUtil.<BaseListInfo<CouponBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CouponBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            Toast.makeText(mActivity, exception.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            e.printStackTrace();
                            Toast.makeText(mActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<CouponBean> upImgInfo) {
                        if (upImgInfo.getData() != null) {
                            mNewResAdapter.addData(upImgInfo.getData());
                        }

                    }
                }));
    }
}
