/*
 * Serves as a hub that shows two lists and links to related screens. init fills a vertical list of
 * reward tasks from rewardList, and tapping a task opens MyProblemHelpActivity with that task's
 * id. It also fills a two-column grid of new resources from newResources, and tapping one opens
 * X5WebViewActivity at URL followed by the item's url. Both requests start from init and run
 * independently, each appending its response to its own adapter. onClick maps the back button and
 * six links to their target screens.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import pelnetro.vocationaleducation.home.page.adpter.NewResAdapter;
import pelnetro.vocationaleducation.home.page.adpter.TaskAdapter;
import pelnetro.vocationaleducation.home.user.activity.MyResActivity;
import pelnetro.vocationaleducation.home.user.activity.ReleaseActivity;
import pelnetro.vocationaleducation.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

public class SendTalkActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.tv_upload)
    TextView mTvUpload;
    @BindView(R.id.tv_look_res)
    TextView mTvLookRes;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_look)
    TextView mTvLook;
    @BindView(R.id.recyclerview1)
    RecyclerView mRecyclerview1;
    private TaskAdapter mTaskAdapter;
    private NewResAdapter mNewResAdapter;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.tv_more1)
    TextView mTvMore1;
    /**
     * These back the two adapters; both hold CouponBean items, one list for tasks and one for
     * resources.
     */
    private List<CouponBean> mStrings = new ArrayList<>();
    private List<CouponBean> NewResList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_talk;
    }

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, SendTalkActivity.class));
    }

    @Override
    public void init() {
        mTitle.setText("教你赚资源");


        LinearLayoutManager manager=new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(manager);
        // The adapter is created on mStrings, so addData in getVideoData appends to this list.
        mTaskAdapter = new TaskAdapter(R.layout.teacher_item_task, mStrings);
        mRecyclerview.setAdapter(mTaskAdapter);

        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The item is read from the adapter's current data at the tapped position, and its
                // id is passed to the next screen.
                MyProblemHelpActivity.toActivity(mActivity,mTaskAdapter.getData().get(position).getId());
            }
        });
        // Requested after the adapter is set, so the response has a target to append to.
        getVideoData();


        // The second list is a two-column grid.
        mRecyclerview1.setLayoutManager(new GridLayoutManager(this,2));
        mNewResAdapter = new NewResAdapter(R.layout.new_res_item, NewResList);
        mRecyclerview1.setAdapter(mNewResAdapter);
        // Setting the click listener after starting the request is harmless, since it only matters
        // when an item is tapped.
        getNewRes();

        mNewResAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's url is appended to URL with no separator added, so it must be
                // relative to that prefix.
                X5WebViewActivity.toActivity(mActivity,URL+mNewResAdapter.getData().get(position).getUrl());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_look, R.id.tv_look_res, R.id.tv_more, R.id.tv_more1, R.id.tv_send, R.id.tv_upload})
    public void onClick(View view) {
        // Back closes the screen, and each other id opens one screen: tv_look and tv_look_res open
        // the releases and own-resources screens, tv_send the reward form, tv_upload the upload
        // screen, and the two more links the test screens.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_look:
                ReleaseActivity.toActivity(mActivity);
                break;
            case R.id.tv_look_res:
                MyResActivity.toActivity(mActivity);
                break;
            case R.id.tv_send:
                SendRewardActivity.toActivity(mActivity);
                break;
            case R.id.tv_upload:
                UploadResActivity.toActivity(mActivity);
                break;
            case R.id.tv_more:
                TestSecondActivity.toActivity(mActivity);
                break;

            case R.id.tv_more1:
                TestExamActivity.toActivity(mActivity);
                break;

        }
    }

    public void getVideoData() {
        addSubscrebe(RetrofitHelper.getInstance().rewardList()
                .compose(RxUtil.<BaseListInfo<CouponBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CouponBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Server-side errors show their own message; any other failure is printed
                        // and shows a generic network toast.
                        if (e instanceof DataResultException) {
                            DataResultException ex = (DataResultException) e;
                            showToast(ex.getMessage());
                        } else {
                            e.printStackTrace();
                            showToast("网络异常，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<CouponBean> res) {
                        // A null data list leaves the task list unchanged; otherwise the tasks are
                        // appended after any already shown.
                        if (res.getData() != null) {
                            mTaskAdapter.addData(res.getData());
                        }


                    }
                }));
    }




    /**
     * Prefix for resource links in the grid. It ends in a slash, so item urls are joined to it
     * directly.
     */
    String URL = "http://203.0.113.10:8081/upload/";

    /**
     * Mirrors getVideoData but feeds the resource grid from newResources, with the same error
     * handling.
     */
    public void getNewRes() {
        addSubscrebe(RetrofitHelper.getInstance().newResources()
                .compose(RxUtil.<BaseListInfo<CouponBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CouponBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException ex = (DataResultException) e;
                            showToast(ex.getMessage());
                        } else {
                            e.printStackTrace();
                            showToast("网络异常，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<CouponBean> res) {
                        // A null data list leaves the grid unchanged; otherwise the resources are
                        // appended to NewResList through the adapter.
                        if (res.getData() != null) {
                            mNewResAdapter.addData(res.getData());

                        }


                    }
                }));
    }
}
