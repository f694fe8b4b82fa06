/*
 * Shows one course's detail screen: a video player on top, two tabs of CommentFragment pages
 * below, and a favourite toggle. toActivity packs the id, video path and optional CategoryBean and
 * info text into the Intent, and initView reads them back before anything else runs. The presenter
 * is asked for data by id, and its getHotData callback sets the favourite icon, stores the catalog
 * id, url and remark, and only then builds the tabs. The lifecycle overrides send pause, resume
 * and release to whichever player is on screen, inline or full-window, through getCurPlay.
 * Rotation through orientationUtils stays disabled until the player reports it is prepared.
 */
package pelnetro.vocationaleducation.ui.home.type.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.BaseTabViewPagerAdapter;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.activity.WantCommentActivity;
import pelnetro.vocationaleducation.ui.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.ui.home.page.fragment.CommentFragment;
import pelnetro.vocationaleducation.ui.home.page.view.HotDetailView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.ui.home.type.presenter.TypeDetailPrensenter;
import pelnetro.vocationaleducation.util.ToastUtils;

import rx.Subscription;

public class TypeDetailActivity extends BaseActivity implements HotDetailView {


    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tablelayout)
    XTabLayout tablelayout;
    @BindView(R.id.iv_video)
    StandardGSYVideoPlayer mIvVideo;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_study_pople)
    TextView mTvStudyPople;
    @BindView(R.id.tv_now_money)
    TextView mTvNowMoney;
    @BindView(R.id.my_title)
    TextView mTitle;
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.iv_back)
    RelativeLayout mIvBack;
    private String mRul;
    private String mId;
    private CategoryBean infoBean;
    private String info;
    private TypeDetailPrensenter mPrensenter;
    private boolean isPause;
    private boolean flag = false;

    /**
     * Full launch overload: the CategoryBean is read back with getSerializableExtra, and info
     * later becomes the remark passed to both tabs.
     */
    public static void toActivity(Context context, String id, String rurl, CategoryBean categoryBean, String info) {
        Intent i = new Intent(context, TypeDetailActivity.class);
        i.putExtra("id", id);
        i.putExtra("rurl", rurl);
        i.putExtra("data", categoryBean);
        i.putExtra("info",info);
        context.startActivity(i);
    }

    /**
     * Short overload: no data or info extras are set, so initView sees null for both, the info and
     * study-count texts stay unset, and initTab falls back to the id it is given as remark.
     */
    public static void toActivity(Context context, String id, String rurl) {
        Intent i = new Intent(context, TypeDetailActivity.class);
        i.putExtra("id", id);
        i.putExtra("rurl", rurl);
        context.startActivity(i);
    }

    @Override
    public void init() {
        mTitle.setText("课程详情");
        initView();
    }

    /**
     * Set to true only in onPrepared, so onDestroy releases the player only if playback ever got
     * that far.
     */
    private boolean isPlay;
    /**
     * Shared by the player callbacks, the fullscreen button, onBackPressed and onDestroy.
     */
    OrientationUtils orientationUtils;

    /**
     * Hides the player's own title and back button, creates the rotation helper in a disabled
     * state, configures playback through the option builder, and then replaces the fullscreen
     * button's click handling.
     */
    private void initVideo() {
        resolveNormalVideoUI();
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mIvVideo);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)//关闭自动旋转
                .setLockLand(false)//设置不锁定屏幕
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)//关闭切换全屏动画
                .setNeedLockFull(true)
                .setUrl("http://video.example/" + mRul)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);

                        if (orientationUtils != null) {
                            // Returns the screen to portrait when the player leaves full screen.
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
            }
        }).build(mIvVideo);

        // The fullscreen click first lets the helper rotate the screen, then opens the player's
        // window fullscreen, passing false for both bar flags.
        mIvVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();

                mIvVideo.startWindowFullscreen(TypeDetailActivity.this, false, false);
            }
        });
    }


    /**
     * The extras must be read first, because the presenter request uses mId and initVideo uses
     * mRul.
     */
    public void initView() {
        mRul = getIntent().getStringExtra("rurl");
        mId = getIntent().getStringExtra("id");
        infoBean = (CategoryBean) getIntent().getSerializableExtra("data");
        info = getIntent().getStringExtra("info");

        mPrensenter = new TypeDetailPrensenter(this);
        // Asynchronous; the result arrives in getHotData, which is where the tabs get built.
        mPrensenter.getHotData(mId);

        initVideo();

        // infoBean is non-null only when the screen was opened with the five-argument toActivity.
        if (infoBean != null) {
            mTvInfo.setText(infoBean.getRName());
            // The browse count is shown with a fixed suffix, e.g. 12 becomes "12次学习".
            mTvStudyPople.setText(infoBean.getRBrowsing() + "次学习");

        }
    }

    /**
     * 隐瞒播放器上边的view
     */
    private void resolveNormalVideoUI() {
        mIvVideo.getTitleTextView().setVisibility(View.GONE);
        mIvVideo.getBackButton().setVisibility(View.GONE);
    }


    /**
     * Rotation goes back to portrait first. If the player is in window fullscreen,
     * backFromWindowFull leaves it and the back press is consumed. Only otherwise does the
     * activity finish.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses the full-window player when one is showing, otherwise the inline one.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A player that never prepared is not released here; the helper's listener is released in
        // either case.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    /**
     * Returns the full-window player while it exists and the inline view otherwise, so pause,
     * resume and release reach the player actually on screen.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mIvVideo.getFullWindowPlayer() != null) {
            return mIvVideo.getFullWindowPlayer();
        }
        return mIvVideo;
    }


    /**
     * Both tabs get a CommentFragment with the same id, mCatalogId and remark arguments; they
     * differ only in key, which is 0 for the first title and 1 for the second.
     */
    private void initTab(String id, String catalogId) {
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[]{"章节简介", "课程评论"};
        for (int i = 0; i < titles.length; i++) {
            tablelayout.addTab(tablelayout.newTab().setText(titles[i]));
            CommentFragment commentFragment = new CommentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putInt("key", i);
            bundle.putString("mCatalogId", catalogId);
            // Uses the launch-time info when it was given, otherwise the id argument, which
            // getHotData passes from mRemark.
            bundle.putString("remark", info != null ? info : id);
            commentFragment.setArguments(bundle);
            fragments.add(commentFragment);
        }


        FragmentManager manager = getSupportFragmentManager();
        BaseTabViewPagerAdapter adapter = new BaseTabViewPagerAdapter(manager, fragments, titles);
        // With a limit equal to the tab count (2), the ViewPager keeps both fragments alive
        // instead of recreating them when switching tabs.
        vp.setOffscreenPageLimit(titles.length);
        vp.setAdapter(adapter);
        tablelayout.setupWithViewPager(vp);
    }


    @Override
    public void getHotData(CategoryBean categoryBean, String info) {
        if (categoryBean.getIsShouCang().equals("1")) {
            mIsshoucang = true;
            shoucang.setBackgroundResource(R.drawable.shoucang1);
        } else {
            shoucang.setBackgroundResource(R.drawable.shoucang2);
            mIsshoucang = false;
        }
        mCatalogId = categoryBean.getId();
        mRUrl = categoryBean.getRUrl();
        mRemark = categoryBean.getRRemark();
        initTab(mRemark, mCatalogId);
    }

    private String mRemark;
    /**
     * Stays null until getHotData runs, which is why the tv_now_money click checks it.
     */
    private String mCatalogId;
    private String mRUrl;

    @Override
    public void Subscrebe(Subscription subscribe) {
        addSubscrebe(subscribe);
    }

    boolean shouchang;
    private boolean mIsshoucang;

    /**
     * Presenter callback that shows a short toast.
     */
    @Override
    public void LoadingSuccess() {
        Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the id to addLikeCatalogs and sets the icon from the reply: status "0" shows
     * shoucang2, and any other status shows shoucang1. When success() is false, the icon and
     * toasts are left as they were.
     */
    public void getshifoushicang(int id) {
        RetrofitHelper.getInstance().addLikeCatalogs(id).compose(RxUtil.rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseDataBean<AddCommentInfo>>() {
            @Override
            public void onError(Throwable t) {
                // Errors other than DataResultException have their stack trace printed, and every
                // error ends with the failure toast.
                if (t instanceof DataResultException) {
                    DataResultException dataException = (DataResultException) t;
                } else {
                    t.printStackTrace();
                }
                ToastUtils.showShort("收藏失败");
            }

            @Override
            public void onNext(BaseDataBean<AddCommentInfo> info) {
                if (info.success()) {
                    if (info.getData().getStatus().equals("0")) {
                        ToastUtils.showShort("取消收藏");
                        shoucang.setBackgroundResource(R.drawable.shoucang2);
                    } else {
                        ToastUtils.showShort("已收藏");
                        shoucang.setBackgroundResource(R.drawable.shoucang1);

                    }
                }

            }
        });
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

    /**
     * Bound by the generated view binding to the back, shoucang and tv_now_money views.
     */
    @OnClick({R.id.iv_back, R.id.shoucang, R.id.tv_now_money})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shoucang:
                // mId must be a decimal integer string, or Integer.valueOf throws
                // NumberFormatException.
                getshifoushicang(Integer.valueOf(mId));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_now_money:
                // Taps that come before the presenter has delivered a catalog id are ignored.
                if (mCatalogId != null) {
                    WantCommentActivity.toActivity(mActivity, Integer.valueOf(mCatalogId), 2);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_type_detail;
    }
}
