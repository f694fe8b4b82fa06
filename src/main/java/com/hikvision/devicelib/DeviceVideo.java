/*
 * Drives one network video device through HCNetSDK: it logs in on demand, opens a live preview, a
 * time-range or file-name playback, or a two-way voice talk, and feeds the stream the SDK delivers
 * into a CommonPlayer for decoding, display, snapshots and recording. SDK callbacks
 * (fRealDataCallBack, fPlayDataCallBack, fVoiceDataCallBack, fExceptionCallBack) and player
 * callbacks (onStopInputStreamData, onStartInputStreamData, onDisplay) all land on this same
 * instance and read the handle fields that the start and stop methods write. A function counter
 * lets preview, playback and talk share one login, so the device is logged out only when the last
 * of them stops. Preview and playback exclude each other, a stream-type switch runs a second
 * preview until its header arrives, and a Handler checks the received byte total every 5 s while a
 * stream runs.
 */
package com.hikvision.devicelib;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import com.hikvision.commonlib.AudioTalk;
import com.hikvision.commonlib.BitmapClass;
import com.hikvision.commonlib.CommonPlayer;
import com.hikvision.commonlib.ErrorCodeCommon;
import com.hikvision.commonlib.MethodFactory;
import com.hikvision.commonlib.bean.AudioParam;
import com.hikvision.commonlib.bean.PlayerParam;
import com.hikvision.commonlib.bean.SecretKeyBean;
import com.hikvision.commonlib.callback.AudioStreamCallback;
import com.hikvision.commonlib.callback.PlayerStreamCallback;
import com.hikvision.commonlib.callback.RecordFileCallback;
import com.hikvision.commonlib.callback.StreamStateCallback;
import com.hikvision.devicelib.bean.BaseInfo;
import com.hikvision.devicelib.bean.DeviceBaseParam;
import com.hikvision.devicelib.bean.DeviceParam;
import com.hikvision.devicelib.bean.LoginInfo;
import com.hikvision.devicelib.callback.DeviceVideoCallback;
import com.hikvision.netsdk.ExceptionCallBack;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_COMPRESSION_AUDIO;
import com.hikvision.netsdk.NET_DVR_FILECOND;
import com.hikvision.netsdk.NET_DVR_FINDDATA_V30;
import com.hikvision.netsdk.NET_DVR_POINT_FRAME;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;
import com.hikvision.netsdk.NET_DVR_TIME;
import com.hikvision.netsdk.PlaybackCallBack;
import com.hikvision.netsdk.RealPlayCallBack;
import com.hikvision.netsdk.VoiceDataCallBack;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * Besides the MethodFactory player API, the class is itself the listener for every SDK and player
 * callback it registers, so one instance stands for one device connection and one player.
 */
public class DeviceVideo implements MethodFactory, ExceptionCallBack, RealPlayCallBack, PlaybackCallBack,
        PlayerStreamCallback, VoiceDataCallBack, AudioStreamCallback, RecordFileCallback {
    private static final String TAG = "DeviceVideo";

    //base param begin
    private DeviceBaseParam mDeviceBaseParam = null;
    //base param end

    //CommonPlayer param begin
    private boolean mSmartDetectorEnable = false;
    /**
     * These player settings keep their defaults until setDeviceVideoParam copies them from a
     * DeviceParam and forwards them to CommonPlayer in a PlayerParam.
     */
    private int mPlayDecodeMode = 1;
    private SecretKeyBean mSecretKeyBean = null;
    /**
     * The default cap is 500 * 1024 * 1024 = 524,288,000 bytes. The product is computed in int and
     * fits below Integer.MAX_VALUE before it widens to long.
     */
    private long mRecordFileMaxSize = 500 * 1024 * 1024;

    /**
     * When mSurfaceTexture is non-null, both data callbacks pass stream headers to
     * processStreamHeaderEx. Otherwise they pass them to processStreamHeader.
     */
    private SurfaceHolder mSurfaceHolder = null;
    private SurfaceTexture mSurfaceTexture = null;
    //CommonPlayer param end

    //public param begin
    private int mChannel = -1;
    /**
     * mSwitchStreamType is -1 when no switch is pending. Otherwise it holds the requested type
     * until the second preview's header arrives and fRealDataCallBack copies it into mStreamType.
     */
    private int mStreamType = -1;
    private int mSwitchStreamType = -1;
    /**
     * -1 means not logged in. login sets it, logout puts it back to -1 once no function is
     * running, and the PTZ methods refuse to send while it is -1.
     */
    public int mUserID = -1;

    /**
     * Live preview handle, or -1. The start methods treat a non-negative mPlayID and a
     * non-negative mPlaybackID as mutually exclusive.
     */
    private int mPlayID = -1;
    /**
     * Voice talk handle; onLocalVoiceDataCallBack sends microphone data to the device on it.
     */
    private int mVoiceTalkID = -1;

    /**
     * This handle is non-negative only between a successful switchRealPlay and the first header
     * from the new preview (or stopPlay). Incoming header packets are matched against it to detect
     * the switch.
     */
    private int mSwitchStreamTypePlayID = -1;//用于实现切换码流

    /**
     * Playback handle from startPlayBack or playBackByFileName, or -1. The buffer callbacks and
     * the pause and resume methods act on it.
     */
    private int mPlaybackID = -1;

    /**
     * Counts running functions (preview, playback, talk) that share mUserID. Example:
     * startRealPlay gives 1, startVoiceTalk reuses the login and gives 2, stopPlay drops it to 1
     * and keeps the login, and stopVoiceTalk drops it to 0 and logs out.
     */
    private int mFunctionCount = 0;
    //public param end

    //功能param begin
    private CommonPlayer mCommonPlayer = null;
    /**
     * AudioTalk captures and plays the talk audio locally; the constructor registers this instance
     * as its stream callback.
     */
    private AudioTalk mAudioTalk = null;
    //功能param end

    //data callback begin
    private DeviceVideoCallback mDeviceVideoCallback = null;
    //data callback end

    //test param begin
    private boolean mPausePlayBack = false;
    /**
     * Set while the player has asked for input to stop during playback, via onStopInputStreamData.
     * resumePlay reads it and does not resume the device while the buffer is full. The pause flag
     * above records a user pause, so onStartInputStreamData does not undo it.
     */
    private boolean mBufferFullFlag = false;
    //test param end

    private long mStreamRate = 0;

    /**
     * Reset at each start so onDisplay reports onVideoDisPlay once per stream.
     */
    private boolean mIsDisplay = false;
    /**
     * Guards startRecord and stopRecord. It turns true only after the player has started
     * recording.
     */
    private boolean mIsRecord = false;
    /**
     * Set by startVoiceTalk after the device talk channel opens, and cleared by stopVoiceTalk.
     */
    private boolean mIsTalking = false;//播放对讲语音

    /**
     * Set only when switchRealPlay had to start a fresh preview. The first header from mPlayID
     * clears it, and stopPlay also clears it.
     */
    private boolean mIsFromSwitchRealPlay = false;//用来让实时流生成头文件完毕后，回调实时流开始切换到新的摄像机的回调

    /**
     * Creates the parameter holder, the player and the talk object, and registers this instance as
     * their callbacks. The shown code assigns mCommonPlayer and mAudioTalk only here.
     */
    public DeviceVideo() {
        mDeviceBaseParam = new DeviceBaseParam();

        mCommonPlayer = new CommonPlayer();
        mCommonPlayer.setPlayerStreamCallback(this);
        mCommonPlayer.setRecordFileCallback(this);

        mAudioTalk = new AudioTalk();
        mAudioTalk.setAudioStreamCallback(this);
    }

    /**
     * Must run before any start method: login reads mDeviceBaseParam, and the preview, playback
     * and file search read mChannel. It returns GVideoErrorParamWrong for null and 0 otherwise.
     * Player settings are pushed to the player right away, and bufferSize is passed through
     * without being kept in a field.
     */
    public int setDeviceVideoParam(DeviceParam param) {
        int ret = 0;
        if (null == param) {
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }
        mDeviceBaseParam.mDeviceIp = param.mDeviceIp;
        mDeviceBaseParam.mDevicePort = param.mDevicePort;
        mDeviceBaseParam.mDeviceUser = param.mDeviceUser;
        mDeviceBaseParam.mDevicePsw = param.mDevicePsw;

        mSmartDetectorEnable = param.mSmartDetectorEnable;
        mPlayDecodeMode = param.mPlayDecodeMode;
        mSecretKeyBean = param.mSecretKeyBean;
        mRecordFileMaxSize = param.mRecordFileMaxSize;
        mSurfaceHolder = param.mSurfaceHolder;
        mSurfaceTexture = param.mSurfaceTexture;

        mChannel = param.mChannel;
        mStreamType = param.mStreamType;

        // Rebuilds the player settings from the fields just copied, so the player and this class
        // hold the same values.
        PlayerParam playerParam = new PlayerParam();
        playerParam.mSmartDetectorEnable = mSmartDetectorEnable;
        playerParam.mPlayDecodeMode = mPlayDecodeMode;
        playerParam.mSecretKeyBean = mSecretKeyBean;
        playerParam.mRecordFileMaxSize = mRecordFileMaxSize;
        playerParam.mSurfaceHolder = mSurfaceHolder;
        playerParam.mSurfaceTexture = mSurfaceTexture;
        playerParam.bufferSize = param.bufferSize;
        mCommonPlayer.setPlayerParam(playerParam);

        return ret;
    }

    public void setDeviceVideoCallback(DeviceVideoCallback deviceVideoCallback) {
        this.mDeviceVideoCallback = deviceVideoCallback;
    }

    /**
     * The player port is the id that the player callbacks carry and that DeviceVideoCallback
     * receives with each message. It is -1 when there is no player.
     */
    public int getPlayerPort() {
        if (null == mCommonPlayer) {
            return -1;
        }
        return mCommonPlayer.getPlayerPort();
    }

    /**
     * Refuses while a preview or playback is open. It then logs in or reuses the login, opens the
     * preview, and on success records the handle, raises the function count and starts the flow
     * poll. Synchronized with the other start and stop methods, so two starts cannot both see
     * mPlayID as -1.
     */
    @Override
    public synchronized int startRealPlay() {

        //检验是否是在playBack时点击播放实时流
        if (-1 != mPlayID) {
            Log.e(TAG, "startRealPlay is previewing,need to stop first." + mPlayID);
            return ErrorCodeCommon.GVideoErrorIsPreviewing;
        }
        if (-1 != mPlaybackID) {
            Log.e(TAG, "startRealPlay is playback,need to stop first." + mPlaybackID);
            return ErrorCodeCommon.GVideoErrorIsPlayBack;
        }

        // Clears the byte total and the display flag so the flow poll and onDisplay start fresh
        // for this stream.
        mStreamRate = 0;
        mIsDisplay = false;

        int ret = login();
        if (ret != 0) {
            Log.e(TAG, "startRealPlay is loginDevice,fail:" + ret);
            return ret;
        }

        // startPreview registers this instance as RealPlayCallBack, so headers and data arrive in
        // fRealDataCallBack tagged with the handle stored below.
        BaseInfo baseInfo = startPreview(mChannel, mStreamType);
        ret = baseInfo.mResultCode;
        if (0 == ret) {
            mPlayID = baseInfo.mID;
            // The count rises only on success. On failure, logout runs, and it logs out only if
            // the count is 0; a running talk keeps the login alive.
            addFunctionCount();
            // Starts the 5 s polling loop. arg1 is 1 for live preview and 2 for playback, and the
            // handler only logs and carries it.
            sendMsg(0, 1);
        } else {
            logout();
        }

        return ret;

    }

    /**
     * Teardown order: stop the SDK preview, notify, clear the handles and any pending switch, stop
     * the player, lower the count and the poll, then try to log out. Returns 0 when nothing is
     * previewing.
     */
    @Override
    public synchronized int stopPlay() {
        if (-1 == mPlayID) {
            Log.e(TAG, "stopPlay need to stop mPlayID :" + mPlayID);
            return 0;
        }

        // On failure it returns before any state changes, so mPlayID still holds the handle and a
        // later call can retry.
        int ret = stopPreview(mPlayID);
        if (ret != 0) {
            Log.e(TAG, "stopPlay stopPreview fail:" + ret);
            return ret;
        }
        // true marks a requested stop. fExceptionCallBack reports false for a stream lost to an
        // SDK exception.
        if (null != streamStateCallback) {
            streamStateCallback.onRealTimeStreamFinish(true);
        }
        mPlayID = -1;
        // stopPreview returns 0 at once for a negative handle, so this does nothing when no switch
        // is pending.
        stopPreview(mSwitchStreamTypePlayID);
        mSwitchStreamTypePlayID = -1;
        mSwitchStreamType = -1;//清除未完成的码流切换
        mIsFromSwitchRealPlay = false;

        // The player is stopped after the SDK has stopped pushing data. A failure here is only
        // logged and does not block the logout.
        if (null != mCommonPlayer) {
            ret = mCommonPlayer.stopPlayer();
            if (ret != 0) {
                Log.i(TAG, "stopPlay stopPlayer ." + ret);
            }
        }

        // The count must drop before logout, because logout only proceeds when it reads 0.
        // removeMsg also ends the self-reposting flow poll.
        reduceFunctionCount();
        removeMsg();

        ret = logout();
        if (ret != 0) {
            Log.e(TAG, "startRealPlay is loginDevice,fail:" + ret);
            return ret;
        }
        return ret;
    }

    /**
     * Splits the path because CommonPlayer takes the directory and the file name separately;
     * "/sdcard/a/b.jpg" becomes "/sdcard/a" and "b.jpg". A bare name such as "b.jpg" has no parent
     * and yields GVideoErrorParamWrong. The result copies the player's code and bitmap into a
     * fresh BitmapClass.
     */
    @Override
    public BitmapClass captureImage(String filePath) {
        BitmapClass bitmapClass = new BitmapClass();

        if (TextUtils.isEmpty(filePath) || (null == mCommonPlayer)) {
            Log.e(TAG, "captureImage param error.");
            bitmapClass.Code = ErrorCodeCommon.GVideoErrorParamWrong;
            return bitmapClass;
        }

        File file = new File(filePath);
        String fileName = file.getName();
        if (null == file.getParentFile()) {
            Log.e(TAG, "captureImage param error.");
            bitmapClass.Code = ErrorCodeCommon.GVideoErrorParamWrong;
            return bitmapClass;
        }
        String fileDirPath = file.getParentFile().getAbsolutePath();
        Log.i(TAG, "captureImage fileDirPath:" + fileDirPath + ",fileName" + fileName);
        BitmapClass bitmapClassTemp = mCommonPlayer.captureImage(fileDirPath, fileName);
        if (bitmapClassTemp.Code != 0) {
            Log.e(TAG, "captureImage fail:" + bitmapClassTemp.Code);
            bitmapClass.Code = bitmapClassTemp.Code;
            return bitmapClass;
        }
        bitmapClass.Code = 0;
        bitmapClass.mBitmap = bitmapClassTemp.mBitmap;
        return bitmapClass;
    }

    /**
     * Checks in order: a non-empty path, an open preview or playback, no switch pending (the
     * playing handle is about to change), and not already recording. The path is then split into
     * directory and name for the player, as in captureImage.
     */
    @Override
    public int startRecord(String filePath) {
        Log.d(TAG, "startRecord start:" + filePath);
        if (TextUtils.isEmpty(filePath) || (null == mCommonPlayer)) {
            Log.e(TAG, "startRecord param error.");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }
        if ((-1 == mPlayID) && (-1 == mPlaybackID)) {
            Log.e(TAG, "startRecord need to preview or playback first mPlayID:" + mPlayID + ",mPlaybackID:"
                    + mPlaybackID);
            return ErrorCodeCommon.GVideoErrorPlayStatusInvalid;
        }
        if (-1 != mSwitchStreamType) {
            Log.e(TAG, "startRecord is changing stream type.");
            return ErrorCodeCommon.GVideoErrorIsChangingStreamType;
        }

        if (mIsRecord) {
            Log.e(TAG, "stopRecord stop record first mIsRecord:" + mIsRecord);
            return ErrorCodeCommon.GVideoErrorIsRecording;
        }

        File file = new File(filePath);
        String fileName = file.getName();
        String fileDirPath = file.getParentFile().getAbsolutePath();
        int ret = mCommonPlayer.startRecord(fileDirPath, fileName);
        if (ret != 0) {
            Log.e(TAG, "startRecord error:" + ret);
            return ret;
        }
        mIsRecord = true;

        Log.d(TAG, "startRecord end.");
        return 0;
    }

    /**
     * Returns 0 without calling the player when no recording runs. mIsRecord stays true if the
     * player fails to stop, so the call can be repeated.
     */
    @Override
    public int stopRecord() {
        Log.d(TAG, "stopRecord start.");
        if (null == mCommonPlayer) {
            Log.e(TAG, "stopRecord param error.");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }
        if (!mIsRecord) {
            Log.e(TAG, "stopRecord no need to stop mIsRecord:" + mIsRecord);
            return 0;
        }
        int ret = mCommonPlayer.stopRecord();
        if (ret != 0) {
            Log.e(TAG, "stopRecord error:" + ret);
            return ret;
        }
        mIsRecord = false;
        Log.d(TAG, "stopRecord end.");
        return 0;
    }

    /**
     * Talk may run alongside a preview or playback. It shares their login and adds its own count,
     * so stopping one of them does not log the other out.
     */
    @Override
    public int startVoiceTalk() {
        if (mIsTalking) {
            Log.e(TAG, "startVoiceTalk is playing,need to stop first mIsTalking." + mIsTalking);
            return ErrorCodeCommon.GVideoErrorIsTalking;
        }

        int ret = login();
        if (ret != 0) {
            Log.e(TAG, "startRealPlay is loginDevice,fail:" + ret);
            return ret;
        }

        BaseInfo baseInfo = startTalk();
        ret = baseInfo.mResultCode;
        if (0 == ret) {
            mVoiceTalkID = baseInfo.mID;
            addFunctionCount();
            mIsTalking = true;
        } else {
            logout();
        }

        return ret;
    }

    /**
     * Returns 0 when no talk runs. If stopTalk fails, it returns early with mVoiceTalkID, the
     * count and mIsTalking unchanged.
     */
    @Override
    public int stopVoiceTalk() {
        if (!mIsTalking) {
            Log.e(TAG, "stopVoiceTalk no need to stop mIsTalking:" + mIsTalking);
            return 0;
        }

        int ret = stopTalk(mVoiceTalkID);
        if (ret != 0) {
            Log.e(TAG, "stopPlay stopPreview fail:" + ret);
            return ret;
        }
        mVoiceTalkID = -1;

        reduceFunctionCount();

        mIsTalking = false;

        ret = logout();
        if (ret != 0) {
            Log.e(TAG, "startRealPlay is loginDevice,fail:" + ret);
            return ret;
        }
        return ret;
    }

    /**
     * PTZ commands go out on the preview handle, so they need both a login and an open preview;
     * during playback alone they return GVideoErrorNotPreview.
     */
    @Override
    public int sendPtz(int command, int param) {
        if (-1 == mUserID) {
            Log.e(TAG, "sendPtz please login on a device first");
            return ErrorCodeCommon.GVideoErrorDeviceNotLogin;
        }
        if (-1 == mPlayID) {
            Log.e(TAG, "sendPtz please start preview first.");
            return ErrorCodeCommon.GVideoErrorNotPreview;
        }

        int ret = sendPTZConrol(mPlayID, command, param);
        if (ret != 0) {
            Log.e(TAG, "sendPtz sendPTZConrol fail:" + ret);
            return ret;
        }

        return 0;
    }

    @Override
    public int stopPtz() {
        return 0;
    }

    /**
     * Pauses the device playback first (control 3), then the player. If the device pause fails,
     * mPausePlayBack stays false. With no playback handle, pausePlayBack returns -10071 and that
     * value is returned.
     */
    @Override
    public int supendPlay() {
        Log.d(TAG, "supendPlay start.");

        int ret = pausePlayBack(mPlaybackID, true);
        if (ret != 0) {
            Log.e(TAG, "supendPlay pausePlayBack fail:" + ret);
            return ret;
        }
        mPausePlayBack = true;

        if (null != mCommonPlayer) {
            ret = mCommonPlayer.pausePlayer(true);// 播放器暂停
            if (ret != 0) {
                Log.i(TAG, "supendPlay pausePlayer ." + ret);
            }
        }
        Log.d(TAG, "supendPlay end.");

        return 0;
    }

    /**
     * The player is unpaused and mPausePlayBack cleared before the device is touched. Example: the
     * player buffer fills, onStopInputStreamData pauses the device and sets mBufferFullFlag; the
     * user resumes and only the player restarts; when the player drains, onStartInputStreamData
     * sees mPausePlayBack false and resumes the device.
     */
    @Override
    public int resumePlay() {
        Log.d(TAG, "resumePlay start.");

        if (null != mCommonPlayer) {
            int ret = mCommonPlayer.pausePlayer(false);// 播放器恢复播放
            if (ret != 0) {
                Log.i(TAG, "resumePlay pausePlayer ." + ret);
            }
        }

        mPausePlayBack = false;//先设置这个标志，等buffer满了后，会再接收一次缓冲区满的回调

        Log.i(TAG, "resumePlay mBufferFullFlag:" + mBufferFullFlag);
        if (!mBufferFullFlag) {
            int ret = pausePlayBack(mPlaybackID, false);// playBack恢复播放
            if (ret != 0) {
                Log.e(TAG, "resumePlay pausePlayBack fail:" + ret);
                return ret;
            }
        }

        Log.d(TAG, "resumePlay end.");
        return 0;
    }

    @Override
    public int seekPlayBack(Calendar calendar) {

        return 0;
    }

    /**
     * Receives finish notifications: true from stopPlay or stopPlayBack, false from
     * fExceptionCallBack.
     */
    private StreamStateCallback streamStateCallback;

    @Override
    public void setStreamStateCallback(StreamStateCallback callback) {
        this.streamStateCallback = callback;
    }

    /**
     * This getter and the three below forward straight to the player without a null check.
     */
    @Override
    public long getPlayedTime() {
        return mCommonPlayer.getPlayedTime();
    }

    @Override
    public long getVideoOSDTime() {
        return mCommonPlayer.getVideoOSDTime();
    }

    @Override
    public int getVideoWidth() {
        return mCommonPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mCommonPlayer.getVideoHeight();
    }

    /**
     * Turns player audio output on or off. It returns the player's error code unchanged, or 0.
     */
    @Override
    public int enableAudioPlay(boolean enable) {
        if (null == mCommonPlayer) {
            Log.e(TAG, "enableAudioPlay param error.");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        int ret = 0;
        ret = mCommonPlayer.setAudioEnable(enable);
        if (0 != ret) {
            Log.e(TAG, "enableAudioPlay fail:" + ret);
            return ret;
        }

        return 0;
    }

    /**
     * Applies vertical flip in the player. It returns the player's code or 0, like
     * enableAudioPlay.
     */
    @Override
    public int setVideoVerticalFlip(boolean enable) {
        if (null == mCommonPlayer) {
            Log.e(TAG, "setVideoVerticalFlip param error.");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        int ret = 0;
        ret = mCommonPlayer.setVideoVerticalFlipEnable(enable);
        if (0 != ret) {
            Log.e(TAG, "setVideoVerticalFlip fail:" + ret);
            return ret;
        }

        return 0;
    }

    /**
     * Passes downUP to the player unchanged and returns its result.
     */
    @Override
    public boolean adjustWaveAudio(int downUP) {
        return mCommonPlayer.adjustWaveAudio(downUP);
    }

    /**
     * Playback counterpart of startRealPlay with the same exclusion checks, resets, login sharing
     * and count handling. The SDK data goes to fPlayDataCallBack, and the poll is tagged with 2.
     */
    public synchronized int startPlayBack(NET_DVR_TIME netDvrTimeStart, NET_DVR_TIME netDvrTimeStop) {
        //检验是否是在实时流时点击播放playBack
        if (-1 != mPlaybackID) {
            Log.e(TAG, "startPlayBack is playback,need to stop first." + mPlaybackID);
            return ErrorCodeCommon.GVideoErrorIsPlayBack;
        }
        if (-1 != mPlayID) {
            Log.e(TAG, "startPlayBack is previewing,need to stop first." + mPlayID);
            return ErrorCodeCommon.GVideoErrorIsPreviewing;
        }

        mStreamRate = 0;
        mIsDisplay = false;

        int ret = login();
        if (ret != 0) {
            Log.e(TAG, "startPlayBack is loginDevice,fail:" + ret);
            return ret;
        }

        // Resolves to the private overload by its channel argument. Data then flows to
        // fPlayDataCallBack for the returned handle.
        BaseInfo baseInfo = startPlayBack(mChannel, netDvrTimeStart, netDvrTimeStop);
        ret = baseInfo.mResultCode;
        if (0 == ret) {
            mPlaybackID = baseInfo.mID;
            addFunctionCount();
            sendMsg(0, 2);
        } else {
            logout();
        }

        return ret;

    }

    /**
     * Mirrors stopPlay for playback: stop the device stream, notify with true, clear the handle,
     * stop the player, lower the count and the poll, then try to log out.
     */
    public synchronized int stopPlayBack() {
        if (-1 == mPlaybackID) {
            Log.e(TAG, "stopPlayBack no need to stop .mPlaybackID:" + mPlaybackID);
            return 0;
        }

        int ret = stopPlayBack(mPlaybackID);
        if (ret != 0) {
            Log.e(TAG, "stopPlayBack fail:" + ret);
            return ret;
        }

        if (null != streamStateCallback) {
            streamStateCallback.onPlaybackStreamFinish(true);
        }

        mPlaybackID = -1;
        if (null != mCommonPlayer) {
            ret = mCommonPlayer.stopPlayer();
            if (ret != 0) {
                Log.i(TAG, "stopPlayBack stopPlayer ." + ret);
            }
        }

        reduceFunctionCount();
        removeMsg();

        ret = logout();
        if (ret != 0) {
            Log.e(TAG, "stopPlayBack is logout,fail:" + ret);
            return ret;
        }
        return ret;
    }

    /**
     * Searches recordings on mChannel between the two times and appends each hit to the caller's
     * list, which is not cleared first. It does not raise the function count, so its login ends
     * right after the search unless another function holds it.
     */
    public int findPlayBackFile(NET_DVR_TIME netDvrTimeStart, NET_DVR_TIME netDvrTimeStop,
            List<NET_DVR_FINDDATA_V30> fileArrayList) {
        int ret = login();
        if (ret != 0) {
            Log.e(TAG, "findPlayBackFile is loginDevice,fail:" + ret);
            return ret;
        }
        ret = findFile(mChannel, netDvrTimeStart, netDvrTimeStop, fileArrayList);
        // Logout runs before the result is checked, so a failed search does not leave a login
        // open.
        logout();
        if (ret != 0) {
            Log.e(TAG, "findPlayBackFile is fail:" + ret);
            return ret;
        }
        Log.e(TAG, "findPlayBackFile is size:" + fileArrayList.size());
        return ret;
    }

    /**
     * Starts playback of one recorded file by name, with the same exclusion checks and login
     * sharing as startPlayBack. It does not reset the byte total or the display flag and does not
     * start the flow poll.
     */
    public int playBackByFileName(String fileName) {
        //检验是否是在实时流时点击播放playBack
        if (-1 != mPlaybackID) {
            Log.e(TAG, "playBackByFileName is playback,need to stop first." + mPlaybackID);
            return ErrorCodeCommon.GVideoErrorIsPlayBack;
        }
        if (-1 != mPlayID) {
            Log.e(TAG, "playBackByFileName is previewing,need to stop first." + mPlayID);
            return ErrorCodeCommon.GVideoErrorIsPreviewing;
        }

        int ret = login();
        if (ret != 0) {
            Log.e(TAG, "playBackByFileName is loginDevice,fail:" + ret);
            return ret;
        }

        BaseInfo baseInfo = playBackByName(fileName);
        ret = baseInfo.mResultCode;
        if (0 == ret) {
            mPlaybackID = baseInfo.mID;
            addFunctionCount();
        } else {
            logout();
        }

        return ret;

    }

    /**
     * Three cases: refuse during playback or while a switch is pending; start a fresh preview with
     * the new type when none runs; otherwise open a second preview and let fRealDataCallBack swap
     * handles when that preview's header arrives.
     */
    public int switchRealPlay(int streamType) {
        if (-1 != mPlaybackID) {
            Log.e(TAG, "changeStreamType is playback,need to stop first." + mPlaybackID);
            return ErrorCodeCommon.GVideoErrorIsPlayBack;
        }

        Log.d(TAG, "changeStreamType streamType:" + streamType);
        if (-1 != mSwitchStreamType) {
            Log.d(TAG, "changeStreamType is changing stream type:" + mSwitchStreamType);
            return ErrorCodeCommon.GVideoErrorIsChangingStreamType;
        }

        if (-1 == mPlayID) {
            // Storing the type first makes startRealPlay open with it. mIsFromSwitchRealPlay then
            // makes the first header report GVideoStatueStreamModeChangeSuccess.
            Log.d(TAG, "changeStreamType mPlayID -1 startRealPlay first." + streamType);
            mStreamType = streamType;
            int ret = startRealPlay();
            if (0 == ret) {
                mIsFromSwitchRealPlay = true;
            }
            return ret;
        }

        // Marked before the preview starts so the pending state is visible to the other checks. On
        // failure it is cleared, and logout leaves the login in place because the running preview
        // keeps the count at 1 or more.
        mSwitchStreamType = streamType;
        BaseInfo baseInfo = startPreview(mChannel, streamType);
        int resutlCode = baseInfo.mResultCode;
        if (0 == resutlCode) {
            mSwitchStreamTypePlayID = baseInfo.mID;
        } else {
            mSwitchStreamType = -1;
            logout();
        }

        Log.d(TAG, "changeStreamType mResultCode:" + resutlCode + ",mSwitchStreamTypePlayID:" + mSwitchStreamTypePlayID);
        return resutlCode;
    }

    /**
     * Preset command on the preview handle, with the same login and preview checks as sendPtz.
     */
    public int sendPtzPreset(int command, int presetIndex) {
        if (-1 == mUserID) {
            Log.e(TAG, "sendPtzPreset please login on a device first");
            return ErrorCodeCommon.GVideoErrorDeviceNotLogin;
        }
        if (-1 == mPlayID) {
            Log.e(TAG, "sendPtzPreset please start preview first.");
            return ErrorCodeCommon.GVideoErrorNotPreview;
        }

        int ret = sendPTZPreset(mPlayID, command, presetIndex);
        if (ret != 0) {
            Log.e(TAG, "sendPtzPreset sendPTZConrol fail:" + ret);
            return ret;
        }

        return 0;
    }

    /**
     * Cruise command on the preview handle. The route, point and input values pass to the SDK
     * unchanged.
     */
    public int sendPTZCruise(int command, byte cruiseRoute, byte cruisePoint, short input) {
        if (-1 == mUserID) {
            Log.e(TAG, "sendPTZCruise please login on a device first");
            return ErrorCodeCommon.GVideoErrorDeviceNotLogin;
        }
        if (-1 == mPlayID) {
            Log.e(TAG, "sendPTZCruise please start preview first.");
            return ErrorCodeCommon.GVideoErrorNotPreview;
        }

        int ret = sendPTZCruise(mPlayID, command, cruiseRoute, cruisePoint, input);
        if (ret != 0) {
            Log.e(TAG, "sendPTZCruise sendPTZConrol fail:" + ret);
            return ret;
        }

        return 0;
    }

    /**
     * Track command on the preview handle, with the same checks as sendPtz.
     */
    public int sendPTZTrack(int command) {
        if (-1 == mUserID) {
            Log.e(TAG, "sendPTZTrack please login on a device first");
            return ErrorCodeCommon.GVideoErrorDeviceNotLogin;
        }
        if (-1 == mPlayID) {
            Log.e(TAG, "sendPTZTrack please start preview first.");
            return ErrorCodeCommon.GVideoErrorNotPreview;
        }

        int ret = sendPTZTrack(mPlayID, command);
        if (ret != 0) {
            Log.e(TAG, "sendPTZTrack sendPTZConrol fail:" + ret);
            return ret;
        }

        return 0;
    }

    /**
     * Sends the framed region to the SDK zoom call on the preview handle.
     */
    public int sendPTZSelZoomIn(NET_DVR_POINT_FRAME net_dvr_point_frame) {
        if (-1 == mUserID) {
            Log.e(TAG, "sendPTZSelZoomIn please login on a device first");
            return ErrorCodeCommon.GVideoErrorDeviceNotLogin;
        }
        if (-1 == mPlayID) {
            Log.e(TAG, "sendPTZSelZoomIn please start preview first.");
            return ErrorCodeCommon.GVideoErrorNotPreview;
        }

        int ret = sendPTZSelZoomIn(mPlayID, net_dvr_point_frame);
        if (ret != 0) {
            Log.e(TAG, "sendPTZSelZoomIn sendPTZConrol fail:" + ret);
            return ret;
        }

        return 0;
    }

    private int getFunctionCount() {
        return mFunctionCount;
    }

    private void addFunctionCount() {
        mFunctionCount++;
        Log.d(TAG, "addFunctionCount mFunctionCount:" + mFunctionCount);
    }

    /**
     * Floors at zero, so a stop without a matching start cannot drive the count negative and block
     * a later logout.
     */
    private void reduceFunctionCount() {
        if (mFunctionCount > 0) {
            mFunctionCount--;
        }
        Log.d(TAG, "reduceFunctionCount mFunctionCount:" + mFunctionCount);
    }

    /**
     * Logs in only when mUserID is -1; otherwise it returns 0 and the running functions share the
     * existing login. After a fresh login it registers the SDK exception listener. Returns the
     * DeviceFactory login error unchanged.
     */
    private int login() {
        int ret = 0;
        if (-1 == mUserID) {
            LoginInfo loginInfo = DeviceFactory.loginDevice(mDeviceBaseParam);
            ret = loginInfo.mResultCode;
            if (ret != 0) {
                Log.e(TAG, "loginDevice,fail:" + ret);
                return ret;
            }
            mUserID = loginInfo.mUserID;
            Log.e(TAG, "loginDevice,mUserID:" + mUserID);
            // a failure here does not fail the login
            setExceptionCallBack();
        } else {
            Log.e(TAG, " already loginDevice mUserID:" + mUserID);
        }

        return 0;
    }

    /**
     * Logs out only when no function is counted. If the logout fails, mUserID keeps its value, so
     * the next login call reuses it instead of logging in again.
     */
    private int logout() {
        int ret = 0;
        int functionCount = getFunctionCount();
        if (functionCount == 0) {
            Log.e(TAG, "logout,mUserID:" + mUserID);
            ret = DeviceFactory.logoutDevice(mDeviceBaseParam, mUserID);
            if (ret != 0) {
                Log.e(TAG, "logoutDevice,fail:" + ret + ",mUserID:" + mUserID);
                return ret;
            }

            mUserID = -1;
        } else {
            Log.e(TAG, "no need to logoutDevice ,mUserID:" + mUserID);
        }
        return 0;
    }

    /**
     * Registers this instance as the SDK exception listener, which delivers to fExceptionCallBack.
     * The SDK call takes no user or handle argument. Returns the SDK last error on failure.
     */
    private int setExceptionCallBack() {
        int iRet = 0;
        if (!HCNetSDK.getInstance().NET_DVR_SetExceptionCallBack(DeviceVideo.this)) {
            iRet = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.e(TAG, "Login_Listener NET_DVR_SetExceptionCallBack is failed!" + iRet);
            return iRet;
        }
        return 0;
    }

    /**
     * Returns a BaseInfo with mType 1. mID holds the preview handle on success. On a negative
     * handle, mResultCode holds NET_DVR_GetLastError and mID is left unset.
     */
    private BaseInfo startPreview(int channel, int streamType) {
        Log.d(TAG, "startPreview start.");

        BaseInfo baseInfo = new BaseInfo();
        baseInfo.mResultCode = 0;
        baseInfo.mType = 1;

        NET_DVR_PREVIEWINFO previewInfo = new NET_DVR_PREVIEWINFO();
        previewInfo.lChannel = channel;
        previewInfo.dwStreamType = streamType;
        previewInfo.bBlocked = 1;

        int playID = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(mUserID, previewInfo, DeviceVideo.this);
        if (playID < 0) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.e(TAG, "startPreview NET_DVR_RealPlay is failed!Err:" + iErr);
            baseInfo.mResultCode = iErr;
            return baseInfo;
        }

        Log.d(TAG, "startPreview playID:" + playID);
        baseInfo.mResultCode = 0;
        baseInfo.mID = playID;
        return baseInfo;
    }

    /**
     * Returns 0 for a negative handle. Otherwise it returns 0 or the SDK last error from stopping
     * the preview.
     */
    private int stopPreview(int playID) {
        Log.i(TAG, "stopPreview playID:" + playID);
        if (playID < 0) {
            Log.e(TAG, "stopPreview playID < 0");
            return 0;
        }

        if (!HCNetSDK.getInstance().NET_DVR_StopRealPlay(playID)) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.e(TAG, "stopPreview NET_DVR_StopRealPlay is failed." + iErr);
            return iErr;
        }

        return 0;
    }

    /**
     * Asks the device for its current audio compression and maps it to a player encode type. It
     * then configures and starts local audio, and only then opens the device talk channel. Each
     * failure returns the error in mResultCode, with mType 3.
     */
    private BaseInfo startTalk() {
        BaseInfo baseInfo = new BaseInfo();
        baseInfo.mResultCode = 0;
        baseInfo.mType = 3;

        NET_DVR_COMPRESSION_AUDIO net_dvr_compression_audio = new NET_DVR_COMPRESSION_AUDIO();
        if (!HCNetSDK.getInstance().NET_DVR_GetCurrentAudioCompress(mUserID, net_dvr_compression_audio)) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.e(TAG, "NET_DVR_GetCurrentAudioCompress failed, error:" + iErr);
            baseInfo.mResultCode = iErr;
            return baseInfo;
        }

        // Example: byAudioEncType 0 maps to 3 and 6 maps to 4. A value such as 3 maps to -1 and is
        // rejected below with GVideoErrorAudioTypeNotSupport.
        int audioEncodeType = changeToAudioEncodeType(net_dvr_compression_audio.byAudioEncType);
        Log.d(TAG, "startVoiceTalk byAudioEncType:" + (int) net_dvr_compression_audio.byAudioEncType + ",audioEncodeType:"
                + audioEncodeType);
        if (audioEncodeType < 0) {
            Log.d(TAG, "startVoiceTalk audioEncodeType not support.");
            baseInfo.mResultCode = ErrorCodeCommon.GVideoErrorAudioTypeNotSupport;
            return baseInfo;
        }

        AudioParam audioParam = mAudioTalk.getSuggestedAudioParam(audioEncodeType);
        mAudioTalk.setAudioParam(audioParam);

        int ret = mAudioTalk.startAudioTalk();
        if (ret != 0) {
            Log.d(TAG, "startVoiceTalk startAudioTalk fail." + ret);
            baseInfo.mResultCode = ret;
            return baseInfo;
        }

        // Registers this instance as VoiceDataCallBack, so audio from the device arrives in
        // fVoiceDataCallBack.
        int iVoiceTalkID = HCNetSDK.getInstance().NET_DVR_StartVoiceCom_MR_V30(mUserID, 1, this);
        Log.d(TAG, "NET_DVR_StartVoiceCom_MR_V30 m_iVoiceTalkID:" + iVoiceTalkID);
        if (-1 == iVoiceTalkID) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.d(TAG, "NET_DVR_StartVoiceCom_MR_V30 failed,error:" + iErr);
            // Called with -1, stopTalk skips the SDK stop and only stops the local audio started
            // above.
            stopTalk(iVoiceTalkID);
            baseInfo.mResultCode = iErr;
            return baseInfo;
        }
        baseInfo.mID = iVoiceTalkID;

        return baseInfo;
    }

    /**
     * Stops the device channel when a handle exists, then local audio. An SDK failure returns
     * early and leaves local audio running.
     */
    private int stopTalk(int voiceTalkID) {
        if (-1 != voiceTalkID) {
            if (!HCNetSDK.getInstance().NET_DVR_StopVoiceCom(voiceTalkID)) {
                int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
                Log.e(TAG, "NET_DVR_GetCurrentAudioCompress failed, error:" + iErr);
                return iErr;
            }
        }

        int ret = mAudioTalk.stopAudioTalk();
        if (ret != 0) {
            Log.d(TAG, "startVoiceTalk startAudioTalk fail." + ret);
            return ret;
        }

        return 0;
    }

    /**
     * The PTZ helpers here and below take the preview handle. Each returns GVideoErrorNotPreview
     * for -1 and the SDK last error when the call returns false.
     */
    private int sendPTZConrol(int playID, int command, int input) {
        if (-1 == playID) {
            Log.e(TAG, "sendPTZConrol please start preview first.");
            return ErrorCodeCommon.GVideoErrorNotPreview;
        }
        if (!HCNetSDK.getInstance().NET_DVR_PTZControl(playID, command, input)) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.e(TAG, "sendPTZConrol fail:" + iErr);
            return iErr;
        }
        return 0;
    }

    private int sendPTZPreset(int playID, int command, int presetIndex) {
        if (-1 == playID) {
            Log.e(TAG, "NET_DVR_PTZPreset please start preview first.");
            return ErrorCodeCommon.GVideoErrorNotPreview;
        }
        if (!HCNetSDK.getInstance().NET_DVR_PTZPreset(playID, command, presetIndex)) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.e(TAG, "NET_DVR_PTZPreset fail:" + iErr);
            return iErr;
        }
        return 0;
    }

    private int sendPTZCruise(int playID, int command, byte cruiseRoute, byte cruisePoint, short input) {
        if (-1 == playID) {
            Log.e(TAG, "sendPTZCruise please start preview first.");
            return ErrorCodeCommon.GVideoErrorNotPreview;
        }
        if (!HCNetSDK.getInstance().NET_DVR_PTZCruise(playID, command, cruiseRoute, cruisePoint, input)) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.e(TAG, "sendPTZCruise fail:" + iErr);
            return iErr;
        }
        return 0;
    }

    private int sendPTZTrack(int playID, int command) {
        if (-1 == playID) {
            Log.e(TAG, "sendPTZTrack please start preview first.");
            return ErrorCodeCommon.GVideoErrorNotPreview;
        }
        if (!HCNetSDK.getInstance().NET_DVR_PTZTrack(playID, command)) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.e(TAG, "sendPTZTrack fail:" + iErr);
            return iErr;
        }
        return 0;
    }

    private int sendPTZSelZoomIn(int playID, NET_DVR_POINT_FRAME net_dvr_point_frame) {
        if (-1 == playID) {
            Log.e(TAG, "NET_DVR_PTZSelZoomIn please start preview first.");
            return ErrorCodeCommon.GVideoErrorNotPreview;
        }
        if (!HCNetSDK.getInstance().NET_DVR_PTZSelZoomIn(playID, net_dvr_point_frame)) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.e(TAG, "NET_DVR_PTZSelZoomIn fail:" + iErr);
            return iErr;
        }
        return 0;
    }

    /**
     * Fills the search condition from the channel and the two times, opens a search, drains it,
     * and closes the handle. Returns the SDK error only when the search cannot be opened.
     */
    private synchronized int findFile(int channel, NET_DVR_TIME netDvrTimeStart, NET_DVR_TIME netDvrTimeStop,
            List<NET_DVR_FINDDATA_V30> fileArrayList) {
        NET_DVR_FILECOND m_strFilecond = new NET_DVR_FILECOND();
        m_strFilecond.lChannel = channel;//通道号
        m_strFilecond.dwFileType = 0xff; //0xff表示所有录像文件
        m_strFilecond.dwIsLocked = 0xff;
        m_strFilecond.dwUseCardNo = 0;

        m_strFilecond.struStartTime.dwYear = netDvrTimeStart.dwYear; //开始时间
        m_strFilecond.struStartTime.dwMonth = netDvrTimeStart.dwMonth;
        m_strFilecond.struStartTime.dwDay = netDvrTimeStart.dwDay;
        m_strFilecond.struStartTime.dwHour = netDvrTimeStart.dwHour;
        m_strFilecond.struStartTime.dwMinute = netDvrTimeStart.dwMinute;
        m_strFilecond.struStartTime.dwSecond = netDvrTimeStart.dwSecond;

        m_strFilecond.struStopTime.dwYear = netDvrTimeStop.dwYear; //结束时间
        m_strFilecond.struStopTime.dwMonth = netDvrTimeStop.dwMonth;
        m_strFilecond.struStopTime.dwDay = netDvrTimeStop.dwDay;
        m_strFilecond.struStopTime.dwHour = netDvrTimeStop.dwHour;
        m_strFilecond.struStopTime.dwMinute = netDvrTimeStop.dwMinute;
        m_strFilecond.struStopTime.dwSecond = netDvrTimeStop.dwSecond;

        int iFindHandle = HCNetSDK.getInstance().NET_DVR_FindFile_V30(mUserID, m_strFilecond);
        if (iFindHandle == -1) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.i(TAG, "NET_DVR_FindFile_V30 failed,Error:" + iErr);
            return iErr;
        }

        Log.i(TAG, "NET_DVR_FindFile_V30 iFindHandle:" + iFindHandle);
        // A fresh struct follows each hit because the SDK fills the object it is given. Reusing
        // one object would leave the list holding the same reference many times.
        NET_DVR_FINDDATA_V30 netDvrFinddataV30 = new NET_DVR_FINDDATA_V30();
        int iState = 0;
        // Results 1001, 1003 and 1004 end the loop. For 1002 it calls FindNextFile again at once.
        while (iState != -1) {
            iState = HCNetSDK.getInstance().NET_DVR_FindNextFile_V30(iFindHandle, netDvrFinddataV30);

            if (iState == 1000) {
                fileArrayList.add(netDvrFinddataV30);
                netDvrFinddataV30 = new NET_DVR_FINDDATA_V30();
                continue;
            }
            if (1001 == iState) {
                Log.i(TAG, "NET_DVR_FindNextFile_V30 No file found");
                break;
            }
            if (1003 == iState) {
                Log.i(TAG, "NET_DVR_FindNextFile_V30 All files are listed");
                break;
            }
            if (1004 == iState) {
                Log.i(TAG, "NET_DVR_FindNextFile_V30 Exception in searching");
                break;
            }
            if (1002 == iState) {
                Log.i(TAG, "NET_DVR_FindNextFile_V30 NET_DVR_ISFINDING");
            }
        }

        Log.i(TAG, "NET_DVR_FindClose_V30 iFindHandle:" + iFindHandle);
        // The method returns 0 whether or not the close succeeds; a failed close is only logged.
        if (!HCNetSDK.getInstance().NET_DVR_FindClose_V30(iFindHandle)) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.i(TAG, "NET_DVR_FindFile_V30 failed,Error:" + iErr);
            return 0;
        }
        return 0;
    }

    /**
     * Opens playback of a named file, registers this instance for its data, and issues control
     * code 1. If either of the last two fails, the handle is stopped and the SDK error is returned
     * in mResultCode.
     */
    private synchronized BaseInfo playBackByName(String fileName) {
        BaseInfo baseInfo = new BaseInfo();
        baseInfo.mResultCode = 0;

        int playBackID = HCNetSDK.getInstance().NET_DVR_PlayBackByName(mUserID, fileName);
        if (-1 == playBackID) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.i(TAG, "NET_DVR_PlayBackByName failed,Error:" + iErr);
            baseInfo.mResultCode = iErr;
            return baseInfo;
        }

        if (!HCNetSDK.getInstance().NET_DVR_SetPlayDataCallBack(playBackID, this)) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.i(TAG, "NET_DVR_SetPlayDataCallBack failed,Error:" + iErr);
            baseInfo.mResultCode = iErr;
            stopPlayBack(playBackID);
            return baseInfo;
        }
        // mID is set before the control call. If that call fails, the caller sees the nonzero
        // mResultCode and does not store the handle.
        baseInfo.mID = playBackID;

        if (!HCNetSDK.getInstance().NET_DVR_PlayBackControl_V40(playBackID, 1, null, 0, null)) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.i(TAG, "NET_DVR_PlayBackControl_V40 failed,Error:" + iErr);
            baseInfo.mResultCode = iErr;
            stopPlayBack(playBackID);
            return baseInfo;
        }

        return baseInfo;
    }

    /**
     * Same sequence as playBackByName, but by channel and time range, with mType 2. mID is set
     * only after every SDK call has succeeded.
     */
    private synchronized BaseInfo startPlayBack(int channel, NET_DVR_TIME netDvrTimeStart, NET_DVR_TIME netDvrTimeStop) {
        BaseInfo baseInfo = new BaseInfo();
        baseInfo.mResultCode = 0;
        baseInfo.mType = 2;

        int playBackID = HCNetSDK.getInstance().NET_DVR_PlayBackByTime(mUserID, channel, netDvrTimeStart, netDvrTimeStop);
        if (-1 == playBackID) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.i(TAG, "startPlayBack NET_DVR_PlayBackByTime failed,Error:" + iErr);
            baseInfo.mResultCode = iErr;
            return baseInfo;
        }

        if (!HCNetSDK.getInstance().NET_DVR_SetPlayDataCallBack(playBackID, this)) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.i(TAG, "startPlayBack NET_DVR_SetPlayDataCallBack failed,Error:" + iErr);
            baseInfo.mResultCode = iErr;
            stopPlayBack(playBackID);
            return baseInfo;
        }

        if (!HCNetSDK.getInstance().NET_DVR_PlayBackControl_V40(playBackID, 1, null, 0, null)) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.i(TAG, "startPlayBack NET_DVR_PlayBackControl_V40 failed,Error:" + iErr);
            baseInfo.mResultCode = iErr;
            stopPlayBack(playBackID);
            return baseInfo;
        }

        baseInfo.mID = playBackID;
        return baseInfo;
    }

    /**
     * Returns 0 for -1. Otherwise it returns 0 or the SDK last error from stopping that playback
     * handle.
     */
    private synchronized int stopPlayBack(int playBackID) {
        Log.i(TAG, "stopPlayBack mPlaybackID:" + playBackID);

        if (-1 != playBackID) {
            if (!HCNetSDK.getInstance().NET_DVR_StopPlayBack(playBackID)) {
                int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
                Log.i(TAG, "startPlayBack NET_DVR_StopPlayBack failed,Error:" + iErr);
                return iErr;
            }
        }

        return 0;
    }

    /**
     * Control 3 pauses and 4 resumes. It returns -10071 without calling the SDK when there is no
     * playback handle.
     */
    private int pausePlayBack(int playBackID, boolean isPause) {
        if (-1 == playBackID) {
            return -10071;
        }

        int control = 3;
        if (isPause) {
            control = 3;
        } else {
            control = 4;
        }

        if (!HCNetSDK.getInstance().NET_DVR_PlayBackControl_V40(playBackID, control, null, 0, null)) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.i(TAG, "pausePlayBack NET_DVR_PlayBackControl_V40 failed,Error:" + iErr);
            return iErr;
        }

        return 0;
    }

    /**
     * Progress comes back in mID, with mType 4. A value outside 0..100 is treated as failure, and
     * mResultCode takes the SDK last error.
     */
    private BaseInfo getPlayBackPos(int playBackID) {
        BaseInfo baseInfo = new BaseInfo();
        baseInfo.mResultCode = 0;
        baseInfo.mType = 4;

        if (-1 == playBackID) {
            baseInfo.mResultCode = -10071;
            return baseInfo;
        }

        int nProgress = HCNetSDK.getInstance().NET_DVR_GetPlayBackPos(playBackID);
        if (nProgress < 0 || nProgress > 100) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.i(TAG, "getPlayBackPos NET_DVR_GetPlayBackPos failed,nProgress:" + nProgress + ",error:" + iErr);
            baseInfo.mResultCode = iErr;
            return baseInfo;
        }

        baseInfo.mID = nProgress;
        baseInfo.mResultCode = 0;
        return baseInfo;
    }

    /**
     * Finished means the device reports 100 and the player source buffer is empty. Example:
     * position 100 with 2048 bytes remaining returns false.
     */
    private boolean checkPlayBackIsFinished(int playBackID) {
        BaseInfo baseInfo = getPlayBackPos(playBackID);
        if (100 != baseInfo.mID) {
            return false;
        }

        if (null == mCommonPlayer) {
            Log.i(TAG, "checkPlayBackIsFinished mCommonPlayer null.");
            return false;
        }

        int remainSize = mCommonPlayer.getSourceBufferRemain();
        if ((0 == remainSize) && (100 == baseInfo.mID)) {
            Log.i(TAG, "checkPlayBackIsFinished true.");
            return true;
        }

        Log.i(TAG, "checkPlayBackIsFinished remainSize:" + remainSize);
        return false;
    }

    /**
     * Type 0x8003 is reported as a live stream finish and 0x8010 as a playback finish, both with
     * false. Every type is also forwarded to DeviceVideoCallback with the player port. No handle
     * fields change here.
     */
    @Override
    public void fExceptionCallBack(int iType, int iUserID, int iHandle) {
        Log.e(TAG, "ExceptionCallBack recv exception, type:" + String.format("%x", iType));
        Log.e(TAG, "ExceptionCallBack recv exception, iUserID:" + iUserID);
        Log.e(TAG, "ExceptionCallBack recv exception, iHandle:" + iHandle);

        if (null != streamStateCallback) {
            switch (iType) {
                case 0x8003:
                    streamStateCallback.onRealTimeStreamFinish(false);
                    break;
                case 0x8010:
                    streamStateCallback.onPlaybackStreamFinish(false);
                    break;
                default:
                    break;
            }
        }

        if (null != mDeviceVideoCallback) {
            mDeviceVideoCallback.onReceivedMessage(mCommonPlayer.getPlayerPort(), iType);
        }
    }

    /**
     * Type 1 carries a stream header and type 2 carries data. Headers are routed by handle to tell
     * the current preview from a pending switch.
     */
    @Override
    public void fRealDataCallBack(int iPreviewHandle, int iDataType, byte[] pDataBuffer, int iDataSize) {
        switch (iDataType) {
            case 1:
                if (iPreviewHandle == mPlayID) {
                    Log.i(TAG, "fRealDataCallBack mPlayID :" + mPlayID + ",mStreamType:" + mStreamType
                            + ",mIsFromSwitchRealPlay:" + mIsFromSwitchRealPlay);
                    int ret = 0;
                    if (null != mSurfaceTexture) {
                        // A header from the current preview initialises the player. The Ex variant
                        // is used when rendering to a SurfaceTexture.
                        ret = mCommonPlayer.processStreamHeaderEx(pDataBuffer, iDataSize);
                    } else {
                        ret = mCommonPlayer.processStreamHeader(pDataBuffer, iDataSize);
                    }
                    if (ret != 0) {
                        Log.e(TAG, "fRealDataCallBack processStreamHeader fail:" + ret + ",iDataSize:" + iDataSize);
                    } else {
                        Log.d(TAG, "fRealDataCallBack Player Header success!");
                    }

                    // Reports the change only after the header has reached the player, so the
                    // listener hears of it once the new stream can be decoded.
                    if (mIsFromSwitchRealPlay) {
                        mIsFromSwitchRealPlay = false;
                        if (null != mDeviceVideoCallback) {
                            if (null != mCommonPlayer) {
                                mDeviceVideoCallback.onReceivedMessage(mCommonPlayer.getPlayerPort(), ErrorCodeCommon.GVideoStatueStreamModeChangeSuccess);
                            } else {
                                mDeviceVideoCallback.onReceivedMessage(-1, ErrorCodeCommon.GVideoStatueStreamModeChangeSuccess);
                            }
                        }
                    }
                } else if (iPreviewHandle == mSwitchStreamTypePlayID) {
                    // The first header from the switch preview completes the switch: the old
                    // preview stops, and the new handle and type are promoted. This header is not
                    // passed to the player.
                    Log.i(TAG,
                            "fRealDataCallBack  :mSwitchStreamType" + mSwitchStreamType + ",mSwitchStreamTypePlayID:"
                                    + mSwitchStreamTypePlayID + ",mPlayID:" + mPlayID);

                    // A failed stop is only logged; the promotion below still happens.
                    int ret = stopPreview(mPlayID);
                    if (ret != 0) {
                        Log.e(TAG, "fRealDataCallBack stopPreview fail:" + ret + ",mPlayID:" + mPlayID);
                    }

                    mPlayID = mSwitchStreamTypePlayID;
                    mStreamType = mSwitchStreamType;
                    mSwitchStreamTypePlayID = -1;
                    mSwitchStreamType = -1;

                    Log.i(TAG, "fRealDataCallBack SwitchStream mStreamType:" + mStreamType);

                    if (null != mDeviceVideoCallback) {
                        if (null != mCommonPlayer) {
                            mDeviceVideoCallback.onReceivedMessage(mCommonPlayer.getPlayerPort(), ErrorCodeCommon.GVideoStatueStreamModeChangeSuccess);
                        } else {
                            mDeviceVideoCallback.onReceivedMessage(-1, ErrorCodeCommon.GVideoStatueStreamModeChangeSuccess);
                        }
                    }
                }
                break;
            case 2:
                // Every data packet reaches the same player, whichever preview handle sent it.
                int ret3 = mCommonPlayer.processStreamData(pDataBuffer, iDataSize);
                if (ret3 != 0) {
                    Log.e(TAG, "fRealDataCallBack processStreamData fail:" + ret3 + ",iDataSize:" + iDataSize);
                }

                // The sum is compared against Long.MAX_VALUE before adding, and the total restarts
                // at zero when the check holds. The flow poll reads the running total, and
                // onReceivedTotalFlow receives it together with the packet size.
                if (mStreamRate + iDataSize >= Long.MAX_VALUE) {
                    mStreamRate = 0;
                }
                mStreamRate += iDataSize;
                if (null != mDeviceVideoCallback) {
                    mDeviceVideoCallback.onReceivedTotalFlow(mStreamRate, iDataSize);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Playback counterpart of fRealDataCallBack: data and headers go to the player the same way,
     * with no handle check and no switch logic.
     */
    @Override
    public void fPlayDataCallBack(int iPlayBackHandle, int iDataType, byte[] pDataBuffer, int iDataSize) {
        switch (iDataType) {
            case 2:
                int ret = mCommonPlayer.processStreamData(pDataBuffer, iDataSize);
                if (ret != 0) {
                    Log.e(TAG, "fPlayDataCallBack processStreamData fail:" + ret + ",iDataSize:" + iDataSize);
                }

                if (mStreamRate + iDataSize >= Long.MAX_VALUE) {
                    mStreamRate = 0;
                }
                mStreamRate += iDataSize;
                if (null != mDeviceVideoCallback) {
                    mDeviceVideoCallback.onReceivedTotalFlow(mStreamRate, iDataSize);
                }
                break;
            case 1:
                int ret2 = 0;
                if (null != mSurfaceTexture) {
                    ret2 = mCommonPlayer.processStreamHeaderEx(pDataBuffer, iDataSize);
                } else {
                    ret2 = mCommonPlayer.processStreamHeader(pDataBuffer, iDataSize);
                }

                if (ret2 != 0) {
                    Log.e(TAG, "fPlayDataCallBack processStreamHeader fail:" + ret2 + ",iDataSize:" + iDataSize);
                } else {
                    Log.d(TAG, "fPlayDataCallBack Player Header success!");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Audio received from the device on the talk channel goes to AudioTalk for local playback.
     * Failures are only logged.
     */
    @Override
    public void fVoiceDataCallBack(int iVoiceComHandle, byte[] pRecvDataBuffer, int iDataSize, int byAudioFlag) {
        if (null != mAudioTalk) {
            int ret = mAudioTalk.processVoiceData(pRecvDataBuffer, iDataSize);
            if (ret != 0) {
                Log.d(TAG, "processVoiceData  error:" + ret);
            }
        }
    }

    //for voice talk
    @Override
    public void onLocalVoiceDataCallBack(byte[] audioData, int length) {
        // Local microphone data is sent to the device on mVoiceTalkID. A failed send is logged and
        // the data is dropped.
        if (!HCNetSDK.getInstance().NET_DVR_VoiceComSendData(mVoiceTalkID, audioData, length)) {
            Log.d(
                    TAG,
                    "onLocalVoiceDataCallBack NET_DVR_VoiceComSendData error:"
                            + HCNetSDK.getInstance().NET_DVR_GetLastError() + ",m_iVoiceTalkID:" + mVoiceTalkID);
        }
    }

    /**
     * The player asks for input to stop. Only for this player's port and only during playback is
     * the device paused, and mBufferFullFlag is set so resumePlay does not resume it early.
     */
    @Override
    public void onStopInputStreamData(int playerPort) {
        Log.i(TAG, "onStopInputStreamData playerPort:" + playerPort + ",mPausePlayBack:" + mPausePlayBack);
        if (playerPort != mCommonPlayer.getPlayerPort()) {
            return;
        }

        if (-1 == mPlaybackID) {
            return;
        }

        mBufferFullFlag = true;

        Log.d(TAG, "supendPlay pausePlayBack." + mPlaybackID);
        int ret = pausePlayBack(mPlaybackID, true);
        if (ret != 0) {
            Log.e(TAG, "supendPlay pausePlayBack fail:" + ret);
        }
    }

    /**
     * The player can take input again. It clears mBufferFullFlag and resumes the device unless the
     * user paused it, which keeps a user pause in place.
     */
    @Override
    public void onStartInputStreamData(int playerPort) {
        Log.i(TAG, "onStartInputStreamData playerPort:" + playerPort + ",mPausePlayBack:" + mPausePlayBack);
        if (playerPort != mCommonPlayer.getPlayerPort()) {
            return;
        }

        if (-1 == mPlaybackID) {
            return;
        }

        mBufferFullFlag = false;

        Log.d(TAG, "resumePlay pausePlayBack." + mPlaybackID + ",mPausePlayBack:" + mPausePlayBack);
        if (!mPausePlayBack) {
            int ret = pausePlayBack(mPlaybackID, false);// playBack恢复播放
            if (ret != 0) {
                Log.e(TAG, "resumePlay pausePlayBack fail:" + ret);
            }
        }
    }

    /**
     * Fires onVideoDisPlay once per start. The flag is set only when a callback exists, so a
     * callback registered later still hears the next frame.
     */
    @Override
    public void onDisplay(int playerPort) {
        if (playerPort != mCommonPlayer.getPlayerPort()) {
            return;
        }

        if (!mIsDisplay) {
            if (null != mDeviceVideoCallback) {
                mIsDisplay = true;
                mDeviceVideoCallback.onVideoDisPlay();
            }
        }
    }

    /**
     * Relays the player's new record segment path to the listener.
     */
    @Override
    public void onRecordFileChangeSegment(String filePath) {
        if (null != mDeviceVideoCallback) {
            mDeviceVideoCallback.onRecordFileChangeSegment(filePath);
        }
    }

    // polls every 5 s whether the received stream flow has advanced
    private Handler handlerStream = new Handler() {
        // Each 0 message reposts itself 5 s later, so the loop runs until removeMsg. Example:
        // totals 1000 then 1000 make handlerStreamCount 1, and a later total of 5000 resets it to
        // 0. The count is only logged.
        @Override
        public void handleMessage(android.os.Message msg) {
            Log.d(TAG, "handlerStream msg.what:" + msg.what + ",msg.arg1:" + msg.arg1);
            switch (msg.what) {
                case 0:
                    Log.d(TAG, "handlerStream is in 0");
                    if (handlerStreamTotalFlow != mStreamRate) {
                        handlerStreamTotalFlow = mStreamRate;
                        handlerStreamCount = 0;
                        Log.d(TAG, "handlerStreamTotalFlow is:" + handlerStreamTotalFlow);
                        Log.d(TAG, "receivedTotalFlow is:" + mStreamRate);
                        int timer = msg.arg1;
                        sendMsgDelayed(0, timer, 5 * 1000);
                    } else {
                        Log.d(TAG, "handlerStream is time out count is:" + handlerStreamCount);
                        handlerStreamCount++;
                        int timer = msg.arg1;
                        sendMsgDelayed(0, timer, 5 * 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Queues a message at once. startRealPlay and startPlayBack use it to start the poll loop.
     */
    private void sendMsg(int what, int timer) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = timer;
        if (null != handlerStream) {
            handlerStream.sendMessage(msg);
        }
    }

    private void sendMsgDelayed(int what, int timer, long delayMillis) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = timer;
        if (null != handlerStream) {
            handlerStream.sendMessageDelayed(msg, delayMillis);
        }
    }

    /**
     * Removes every pending what-0 message, which ends the self-reposting poll loop.
     */
    private void removeMsg() {
        if (null != handlerStream) {
            handlerStream.removeMessages(0);
        }
    }

    /**
     * Last byte total seen by the poll. The count below rises for each poll that finds it
     * unchanged.
     */
    private long handlerStreamTotalFlow = 0;
    private int handlerStreamCount = 0;

    /**
     * Maps the device's byAudioEncType to the player's encode type, as in the case comments. An
     * unlisted value returns -1, which startTalk rejects.
     */
    private int changeToAudioEncodeType(int byAudioEncType) {
        int audioEncodeType = -1;
        switch (byAudioEncType) {
            case 0:// Hik_Player_AudioEncParam_g711a = 0, /**< G711 for A law */
                audioEncodeType = 3;
                break;
            case 1:// Hik_Player_AudioEncParam_g711u, /**< G711 for U law */
                audioEncodeType = 2;
                break;
            case 2://Hik_Player_AudioEncParam_G722,
                audioEncodeType = 1;
                break;
            case 5:// Hik_Player_AudioEncParam_g726,
                audioEncodeType = 5;
                break;
            case 6://HikPlayer_AudioEncParam_g729
                audioEncodeType = 4;
                break;
            case 7:// Hik_Player_AudioEncParam_MP2L2
                audioEncodeType = 6;
                break;
            case 8:// Hik_Player_AudioEncParam_AAC,
                audioEncodeType = 0;
                break;
            default:
                break;
        }
        return audioEncodeType;
    }
}
