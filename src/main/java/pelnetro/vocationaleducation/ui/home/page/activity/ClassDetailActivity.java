/*
 * Shows one course: a four-tab pager of fragments, a header with intro, name, price and learning
 * count, a buy button and a video player. init builds the tabs, reads the id and path extras set
 * by toActivity and, after the pager's first layout, requests the details. Parts of the response
 * are posted on the default EventBus for the tab fragments, while the header is filled here. A
 * bought flag in the response, or a successful purchase from the confirm dialog, switches the
 * button to its bought style, builds the player from the path and posts ClassBuy(1); an unbought
 * course posts ClassBuy(0).
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.ClassDetailsBean;
import pelnetro.vocationaleducation.ui.home.page.enent.ClassBuy;
import pelnetro.vocationaleducation.ui.home.page.fragment.homedetail.FileResFragment;
import pelnetro.vocationaleducation.ui.home.page.fragment.homedetail.ImageFragment;
import pelnetro.vocationaleducation.ui.home.page.fragment.homedetail.TestFragment;
import pelnetro.vocationaleducation.ui.home.page.fragment.homedetail.VideoFragment;
import pelnetro.vocationaleducation.util.LoginUtils;

import org.greenrobot.eventbus.EventBus;

public class ClassDetailActivity extends BaseActivity {

    @BindView(R.id.iv_video)
    StandardGSYVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    RelativeLayout mIvBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view_ind)
    View mViewInd;
    @BindView(R.id.tabs)
    XTabLayout mTabs;
    @BindView(R.id.appbarlayout)
    AppBarLayout mAppbarlayout;
    @BindView(R.id.ucvp)
    ViewPager mUcvp;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.iv_text_state)
    ImageView mIvTextState;
    @BindView(R.id.tv_bi)
    TextView mTvBi;
    @BindView(R.id.tv_play_num)
    TextView mTvPlayNum;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.ll_buy)
    LinearLayout mLlBuy;
    @BindView(R.id.rl_buy)
    RelativeLayout mRlBuy;
    /**
     * Course id from the launch intent, 0 when the extra is missing; used both for the detail
     * request and for the purchase call.
     */
    private int mId;
    /**
     * Video path from the launch intent; initVideo appends it to source1 to form the playback URL.
     */
    private String url;
    /**
     * Tab labels by page index: their order must match the fragments getItem returns, and their
     * length sets how many tabs are added and labelled.
     */
    private String[] titles = {"实战视频", "实战照片", "教学资料", "章节测试"};
    /**
     * Created only in initVideo, so it stays null until the course is known to be bought;
     * onDestroy relies on that to decide whether there is a player to release.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set to true once the player reports it is prepared.
     */
    private boolean isPlay;
    private boolean isPause;
    private int mprice;

    /**
     * The extra keys "id" and "url" written here must match the ones init reads back.
     */
    public static void toActivity(Context context,int id,String u) {
        Intent intent = new Intent(context, ClassDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("url",u);
        context.startActivity(intent);
    }

    /**
     * Prefix for playback: the URL is this string followed directly by the path extra, with no
     * separator added.
     */
    String source1 = "http://video.example/";
    @Override
    public int getLayoutId() {
        return R.layout.activity_class_deatils;
    }

    @Override
    public void init() {
        //将tablayout与viewpager链接到一起

        for (int i = 0; i < titles.length; i++) {
            // Tab count follows titles.length, which has to stay equal to the 4 returned by
            // getCount.
            mTabs.addTab(mTabs.newTab());
        }

        mUcvp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Indexes 0 to 3 map to the video, image, file and test fragments; the null after
                // the switch is not reached while getCount stays at 4.
                switch (position) {
                    case 0:
                        return new VideoFragment();
                    case 1:
                        return new ImageFragment();
                    case 2:
                        return new FileResFragment();
                    case 3:
                        return new TestFragment();
                }
                return null;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Labels come straight from titles, so a position beyond its four entries would
                // throw ArrayIndexOutOfBoundsException.
                return titles[position];
            }

            // Overridden with an empty body, so the adapter never detaches a page's fragment once
            // it has been created.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }

            @Override
            public int getCount() {
                // Must match titles.length and the cases in getItem.
                return 4;
            }
        });

        mTabs.setupWithViewPager(mUcvp);

        //名字应该绑定在tablayout的title上，所以添加在tablayout上
        for (int i = 0; i < titles.length; i++) {
            mTabs.getTabAt(i).setText(titles[i]);
        }
        // A limit of 4 covers more than the three neighbours needed to keep all four pages, so
        // every tab fragment is created up front and kept rather than torn down by paging.
        mUcvp.setOffscreenPageLimit(4);
        mId = getIntent().getIntExtra("id", 0);
        url=getIntent().getStringExtra("url");
        // 标签页在首次布局时才创建并注册 EventBus: 请求放到布局之后, 结果才不会先于订阅者到达而丢失
        mUcvp.post(new Runnable() {
            @Override
            public void run() {
                // The int id becomes a string by concatenation, e.g. 42 becomes "42", and is sent
                // with the logged-in user's id.
                getClassDetail(mId +"", LoginUtils.getUserId());
            }
        });
    }
    /**
     * 隐藏标题和返回按钮
     */
    private void resolveNormalVideoUI() {
        mNiceVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mNiceVideoPlayer.getBackButton().setVisibility(View.GONE);
    }
    /**
     * 初始化url地址的视频播放器
     */
    private void initVideo(String path) {
        resolveNormalVideoUI();

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mNiceVideoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);


        // Touch gestures on, no auto-rotation, no landscape lock, no automatic fullscreen by video
        // size, no fullscreen animation, lock button shown in fullscreen, and playback without
        // caching, so no cache path is needed.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        //文件地址，可以使本地够可以是网络地址，如果使用缓存的话，可以通过 setCachePath 来设置缓存地址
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
                        // Marks that playback has been prepared at least once.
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
                        // Leaving fullscreen returns the screen to portrait, undoing the rotation
                        // the fullscreen button applied.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking (lock true) turns rotation off; unlocking turns it back on.
                        if (orientationUtils != null) {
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


        // Replaces the player's own fullscreen handling: rotate first, then open the fullscreen
        // window.
        mNiceVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mNiceVideoPlayer.startWindowFullscreen(ClassDetailActivity.this, true, true);
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player pauses and resumes with the activity lifecycle.
        mNiceVideoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mNiceVideoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check doubles as a test for whether initVideo ran; if it did, the fullscreen
        // player is released when one is open, otherwise the inline one, and then the orientation
        // listener is dropped.
        if (orientationUtils != null) {
            (mNiceVideoPlayer.getFullWindowPlayer() != null ? mNiceVideoPlayer.getFullWindowPlayer() : mNiceVideoPlayer).release();
            orientationUtils.releaseListener();
        }
    }

    /**
     * 获取详情数据
     * @param id
     * @param user
     */
    private void getClassDetail(String id, String user) {
        // The subscription is registered through addSubscrebe and scheduled by
        // RxUtil.rxSchedulerHelper before the callbacks touch any views.
        addSubscrebe(RetrofitHelperTwo.getInstance().getClassDetails(id, user)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<ClassDetailsBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ClassDetailsBean classDetailsBean) {
                        super.onNext(classDetailsBean);
                        // Only a "200" code with a non-null payload changes anything; any other
                        // response leaves the screen as it is and posts no events.
                        if (classDetailsBean.getCode().equals("200") && classDetailsBean.getReturnObject() != null) {
                            // Each post reaches the subscribers registered for that object's type,
                            // which is how each tab fragment picks out its own part; fragments not
                            // yet registered miss it, which is why init delays the request.
                            EventBus.getDefault().post(classDetailsBean.getReturnObject().getVideoPage());
                            EventBus.getDefault().post(classDetailsBean.getReturnObject());
                            EventBus.getDefault().post(classDetailsBean.getReturnObject().getPaperList());
                            EventBus.getDefault().post(classDetailsBean.getReturnObject().getCoursePage());
                            EventBus.getDefault().post(classDetailsBean.getReturnObject().getWordPage());
                            EventBus.getDefault().post(classDetailsBean.getReturnObject().getImgPage());
                            mTvContent.setText(classDetailsBean.getReturnObject().getCatalog().getCatalognIntro());
                            mTvTitle.setText(classDetailsBean.getReturnObject().getCatalog().getName());
                            // Appending "" makes a String, so the CharSequence setText overload is
                            // used and not the one taking an int resource id.
                            mTvBi.setText(classDetailsBean.getReturnObject().getCatalog().getPrice() + "");
                            // The count is followed by a fixed suffix, e.g. 15 gives "15次学习".
                            mTvPlayNum.setText(classDetailsBean.getReturnObject().getCatalog().getCatalogLearningNum() + "次学习");
                            // A flag of "1" gives the same button style, player setup, visible buy
                            // area and ClassBuy(1) as a successful purchase in getBuy; any other
                            // value shows the unbought style, hides that area and posts
                            // ClassBuy(0).
                            if (classDetailsBean.getReturnObject().getCatalog().getIsRed().equals("1")) {
                                mTvBuy.setBackground(getResources().getDrawable(R.drawable.btn_shareres_yes));
                                mTvBuy.setTextColor(getResources().getColor(R.color.yellow_639));
                                mTvBuy.setText("已购买");
                                initVideo(url);
                                mRlBuy.setVisibility(View.VISIBLE);
                                //是否已购买发送事件
                                EventBus.getDefault().post(new ClassBuy(1));
                            } else {
                                mTvBuy.setBackground(getResources().getDrawable(R.drawable.btn_shareres_no));
                                mTvBuy.setTextColor(getResources().getColor(R.color.white));
                                mTvBuy.setText("未购买");
                                mRlBuy.setVisibility(View.GONE);
                                //是否已购买发送事件
                                EventBus.getDefault().post(new ClassBuy(0));
                            }
                        }
                    }
                }));
    }

    /**
     * 支付
     * @param id
     */
    public void getBuy(Integer id) {
        // The purchase goes through RetrofitHelper, not the RetrofitHelperTwo used for details.
        addSubscrebe(RetrofitHelper.getInstance().addBatch(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // DataResultException failures show their errorInfo as a toast; any
                            // other error is only printed as a stack trace.
                            if (e instanceof DataResultException) {
                                showToast(((DataResultException) e).errorInfo);
                                mDataResultException = (DataResultException) e;
                            } else {
                                e.printStackTrace();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean baseBean) {
                        // On success the screen moves to the bought state the same way
                        // getClassDetail does for flag "1", so the two places must be changed
                        // together; on failure the server message is shown.
                        if (baseBean.success()) {
                            showToast("该课程购买成功");
                            mTvBuy.setBackground(getResources().getDrawable(R.drawable.btn_shareres_yes));
                            mTvBuy.setTextColor(getResources().getColor(R.color.yellow_639));
                            mTvBuy.setText("已购买");
                            initVideo(url);
                            mRlBuy.setVisibility(View.VISIBLE);
                            //是否已购买发送事件
                            EventBus.getDefault().post(new ClassBuy(1));
                        } else {
                            showToast(baseBean.getMsg());
                        }
                    }
                }));
    }

    @OnClick({R.id.iv_back, R.id.rl_content, R.id.tv_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.rl_content:
                // Toggles the intro text, and the arrow icon follows: ic_zhankai while shown,
                // ic_shouqi while hidden.
                if (mTvContent.getVisibility() == View.GONE) {
                    mTvContent.setVisibility(View.VISIBLE);
                    mIvTextState.setImageResource(R.mipmap.ic_zhankai);
                } else {
                    mTvContent.setVisibility(View.GONE);
                    mIvTextState.setImageResource(R.mipmap.ic_shouqi);
                }
                break;
            case R.id.tv_buy:
                // The purchase runs only from the dialog's OK button; its cancel listener does
                // nothing itself.
                MessageDialog.show(this, "提示", "确定购买", "确定", "取消")
                        .setOkButton("确定", new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                getBuy(mId);
                                return false;
                            }
                        })
                        .setCancelButton("取消", new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                return false;
                            }
                        });
                break;
        }
    }
}
