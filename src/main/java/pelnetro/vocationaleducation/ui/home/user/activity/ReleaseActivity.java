/*
 * Shows the current user's own posts and lets the user like, open and delete them. init builds the
 * adapter once, registers this activity for its row callbacks, loads the list, and subscribes to
 * ClearEvent. Deleting takes two steps: onMoreId stores the post id in vid and opens a
 * ClearDialog, and a later "out" event deletes that id and reloads the list. Liking calls the
 * server and updates the row's icon and count directly, without a reload.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.base.widget.ClearDialog;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.activity.GalleryActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.VideoActivity;
import pelnetro.vocationaleducation.ui.home.page.adpter.NewExamAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.FristInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.NewExamInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.PageInfo;
import pelnetro.vocationaleducation.ui.home.user.enent.ClearEvent;

import rx.functions.Action1;

public class ReleaseActivity extends BaseActivity implements NewExamAdapter.onClickView {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * After each successful load, emptyLayout and refresh are set to opposite visibility.
     */
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private NewExamAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release;
    }

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, ReleaseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitle.setText(R.string.my_Release);
        if (mAdapter == null) {
            // Created only when null, so a repeated init keeps the same adapter. The callback and
            // layout manager are still set again each time.
            mAdapter = new NewExamAdapter(R.layout.item_remove_newexam);
        }
        mAdapter.setOnClickView(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(mAdapter);

        getData();

        // the confirmation dialog posts an "out" event when deletion is confirmed
        addRxBusSubscribe(ClearEvent.class, new Action1<ClearEvent>() {
            @Override
            public void call(ClearEvent baseEvent) {
                if (baseEvent.getType().equals("out")){
                    delete(vid);
                }
            }
        });

    }

    /**
     * Id of the post chosen for deletion. onMoreId writes it and the confirmation handler reads
     * it. It stays 0 until a post is chosen.
     */
    private int vid;

    public void getData() {

        // Always requests with the argument 1, so a reload after a delete sends the same request
        // again.
        addSubscrebe(RetrofitHelperTwo.getInstance().listOnlyMy(1)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseBean<PageInfo<NewExamInfo<FristInfo>>>>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Errors are only logged: errorInfo for a DataResultException,
                            // otherwise the throwable's message. String.valueOf turns a null
                            // message into "null" so the log call still works.
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                Log.e(TAG,mDataResultException.errorInfo);
                            }else {
                                Log.e(TAG,String.valueOf(e.getMessage()));
                                e.printStackTrace();
                            }
                        }catch (Exception s){
                            s.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseBean<PageInfo<NewExamInfo<FristInfo>>> exam) {
                        if (exam.success()) {
                            // Example: 3 posts show refresh and hide emptyLayout, and 0 posts do
                            // the reverse. getList must not be null, or size throws.
                            if (exam.getReturnObject().getList().size()>0){
                                refresh.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                            }else {
                                refresh.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                            // setNewData replaces the whole list, so a reload after a delete drops
                            // the removed row.
                            mAdapter.setNewData(exam.getReturnObject().getList());
                        }
                    }
                }));

    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onVideoClick(String url) {
        VideoActivity.toActivity(mActivity, url);
    }

    @Override
    public void onInvite() {

    }

    @Override
    public void onClickZan(int id, View im_good, View tv_num) {
        // The adapter must pass an ImageView and a TextView, or these casts throw
        // ClassCastException.
        addLikeVideo(id, (ImageView) im_good, (TextView) tv_num);
    }

    @Override
    public void onMoreId(int id) {
        // Stored before the dialog opens, so the confirmation handler deletes this row's id.
        vid = id;

        new ClearDialog(mActivity,"确定删除这条内容吗？").show();
    }

    @Override
    public void onImageClick(List<String> imgPaths, int pos) {
        // The list must be an ArrayList at runtime for this cast to succeed.
        GalleryActivity.toActivity(mActivity, (ArrayList<String>) imgPaths, pos);
    }

    public void addLikeVideo(int id, final ImageView im_good, final TextView tv_num) {

        addSubscrebe(RetrofitHelperTwo.getInstance().addLikeVideo(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseBean>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                Log.e(TAG,mDataResultException.errorInfo);
                            }else {
                                Log.e(TAG,String.valueOf(e.getMessage()));
                                e.printStackTrace();
                            }
                        }catch (Exception s){
                            s.printStackTrace();

                        }
                    }

                    @Override
                    public void onNext(BaseBean courseDetails) {
                        if (courseDetails.success()) {
                            // getSize carries the new like count. Appending it to an empty string
                            // turns it into text for the row.
                            tv_num.setText(courseDetails.getSize() + "");
                            // The icon depends on an exact match of the reply message. That one
                            // fixed text sets the not-liked icon, and any other success message
                            // sets the liked icon.
                            if (courseDetails.getMessage().equals("取消点赞成功")) {
                                im_good.setBackgroundResource(R.mipmap.ic_good_no);
                            } else {
                                im_good.setBackgroundResource(R.mipmap.ic_good_yes);
                            }
                            showToast(courseDetails.getMessage());
                        }
                    }
                }));
    }

    public void delete(int id) {

        addSubscrebe(RetrofitHelperTwo.getInstance().del(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseBean>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                Log.e(TAG,mDataResultException.errorInfo);
                            }else {
                                Log.e(TAG,String.valueOf(e.getMessage()));
                                e.printStackTrace();
                            }
                        }catch (Exception s){
                            s.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseBean courseDetails) {
                        // A successful delete reloads the whole list instead of removing the row
                        // locally. A failed one is only logged.
                        if (courseDetails.success()) {
                            showToast(courseDetails.getMessage());
                            getData();
                        }
                    }
                }));
    }
}
