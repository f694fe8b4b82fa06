/*
 * Plays back a recorded time range from a video platform into a TextureView. init starts an
 * asynchronous fetch (getleft) that later replaces mList with the server's TimerInfo, and hooks
 * the left TextureView so its surface lands in surfacetextureLeft. It then creates four
 * PlatformVideo players, but only methodFactory is driven by the buttons, initialised in onResume
 * and released in onDestroy. Taps toggle the control overlay, pause, resume or restart playback.
 * video() builds PlatformParas from mList and the captured surface, then starts playback on a
 * background thread, so it depends on both the surface and getleft's response having arrived
 * first.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hikvision.commonlib.callback.FlowCallback;
import com.hikvision.commonlib.callback.ReceiveMsgCallback;
import com.hikvision.platformlib.PlatformFactory;
import com.hikvision.platformlib.PlatformParas;
import com.hikvision.platformlib.PlatformVideo;
import com.hikvision.platformlib.bean.ABSTime;
import com.hikvision.platformlib.callback.PTZCallback;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseDataBean;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.bean.TimerInfo;
import pelnetro.vocationaleducation.util.ToastUtils;

/**
 * Serves as the surface listener for the left TextureView and as the PTZ, flow and message
 * callback for methodFactory; the flow and message callbacks do nothing here, while methodFactory2
 * logs those events through the inner classes.
 */
public class RecordedActivity extends BaseActivity implements TextureView.SurfaceTextureListener, PTZCallback, FlowCallback, ReceiveMsgCallback {

    @BindView(R.id.layout)
    ConstraintLayout mLayout;
    @BindView(R.id.main_layout)
    ConstraintLayout main_layout;

    @BindView(R.id.tv_start)
    ImageView tv_start;
    @BindView(R.id.tv_stop)
    ImageView tv_stop;
    @BindView(R.id.tv_stop1)
    TextView tv_stop1;
    @BindView(R.id.tv_restart)
    ImageView tv_restart;

    private static final String TAG = "PlatFormAvtivity";
    private TextureView textureviewLeft;
    /**
     * Starts as a fresh TimerInfo so video() has an object to read before getleft answers; only a
     * response with code "200" replaces it.
     */
    private TimerInfo mList = new TimerInfo();
    private SurfaceTexture surfacetextureLeft;
    private PlatformVideo methodFactory2;
    private PlatformVideo methodFactory;
    /**
     * Chooses which icons open() shows: true is the paused state, where only tv_start is made
     * visible.
     */
    private Boolean open = false;
    /**
     * Tracks whether the overlay mLayout is currently shown; it flips on each main_layout tap.
     */
    private Boolean opens = false;
    /**
     * Slot 0 receives the left surface from the listener callbacks; platformVideos holds
     * methodFactory at index 0 and methodFactory2 at index 2.
     */
    private SurfaceTexture[] surfaceTextures = new SurfaceTexture[4];
    private PlatformVideo[] platformVideos = new PlatformVideo[4];
    private PlatformParas platformParas = new PlatformParas();

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, RecordedActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recorded;
    }

    @Override
    public void init() {
        // Asynchronous, so mList is still the initial object for any tap that happens before the
        // response.
        getleft();
        textureviewLeft = (TextureView) this.findViewById(R.id.sv_show_left);
        // From here on onSurfaceTextureAvailable fills surfacetextureLeft, which video() hands to
        // the player as its output surface.
        textureviewLeft.setSurfaceTextureListener(this);
        // methodFactory is the player every button acts on, and the activity itself receives its
        // callbacks.
        methodFactory = (PlatformVideo) PlatformFactory.getInstance().createVideo();
        methodFactory.setPTZCallbackListener(this);
        methodFactory.setFlowCallback(this);
        methodFactory.setReceiveMsgCallback(this);
        platformVideos[0] = methodFactory;

        platformVideos[1] = (PlatformVideo) PlatformFactory.getInstance().createVideo();

        methodFactory2 = (PlatformVideo) PlatformFactory.getInstance().createVideo();
        methodFactory2.setPTZCallbackListener(this);
        // methodFactory2 shares the PTZ callback with the activity but routes flow and message
        // events to the logging inner classes.
        methodFactory2.setFlowCallback(new MyFlowCallback());
        methodFactory2.setReceiveMsgCallback(new MyReceiveMsgCallback());
        platformVideos[2] = methodFactory2;

        platformVideos[3] = (PlatformVideo) PlatformFactory.getInstance().createVideo();

    }

    @Override
    protected void onResume() {
        // Runs on every resume, not only the first one.
        if (methodFactory != null) {
            methodFactory.init();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (methodFactory != null) {
            // Releases methodFactory before the base class tears the activity down.
            methodFactory.Finit();
        }
        super.onDestroy();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // A size change re-stores the surface in slot 0 only; surfacetextureLeft, which video()
        // reads, is left as it was.
        surfaceTextures[0] = surface;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surfacetextureLeft = surface;
        // Both fields end up holding the same surface instance.
        surfaceTextures[0] = surface;
        Log.e("PlatFormAvtivity", "222222222222");

    }


    @Override
    public void onReceivedMessage(int i, int i1) {

    }


    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @OnClick({R.id.tv_start, R.id.tv_stop, R.id.tv_restart, R.id.tv_stop1, R.id.main_layout})
    public void onClick(View view) {
        //回放

        if (methodFactory == null) {
            Log.d("PlatFormAvtivity", "methodFactory is null");
            return;
        }
        switch (view.getId()) {
            case R.id.main_layout:
                // Example: with opens false, a tap shows mLayout and sets opens to true; the next
                // tap hides it and sets it back to false.
                if (opens) {
                    mLayout.setVisibility(View.GONE);
                    opens = false;
                } else {
                    mLayout.setVisibility(View.VISIBLE);
                    opens = true;
                }
                break;
            case R.id.tv_start:
                // Resume: open false makes open() hide the overlay and show the stop and restart
                // icons; a nonzero result from resumePlay is only logged.
                open = false;
                open();
                int ret = methodFactory.resumePlay();
                if (ret != 0) {
                    Log.d(TAG, "streamClient_resumePlay failed, error is:" + ret);
                }
                break;
            case R.id.tv_stop:
                // Pause: open true leaves only tv_start visible, then suspends playback.
                open = true;
                open();
                ret = methodFactory.supendPlay();
                if (ret != 0) {
                    Log.d(TAG, "streamClient_Stop failed, error is:" + ret);
                }
                break;
            case R.id.tv_restart:
                // Restart: stops the running playback, then video() starts a new one with whatever
                // times mList holds now.
                open = false;
                open();
                ret = methodFactory.stopPlay();
                if (ret != 0) {
                    Log.d(TAG, "streamClient_Stop failed, error is:" + ret);
                }
                video();
                break;
            case R.id.tv_stop1:
                // Starts playback through video() without stopping any earlier playback first.
                open = false;
                open();
                video();
                break;
            default:
                break;
        }
    }


    private void video() {
        // A fresh PlatformParas on each call, so nothing from a previous run carries over.
        platformParas = new PlatformParas();
        //设置通讯协议
        platformParas.mTransType = 36864;
        platformParas.mPalyBackURL = mList.getBaseurl();//设置播放URL
        platformParas.mLoginName = "admin";
        platformParas.mLoginPassword = "YOUR_PASSWORD";

        //设置监看参数
        platformParas.mPlayerParam.mSurfaceTexture = surfacetextureLeft;//监看窗口Id
        platformParas.mPlayerParam.mSmartDetectorEnable = true;//是否智能侦测
        platformParas.mPlayerParam.mSecretKeyBean = null;//设置秘钥
        platformParas.mPlayerParam.mPlayDecodeMode = 0;
        platformParas.mPlayerParam.mSurfaceHolder = null;

        // Parameters are applied before the time check, so they are set even when no playback
        // starts.
        methodFactory.setPlatformVideoParam(platformParas);


        // Only the start list is checked for null; the end list is read below without a check.
        if (mList.getStarttime() == null) {
            ToastUtils.showShort("暂无直播");
        } else {

            // Each list must have at least six entries, read in order from index 0 to 5 and parsed
            // with Integer.valueOf, e.g. "08" gives 8; a shorter list or a non-numeric entry
            // throws here on the UI thread.
            final ABSTime calF = new ABSTime(Integer.valueOf(mList.getStarttime().get(0)),
                    Integer.valueOf(mList.getStarttime().get(1)), Integer.valueOf(mList.getStarttime().get(2)),
                    Integer.valueOf(mList.getStarttime().get(3)), Integer.valueOf(mList.getStarttime().get(4)),
                    Integer.valueOf(mList.getStarttime().get(5)));//开始时间

            final ABSTime calT = new ABSTime(Integer.valueOf(mList.getEndtime().get(0)),
                    Integer.valueOf(mList.getEndtime().get(1)), Integer.valueOf(mList.getEndtime().get(2)),
                    Integer.valueOf(mList.getEndtime().get(3)), Integer.valueOf(mList.getEndtime().get(4)),
                    Integer.valueOf(mList.getEndtime().get(5)));//结束时间

            // startPlayBack runs off the main thread, and its result is only logged, with no UI
            // change.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    int ret = methodFactory.startPlayBack(calF, calT);
                    if (ret != 0) {
                        Log.d(TAG, "startPlayBack failed, error is:" + ret);
                    }
                }
            }).start();
        }
    }

    private void open() {
        // In the paused branch, tv_restart and mLayout keep whatever visibility they already had.
        if (open) {
            tv_start.setVisibility(View.VISIBLE);
            tv_stop.setVisibility(View.GONE);
        } else {
            mLayout.setVisibility(View.GONE);
            tv_start.setVisibility(View.GONE);
            tv_stop.setVisibility(View.VISIBLE);
            tv_restart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPTZCallback(String reponse, int id) {
        Log.d(TAG, "onPTZCallback reponse:" + reponse + "-- id:" + id);

    }

    @Override
    public void onReceivedTotalFlow(long flowTotal, long flowRate) {

    }

    public void getleft() {
        // The response is scheduled by rxSchedulerHelper, and the subscription is handed to the
        // base class through addSubscrebe.
        addSubscrebe(RetrofitHelperTwo.getInstance()
                .timerlist()
                .compose(RxUtil.<BaseDataBean<TimerInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<TimerInfo>>() {

                    DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Server-side failures show their errorInfo text; any other error
                            // shows its message and prints the stack trace.
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                showToast(mDataResultException.errorInfo);
                            } else {
                                showToast(e.getMessage());
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            // Any exception thrown while showing the toast is caught and printed,
                            // so the error path never rethrows.
                            e1.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<TimerInfo> mBaseDataBean) {
                        // Any other code leaves mList as it was, so a later video() call uses the
                        // previous or initial times.
                        if (mBaseDataBean.getCode().equals("200")) {
                            mList = mBaseDataBean.getReturnObject();
                        }
                    }
                }));
    }

    /**
     * Logs methodFactory2's two flow values at verbose level.
     */
    class MyFlowCallback implements FlowCallback {
        @Override
        public void onReceivedTotalFlow(long par1, long par2) {
            Log.v("MyFlowCallback:", "par1:" + par1 + " par2:" + par2);
        }
    }

    /**
     * Logs methodFactory2's two message values at verbose level.
     */
    class MyReceiveMsgCallback implements ReceiveMsgCallback {
        @Override
        public void onReceivedMessage(int par1, int par2) {
            Log.v("MyReceiveMsgCallback:", "par1:" + par1 + " par2:" + par2);
        }
    }
}
