/*
 * Shows a course detail screen: it reads the course id, isred value and price from the launching
 * Intent, builds eight tabbed pages for that id, and asks the presenter for the course detail.
 * When the presenter calls back through getHotData, the header text is filled in and the video
 * player is set up from the returned banner path. If the server's isred value is "0" or empty, the
 * user's balance is fetched so a purchase dialog can be offered. The player's state is shared
 * through isPlay, isPause and orientationUtils, which the lifecycle and rotation callbacks read.
 * orientationUtils stays null until initVideo runs, so the back and destroy paths check it first.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
import pelnetro.vocationaleducation.base.widget.BuyDialog;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.CataLogDetailBean;
import pelnetro.vocationaleducation.ui.home.page.enent.BuyEvent;
import pelnetro.vocationaleducation.ui.home.page.fragment.ChapterFragment;
import pelnetro.vocationaleducation.ui.home.page.fragment.EvaluateFragment;
import pelnetro.vocationaleducation.ui.home.page.presenter.HomeDetailPrensenter;
import pelnetro.vocationaleducation.ui.home.page.view.CataLogDeatilView;
import pelnetro.vocationaleducation.ui.home.user.activity.MoneyActivity;
import pelnetro.vocationaleducation.ui.home.user.bean.UserBean;

import rx.Subscription;
import rx.functions.Action1;


/**
 * Acts as the CataLogDeatilView for HomeDetailPrensenter, so the presenter's results arrive
 * through the callbacks at the end of the class.
 */
public class HomeDetailActivity extends BaseActivity implements CataLogDeatilView {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tablelayout)
    TabLayout tablelayout;
    @BindView(R.id.iv_video)
    StandardGSYVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_study_pople)
    TextView mTvStudyPople;
    @BindView(R.id.tv_now_money)
    TextView mTvNowMoney;
    @BindView(R.id.my_title)
    TextView mTitle;
    @BindView(R.id.iv_back)
    RelativeLayout mIvBack;
    /**
     * Course id from the Intent extra "id", or 0 when it is absent; it is passed to every tab
     * fragment, the detail request and the purchase request.
     */
    private int mId;

    /**
     * Set in onPrepared; it decides whether onDestroy releases the player and whether
     * onConfigurationChanged forwards rotation.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume, so a rotation while the screen is in the background is
     * not passed to the player.
     */
    private boolean isPause;
    /**
     * Price from the Intent; it is shown in the purchase dialog and compared with the user's
     * currency balance.
     */
    private int mprice;
    private OrientationUtils orientationUtils;//监听旋转屏幕
    private HomeDetailPrensenter mPrensenter;
    /**
     * Read first from the Intent, then replaced by the server's value in getHotData; "0" or empty
     * means the purchase flow runs.
     */
    private String isred;
    private boolean flag = false;


    /**
     * Starts this screen with the three extras that init reads back under the same keys.
     */
    public static void toActivity(Context context, int id, String isred, int price) {
        Intent intent = new Intent(context, HomeDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isred", isred);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_detail;
    }

    @Override
    public void init() {
        mTitle.setText("课程详情");
        mId = getIntent().getIntExtra("id", 0);
        isred = getIntent().getStringExtra("isred");
        mprice = getIntent().getIntExtra("price", 0);
        // A BuyEvent of any type other than "buy" closes this screen; a "buy" event leaves it
        // open.
        addRxBusSubscribe(BuyEvent.class, new Action1<BuyEvent>() {
            @Override
            public void call(BuyEvent buyEvent) {
                if (!buyEvent.getType().equals("buy")) {
                    HomeDetailActivity.this.finish();
                }
            }
        });
        // This must come after mId is read, because each fragment receives mId in its arguments.
        initTab();
        // The presenter replies through getHotData, which drives the rest of the setup.
        mPrensenter = new HomeDetailPrensenter(this);
        mPrensenter.getHotData(String.valueOf(mId));
    }

    /**
     * Configures the player for one video whose URL is source1 followed by path; it runs each time
     * getHotData delivers detail data.
     */
    private void initVideo(String path) {
        resolveNormalVideoUI();
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mNiceVideoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        // Touch gestures are on and auto-rotation, landscape lock and size-based fullscreen are
        // off. The lock button is shown in fullscreen, and the stream is played without caching.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(source1 + path)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // From here on, onDestroy releases the player and rotation can drive
                        // fullscreen.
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
                            // Leaving fullscreen returns the screen to portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the player switches the rotation helper off, and unlocking
                        // switches it back on.
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                    }
                })
                .build(mNiceVideoPlayer);
        //全屏
        mNiceVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mNiceVideoPlayer.startWindowFullscreen(HomeDetailActivity.this, true, true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first restores portrait. If the player was in window fullscreen, GSYVideoManager
        // leaves fullscreen and the press is consumed; only otherwise does the activity close.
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
        // getCurPlay returns the fullscreen player when one is showing, so the player on screen is
        // the one paused.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes the same player that onPause chose, picked the same way.
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if it reached onPrepared, and the orientation listener only
        // if initVideo created it.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            mNiceVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    /**
     * Base URL prefix placed in front of the banner path in initVideo.
     */
    String source1 = "http://media.example/";

    /**
     * 隐藏标题和返回键
     */
    private void resolveNormalVideoUI() {
        mNiceVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mNiceVideoPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * Returns the fullscreen copy of the player while one exists, otherwise the inline player, so
     * pause, resume and release act on whichever one is showing.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mNiceVideoPlayer.getFullWindowPlayer() != null) {
            return mNiceVideoPlayer.getFullWindowPlayer();
        }
        return mNiceVideoPlayer;
    }

    /**
     * Builds one fragment per title. Index 7, the last title, gets an EvaluateFragment with only
     * the course id. Indexes 0 to 6 get ChapterFragments with the id plus their index under "key",
     * so one fragment class serves seven tabs; the fifth title, for example, gets key 4.
     */
    private void initTab() {

        //创建viewpager里面要添加的fragment
        List<android.support.v4.app.Fragment> fragments = new ArrayList<>();
        String[] titles = new String[]{"章节简介", "虚拟教学", "教学课件", "实战照片", "实操视频", "技术文档", "章节测试", "学员评论",};
        for (int i = 0; i < titles.length; i++) {
            if (i == 7) {
                EvaluateFragment fragmentseviduate = new EvaluateFragment();
                Bundle bundleevi = new Bundle();
                bundleevi.putInt("id", mId);
                fragmentseviduate.setArguments(bundleevi);
                fragments.add(fragmentseviduate);
            } else {
                ChapterFragment chapterfragment = new ChapterFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("id", mId);
                bundle.putInt("key", i);
                chapterfragment.setArguments(bundle);
                fragments.add(chapterfragment);
            }
        }
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        BaseTabViewPagerAdapter adapter = new BaseTabViewPagerAdapter(fragmentManager, fragments, titles);
        // The offscreen limit equals the tab count of 8, so every page stays loaded once it is
        // created and is not rebuilt when the user swipes back.
        vp.setOffscreenPageLimit(titles.length);
        vp.setAdapter(adapter);
        tablelayout.setupWithViewPager(vp);
    }


    /**
     * Fetches the user's data. On success, while isred is "0" or empty, it shows a BuyDialog with
     * the price. If the balance covers the price, confirming calls getbuy with the course id;
     * otherwise confirming opens MoneyActivity and closes this screen. Both dialogs show the same
     * message.
     */
    public void getmoney() {
        addSubscrebe(RetrofitHelper.getInstance().getUserData()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<UserBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures show nothing to the user; only errors other than
                        // DataResultException are printed.
                        if (e instanceof DataResultException) {
                            DataResultException mDataResultException = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<UserBean> userBeanBaseDataBean) {
                        if (userBeanBaseDataBean.success()) {
                            if (isred.equals("0") || isred.equals("")) {
                                // The test is greater-or-equal, so a balance of 50 against a price
                                // of 50 takes the buy branch, while 49 takes the top-up branch.
                                if (userBeanBaseDataBean.getData().getCurrency() >= mprice) {
                                    final BuyDialog dialog = new BuyDialog(mActivity, "此课程需要付费 " + mprice + " 代金币");
                                    dialog.show();
                                    dialog.setOnClickView(new BuyDialog.onClickView() {
                                        @Override
                                        public void onBuyClick() {
                                            getbuy(mId);
                                        }
                                    });
                                } else {
                                    final BuyDialog dialog = new BuyDialog(mActivity, "此课程需要付费 " + mprice + " 代金币");
                                    dialog.show();
                                    dialog.setOnClickView(new BuyDialog.onClickView() {
                                        @Override
                                        public void onBuyClick() {
                                            MoneyActivity.toActivity(mActivity);
                                            HomeDetailActivity.this.finish();
                                        }
                                    });
                                }
                            }
                        }

                    }
                }));
    }

    /**
     * Sends the purchase request for the given course id and shows a toast with the outcome. The
     * message comes from the response's success flag, or from the server's errorInfo when the call
     * fails with DataResultException. The screen is not reloaded afterwards.
     */
    public void getbuy(Integer id) {
        addSubscrebe(RetrofitHelper.getInstance().addBatch(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (e instanceof DataResultException) {
                                showToast(((DataResultException) e).errorInfo);
                                mDataResultException = (DataResultException) e;
                            } else {
                                e.printStackTrace();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean baseDataBeen) {
                        if (baseDataBeen.success()) {
                            showToast("该课程购买成功");
                        } else {
                            showToast("该课程购买失败");
                        }
                    }
                }));
    }

    /**
     * Bound to the iv_back layout; it closes the screen without the video back handling that
     * onBackPressed does.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void getHotData(CataLogDetailBean bean, String type) {
        // The learner count text appears when getStudysum is non-null, and it displays
        // getCatalogLearningNum.
        mTvStudyPople.setText(bean.getStudysum() != null ? bean.getCatalogLearningNum() + "次学习" : "暂无数据");
        mTvInfo.setText(bean.getName() != null ? bean.getName() : "暂无数据");
        // A price of 0 counts as missing and shows the placeholder text.
        mTvNowMoney.setText(bean.getPrice() != 0 ? bean.getPrice() + " 达人币" : "暂无数据");
        // Each call rebuilds the player options from the returned banner path.
        initVideo(bean.getCatalogBanner());//初始化视频
        // The server's isred replaces the Intent value, so the check below uses the current state
        // of the course.
        isred = bean.getIsRed();

        if (isred.equals("0") || isred.equals("")) {
            getmoney();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void LoadingSuccess() {
        Toast.makeText(HomeDetailActivity.this, "成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void Subscrebe(Subscription subscribe) {

    }
}
