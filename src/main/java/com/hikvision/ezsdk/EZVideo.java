/*
 * Wraps one EZPlayer behind the MethodFactory interface and tracks live play, playback, pause and
 * recording in boolean flags, so repeated start or stop calls return 0 without reaching the SDK.
 * Callers copy their parameters in with setEZVideoParam, then call startRealPlay or one of the
 * startPlayBack variants. These create the player from serial and camera number (live play can
 * fall back to a URL) and attach the handler and surface. Capture, recording and seeking check
 * those flags first. Quality switches and PTZ commands run on a new thread and report back only
 * through the handler. Results are ErrorCodeCommon ints, with 0 meaning success.
 */
package com.hikvision.ezsdk;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.hikvision.commonlib.BitmapClass;
import com.hikvision.commonlib.ErrorCodeCommon;
import com.hikvision.commonlib.MethodFactory;
import com.hikvision.commonlib.callback.StreamStateCallback;
import com.hikvision.commonlib.utils.FileUtil;
import com.videogo.exception.BaseException;
import com.videogo.exception.InnerException;
import com.videogo.exception.PlaySDKException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.widget.CustomRect;

import java.io.File;
import java.util.Calendar;

/**
 * 萤石sdk视频类
 */
public class EZVideo implements MethodFactory {

    private static final String TAG = "EZVideo";

    /*保存取流需要的参数*/
    private EZParams mEZParams;

    /**
     * Null until a start method creates it; the methods that call into it check for null first and
     * return an error code or a neutral value.
     */
    private EZPlayer mEZPlayer;
    // 视频质量模式
    private EZConstants.EZVideoLevel mCurrentQulityMode;

    /**
     * Set only after the SDK reports that live play started, and cleared only by a successful
     * stopPlay.
     */
    private boolean isPlay = false;
    private boolean isPlayBack = false;
    /**
     * Set by supendPlay and cleared by resumePlay or by a successful playback stop in stopPlay.
     */
    private boolean isPlayBackPause = false;//录像播放是否暂停中
    private boolean isRecord = false;

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms, one day; this is the longest range
     * startPlayBack(Calendar, Calendar) accepts.
     */
    private final long dataTimeInMilli = 1000 * 60 * 60 * 24;


    /**
     * switchRealPlay compares requested levels against this starting mode.
     */
    public EZVideo() {
        mEZParams = new EZParams();
        mCurrentQulityMode = EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET;
    }

    /*取流需要的参数-属性赋值*/
    public int setEZVideoParam(EZParams params) {
        // A null argument returns the param-wrong code and keeps the values copied earlier.
        if (params == null) {
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }
        // Each field is copied into the owned EZParams, so later reassignments on the caller's
        // object are not seen here; the surface holder and handler are still shared references.
        mEZParams.mRealDeviceSerial = params.mRealDeviceSerial;
        mEZParams.mRealCameraNo = params.mRealCameraNo;
        mEZParams.mSurfaceHolder = params.mSurfaceHolder;
        mEZParams.mHandler = params.mHandler;
        mEZParams.mRealURL = params.mRealURL;
        mEZParams.verifyCode = params.verifyCode;
        Log.d(TAG, "deepCopyParas ezParams is:" + mEZParams.toString());

        return 0;
    }

    /*开始视频播放*/
    @Override
    public int startRealPlay() {
        // Calling again while live play is running returns 0 without creating a second player.
        if (isPlay) {
            Log.d(TAG, "startRealPlay is playing");
            return 0;
        }
        // Serial plus camera number wins; the URL is used only when the serial is empty or the
        // camera number is -1. Example: serial set, camera -1, URL set leads to
        // createPlayerWithUrl.
        if (!TextUtils.isEmpty(mEZParams.mRealDeviceSerial) && mEZParams.mRealCameraNo != -1) {
            Log.d(TAG, "createPlayer deviceId is:" + mEZParams.mRealDeviceSerial + "------cameraNo is:" + mEZParams.mRealCameraNo);
            mEZPlayer = EZOpenSDK.getInstance().createPlayer(mEZParams.mRealDeviceSerial, mEZParams.mRealCameraNo);
        } else if (!TextUtils.isEmpty(mEZParams.mRealURL)) {
            Log.d(TAG, "createPlayerWithUrl is:" + mEZParams.mRealURL);
            mEZPlayer = EZOpenSDK.getInstance().createPlayerWithUrl(mEZParams.mRealURL);
        }

        // If neither source is set, any player created by an earlier call stays in mEZPlayer and
        // is used; only when none exists does this return the not-created code.
        if (mEZPlayer == null) {
            return ErrorCodeCommon.GVideoErrorEZPlayerNotCreated;
        }

        // The verify code is applied before the stream starts; an empty or null code is skipped.
        if (!TextUtils.isEmpty(mEZParams.verifyCode)) {
            mEZPlayer.setPlayVerifyCode(mEZParams.verifyCode);
        }

        //设置取流播放的代理
        mEZPlayer.setHandler(mEZParams.mHandler);
        // Handler and surface are attached before startRealPlay so the first frames and messages
        // have somewhere to go.
        mEZPlayer.setSurfaceHold(mEZParams.mSurfaceHolder);
        // isPlay changes only on success, so a failed start can simply be called again.
        if (!mEZPlayer.startRealPlay()) {
            Log.d(TAG, "startRealPlay is error");
            return ErrorCodeCommon.GVideoErrorStartRealPlay;
        } else {
            isPlay = true;
        }

        return 0;

    }

    /**
     * 关闭取流
     */
    @Override
    public int stopPlay() {

        // Recording is stopped before the streams. On failure the method returns -10047 at once,
        // leaving live play and playback running.
        if (mEZPlayer != null && isRecord) {
            if (!mEZPlayer.stopLocalRecord()) {
                Log.d(TAG, "stopLocalRecord error");
                return -10047;

            } else {
                isRecord = false;
            }
        }

        // The surface is detached only after the SDK confirms the stop.
        if (mEZPlayer != null && isPlay) {
            if (!mEZPlayer.stopRealPlay()) {
                Log.d(TAG, "stoptRealPlay error");
                return ErrorCodeCommon.GVideoErrorStopRealPlay;

            } else {
                isPlay = false;
                mEZPlayer.setSurfaceHold(null);
            }
        }

        // Stopping playback also clears the pause flag, so the next playback starts unpaused.
        if (mEZPlayer != null && isPlayBack) {
            if (!mEZPlayer.stopPlayback()) {
                Log.d(TAG, "stopBackPlay error");
                return ErrorCodeCommon.GVideoErrorStopBackPlay;
            } else {
                isPlayBack = false;
                isPlayBackPause = false;
                mEZPlayer.setSurfaceHold(null);
            }
        }

        return 0;
    }


    /**
     * 是否开启音频
     */
    @Override
    public int enableAudioPlay(boolean bEnable) {
        // Without a player this does nothing and still returns 0.
        if (mEZPlayer != null) {

            if (bEnable) {
                if (!mEZPlayer.openSound()) {
                    return ErrorCodeCommon.GVideoErrorStartVideo;
                }
            } else {
                if (!mEZPlayer.closeSound()) {
                    return ErrorCodeCommon.GVideoErrorStopVideo;

                }
            }
        }

        return 0;
    }


    /*开始回放*/
    public int startPlayBack(Calendar startTime, Calendar endTime) {

        if (startTime == null || endTime == null) {
            Log.d(TAG, "startPlayBack time is null");
            return ErrorCodeCommon.GVideoErrorDateTimeInvalid;
        }

        long startMillion = startTime.getTimeInMillis();
        long endMillion = endTime.getTimeInMillis();
        // The span is end minus start in milliseconds.
        long spaceTime = endMillion - startMillion;

        // Example: 10:00 to 10:00 the next day gives 86,400,000 and is accepted; one more
        // millisecond is rejected, and an end equal to or before the start is also rejected. This
        // range check runs before the already-playing check.
        if (spaceTime <= 0 || spaceTime > dataTimeInMilli) {
            Log.d(TAG, "startPlayBack time error");
            return ErrorCodeCommon.GVideoErrorDateTimeInvalid;
        }

        // While playback runs, a new range is ignored and 0 is returned.
        if (isPlayBack) {
            Log.d(TAG, "startPlayBack is isPlayBackIng");
            return 0;
        }

        // Playback has no URL fallback. Without serial and camera number, only a player left from
        // an earlier call can be used.
        if (!TextUtils.isEmpty(mEZParams.mRealDeviceSerial) && mEZParams.mRealCameraNo != -1) {
            Log.d(TAG, "createPlayer deviceId is:" + mEZParams.mRealDeviceSerial + "------cameraNo is:" + mEZParams.mRealCameraNo);
            mEZPlayer = EZOpenSDK.getInstance().createPlayer(mEZParams.mRealDeviceSerial, mEZParams.mRealCameraNo);
        }

        if (mEZPlayer == null) {
            return ErrorCodeCommon.GVideoErrorEZPlayerNotCreated;
        }

        mEZPlayer.setHandler(mEZParams.mHandler);
        mEZPlayer.setSurfaceHold(mEZParams.mSurfaceHolder);
        // The SDK receives both Calendars; isPlayBack is set only when it accepts them.
        if (!mEZPlayer.startPlayback(startTime, endTime)) {
            Log.d(TAG, "startPlayback(start,end) is error");
            return ErrorCodeCommon.GVideoErrorStartBackPlay;

        } else {
            isPlayBack = true;
        }

        return 0;
    }

    /**
     * Cloud record variant: the file is checked for null before the playback state.
     */
    public int startPlayBack(EZCloudRecordFile file) {
        if (file == null) {
            Log.d(TAG, "startPlayBack cloudFile is null");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }
        if (isPlayBack) {
            Log.d(TAG, "startPlayBack is isPlayBackIng");
            return 0;
        }

        if (!TextUtils.isEmpty(mEZParams.mRealDeviceSerial) && mEZParams.mRealCameraNo != -1) {
            Log.d(TAG, "createPlayer deviceId is:" + mEZParams.mRealDeviceSerial + "------cameraNo is:" + mEZParams.mRealCameraNo);
            mEZPlayer = EZOpenSDK.getInstance().createPlayer(mEZParams.mRealDeviceSerial, mEZParams.mRealCameraNo);
        }

        if (mEZPlayer == null) {
            return ErrorCodeCommon.GVideoErrorEZPlayerNotCreated;
        }

        mEZPlayer.setHandler(mEZParams.mHandler);
        mEZPlayer.setSurfaceHold(mEZParams.mSurfaceHolder);
        if (!mEZPlayer.startPlayback(file)) {
            Log.d(TAG, "startPlayback(start,end) is error");
            return ErrorCodeCommon.GVideoErrorStartBackPlay;

        } else {
            isPlayBack = true;
        }

        return 0;
    }

    /**
     * Device record variant: the null check on the file comes after player creation, so a null
     * file with a valid serial still creates a player before returning param-wrong.
     */
    public int startPlayBack(EZDeviceRecordFile file) {
        if (isPlayBack) {
            Log.d(TAG, "startPlayBack is isPlayBackIng");
            return 0;
        }

        if (!TextUtils.isEmpty(mEZParams.mRealDeviceSerial) && mEZParams.mRealCameraNo != -1) {
            Log.d(TAG, "createPlayer deviceId is:" + mEZParams.mRealDeviceSerial + "------cameraNo is:" + mEZParams.mRealCameraNo);
            mEZPlayer = EZOpenSDK.getInstance().createPlayer(mEZParams.mRealDeviceSerial, mEZParams.mRealCameraNo);
        }

        if (mEZPlayer == null) {
            return ErrorCodeCommon.GVideoErrorEZPlayerNotCreated;
        }

        if (file == null) {
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        mEZPlayer.setHandler(mEZParams.mHandler);
        mEZPlayer.setSurfaceHold(mEZParams.mSurfaceHolder);
        if (!mEZPlayer.startPlayback(file)) {
            Log.d(TAG, "startPlayback(start,end) is error");
            return ErrorCodeCommon.GVideoErrorStartBackPlay;

        } else {
            isPlayBack = true;
        }

        return 0;
    }

    /**
     * 仅检查播放状态，不做翻转
     */
    @Override
    @Deprecated
    public int setVideoVerticalFlip(boolean isVerticalFlip) {
        // No flip is applied; this only reports whether live play or playback is active.
        if (!isPlay && !isPlayBack) {
            Log.e("EZVideo", "isPlay or isPlayBack all false.");
            return ErrorCodeCommon.GVideoErrorPlayStatusInvalid;
        }
        return 0;
    }

    @Override
    public long getPlayedTime() {
        // Played time is not read from the player.
        return 0;
    }


    /**
     * 获取视频时间
     */
    @Override
    public long getVideoOSDTime() {

        Calendar osdTime = getTime();
        // Uses getTime, so both a missing player and a null OSD time from the SDK give 0.
        return osdTime == null ? 0 : osdTime.getTimeInMillis();

    }

    @Override
    public int getVideoWidth() {
        // Width is not read from the player; -1 is returned in every case.
        return -1;
    }

    @Override
    public int getVideoHeight() {
        // Height is likewise fixed at -1.
        return -1;
    }

    /**
     * The callback is ignored; stream state reaches callers only through mHandler messages.
     */
    @Override
    public void setStreamStateCallback(StreamStateCallback callback) {

    }

    @Override
    public boolean adjustWaveAudio(int waveType) {

        // Always false; no wave audio adjustment is made.
        return false;
    }

    @Override
    public BitmapClass captureImage(String picName) {
        // The result travels in Code. mBitmap can already be set when a later file step fails, so
        // callers should check Code rather than the bitmap.
        BitmapClass bitmapobj = new BitmapClass();
        // 视频未正常播放，不能截图
        if (!isPlay && !isPlayBack) {
            Log.e(TAG, "isPlay or isPlayBack all false.");
            bitmapobj.Code = ErrorCodeCommon.GVideoErrorPlayStatusInvalid;
            return bitmapobj;
        }

        // Checked after the play flags, so with nothing playing the play-status code wins over
        // param-wrong.
        if (mEZPlayer == null) {
            Log.d(TAG, "captureImage mEZPlayer is null");
            bitmapobj.Code = ErrorCodeCommon.GVideoErrorParamWrong;
            return bitmapobj;
        }
        bitmapobj.mBitmap = mEZPlayer.capturePicture();

        if (bitmapobj.mBitmap != null) {

            File file = new File(picName);
            String imageName = file.getName();
            // getAbsoluteFile resolves a relative name against the working directory, so a parent
            // exists. Example: "/sdcard/a/b.jpg" splits into "/sdcard/a" and "b.jpg".
            String parentPath = file.getAbsoluteFile().getParentFile().getAbsolutePath();
            Log.d(TAG, "captureImage fileDirPath:" + parentPath + ",fileName" + imageName);
            // Directory and an empty file are created before any bytes are written.
            if (!createPictureFile(parentPath, imageName)) {
                Log.e(TAG, "captureImage createPictureFile error.");
                bitmapobj.Code = ErrorCodeCommon.GVideoErrorCreateFileError;
                return bitmapobj;
            }

            // This rebuilds the same full path that createPictureFile used.
            String picUrl = parentPath + File.separator + imageName;
            File newFiles = new File(picUrl);
            if (!FileUtil.writeDataToFile(newFiles, bitmapobj.mBitmap)) {
                Log.e(TAG, "captureImage writeDataToFile error.");
                // The file created above is deleted on write failure, so no empty or partial image
                // is left behind.
                newFiles.delete();
                bitmapobj.Code = ErrorCodeCommon.GVideoErrorWriteDataToFile;
                return bitmapobj;
            }
        } else {
            Log.e(TAG, "captureImage capturePicture is null.");
            bitmapobj.Code = ErrorCodeCommon.GVideoErrorGetJpegPic;
            return bitmapobj;
        }

        // Code becomes 0 only after both the capture and the write succeed.
        bitmapobj.Code = 0;
        return bitmapobj;
    }

    private boolean createPictureFile(String fileDirPath, String fileName) {
        // Either part empty means no file can be named, so it fails before touching the disk.
        if (TextUtils.isEmpty(fileDirPath) || TextUtils.isEmpty(fileName)) {
            return false;
        }
        Log.i(TAG, "createPictureFile fileDirPath:" + fileDirPath + ",fileName" + fileName);
        String strFileFullPath = fileDirPath + File.separator + fileName;
        // 创建目录
        String fileDir = FileUtil.createFileDir(fileDirPath);
        if (TextUtils.isEmpty(fileDir)) {
            return false;
        }
        Log.i(TAG, "createPictureFile fileFullPath:" + strFileFullPath);
        // A file is created only after its directory exists.
        String filePath = FileUtil.createFile(strFileFullPath);
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return true;
    }

    @Override
    public int supendPlay() {
        // A second pause while paused returns 0 without calling the SDK.
        if (isPlayBackPause) {
            Log.d(TAG, "supendPlay is pause");
            return 0;
        }

        // Without a player this returns 0 and the pause flag stays false.
        if (mEZPlayer != null) {
            if (!mEZPlayer.pausePlayback()) {
                Log.d(TAG, "supendPlay error");
                return ErrorCodeCommon.GVideoErrorSuppendBackPlay;

            } else {
                isPlayBackPause = true;
            }
        }

        return 0;
    }

    @Override
    public int resumePlay() {

        // Resume reaches the SDK only when a pause was recorded; otherwise it returns 0.
        if (!isPlayBackPause) {
            Log.d(TAG, "resumePlay is not pause");
            return 0;
        }

        if (mEZPlayer != null) {
            if (!mEZPlayer.resumePlayback()) {
                Log.d(TAG, "resumePlay error");
                return ErrorCodeCommon.GVideoErrorResumeBackPlay;

            } else {
                // Cleared only when the SDK confirms the resume, so a failed resume leaves the
                // state paused.
                isPlayBackPause = false;
            }
        }
        return 0;
    }

    @Override
    public int startRecord(String fileName) {
        // Checks run in order: already recording returns 0, then the play flags, the player, then
        // the file name.
        if (isRecord) {
            Log.e(TAG, "startRecord is not need.");
            return 0;
        }
        // 未播放
        if (!isPlay && !isPlayBack) {
            Log.e(TAG, "isPlay or isPlayBack all false.");
            return ErrorCodeCommon.GVideoErrorPlayStatusInvalid;
        }

        if (mEZPlayer == null) {
            Log.d(TAG, "startLocalPlay mEZPlayer is null");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        if (TextUtils.isEmpty(fileName)) {
            Log.d(TAG, "startLocalPlay filePath is null");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        // The SDK writes the recording to fileName as given; the path is not split or created
        // first, unlike captureImage.
        if (!mEZPlayer.startLocalRecordWithFile(fileName)) {
            return ErrorCodeCommon.GVideoErrorStartRecord;
        }
        // Set only on success; stopPlay and stopRecord both clear it.
        isRecord = true;
        return 0;
    }

    @Override
    public int stopRecord() {
        // Nothing to stop returns 0 without needing a player.
        if (!isRecord) {
            Log.d(TAG, "stopRecord is not need");
            return 0;
        }

        if (mEZPlayer == null) {
            Log.d(TAG, "stopRecord mEZPlayer is null");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        if (!mEZPlayer.stopLocalRecord()) {
            return ErrorCodeCommon.GVideoErrorStopRecord;
        }
        isRecord = false;
        return 0;
    }

    @Override
    public int startVoiceTalk() {
        // No talk state is tracked, so repeated start or stop calls all reach the SDK.
        if (mEZPlayer == null) {
            return ErrorCodeCommon.GVideoErrorEZPlayerNotCreated;
        }
        if (!mEZPlayer.startVoiceTalk()) {
            return ErrorCodeCommon.GVideoErrorStartTalk;
        }

        return 0;
    }

    @Override
    public int stopVoiceTalk() {
        if (mEZPlayer == null) {
            return ErrorCodeCommon.GVideoErrorEZPlayerNotCreated;
        }
        if (!mEZPlayer.stopVoiceTalk()) {
            return ErrorCodeCommon.GVideoErrorStopTalk;
        }

        return 0;
    }

    @Override
    public int sendPtz(int cmd, int speed) {
        // The interface form is unsupported; the five-argument sendPtz below sends real commands.
        return ErrorCodeCommon.GVideoErrorUnSupportFunction;
    }

    @Override
    public int stopPtz() {
        // Stopping is also reported as unsupported.
        return ErrorCodeCommon.GVideoErrorUnSupportFunction;
    }

    public int switchRealPlay(EZConstants.EZVideoLevel level) {

        // A null level returns the stream-mode-invalid code before any comparison.
        if (level == null) {
            Log.d(TAG, "no input level");
            return ErrorCodeCommon.GVideoErrorStreamModeInvalid;
        }

        // Levels are compared by their numeric value; asking for the current level returns
        // not-changed without calling the SDK.
        if (level.getVideoLevel() == mCurrentQulityMode.getVideoLevel()) {
            return ErrorCodeCommon.GVideoErrorStreamModeNotChanged;
        }

        // Held so the catch block can put back the mode in force before this call.
        final EZConstants.EZVideoLevel previousMode = mCurrentQulityMode;
        // The SDK call runs on a new thread and this method returns 0 at once. The real result
        // arrives later on mHandler as message 105 (success) or 106 (failure or exception); no
        // message is sent when the handler is null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // Serial and camera number come from mEZParams, not from the current player.
                    boolean result = EZOpenSDK.getInstance().setVideoLevel(mEZParams.mRealDeviceSerial, mEZParams.mRealCameraNo,
                            level.getVideoLevel());

                    if (result) {
                        // The stored mode changes only when the SDK reports success.
                        mCurrentQulityMode = level;
                    }
                    if (mEZParams.mHandler != null) {
                        Message msg = Message.obtain();
                        if (result) {
                            msg.what = 105;
                            Log.i(TAG, "setQualityMode success");
                        } else {
                            msg.what = 106;
                            Log.i(TAG, "setQualityMode failed");
                        }
                        mEZParams.mHandler.sendMessage(msg);
                    }

                    Log.i(TAG, "setQualityMode has been down");

                } catch (BaseException e) {
                    //还原之前的码流状态
                    mCurrentQulityMode = previousMode;
                    e.printStackTrace();
                    if (mEZParams.mHandler != null) {
                        Message msg = Message.obtain();
                        msg.what = 106;
                        mEZParams.mHandler.sendMessage(msg);
                    }
                    Log.i(TAG, "setQualityMode fail");
                }
            }
        }).start();

        return 0;
    }

    public EZConstants.EZVideoLevel getCurrentQulityMode() {
        return mCurrentQulityMode;
    }


    /**
     * 拖动方法
     */
    @Override
    public int seekPlayBack(Calendar targetCalendar) {

        // Seeking needs active playback, a player and a non-null target, checked in that order.
        if (!isPlayBack) {
            Log.d(TAG, "seekPlayBack isPlayBack is false");
            return ErrorCodeCommon.GVideoErrorPlayStatusInvalid;
        }

        if (mEZPlayer == null) {
            Log.d(TAG, "seekPlayBack mEZPlayer is null");
            return ErrorCodeCommon.GVideoErrorEZPlayerNotCreated;
        }

        if (targetCalendar == null) {
            Log.d(TAG, "seekPlayBack targetDate is null");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        // The SDK moves playback to the given time; a false result maps to the seek error code.
        if (!mEZPlayer.seekPlayback(targetCalendar)) {
            Log.d(TAG, "seekPlayBack failed");
            return ErrorCodeCommon.GVideoErrorSeekPlayBack;
        }

        return 0;
    }


    public int release() {

        // Without a player there is nothing to free, so the not-created code is returned.
        if (mEZPlayer == null) {
            return ErrorCodeCommon.GVideoErrorEZPlayerNotCreated;
        }

        mEZPlayer.release();
        return 0;
    }

    public int audioTalkPressed(boolean on) {
        if (mEZPlayer == null) {
            return ErrorCodeCommon.GVideoErrorEZPlayerNotCreated;
        }
        // The on/off value goes to the player's voice talk status; unlike startVoiceTalk, no
        // result is checked.
        mEZPlayer.setVoiceTalkStatus(on);
        return 0;
    }


    /**
     * Serial and camera come from the arguments, not from mEZParams. The command runs on a new
     * thread and 0 is returned before it completes. The outcome arrives on mHandler as 123
     * (success) or 124 (failure or exception).
     */
    public int sendPtz(String deviceSerial, int cameraid, EZConstants.EZPTZCommand eZPTZCommand, EZConstants.EZPTZAction action, int speed) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // controlPTZ is a blocking SDK request, which is why it runs off the caller's
                    // thread.
                    boolean result = EZOpenSDK.getInstance().controlPTZ(deviceSerial, cameraid, eZPTZCommand, action, speed);
                    if (mEZParams.mHandler != null) {
                        Message msg = Message.obtain();
                        if (result) {
                            msg.what = 123;
                            Log.i(TAG, "sendPtz success");
                        } else {
                            msg.what = 124;
                            Log.i(TAG, "sendPtz failed");
                        }
                        mEZParams.mHandler.sendMessage(msg);
                    }

                    Log.i(TAG, "sendPtz has been send");

                } catch (BaseException e) {
                    e.printStackTrace();
                    if (mEZParams.mHandler != null) {
                        Message msg = Message.obtain();
                        msg.what = 124;
                        mEZParams.mHandler.sendMessage(msg);
                    }
                }
            }
        }).start();

        return 0;
    }


    /**
     * 设置播放区域，可以用来进行拉伸显示画面
     */
    public int setDisplayRegion(boolean privateMode, CustomRect srcRect0, CustomRect dstRect) {
        if (mEZPlayer == null) {
            return ErrorCodeCommon.GVideoErrorEZPlayerNotCreated;
        }
        // PlaySDKException and InnerException are only printed, and the method still returns 0.
        try {
            mEZPlayer.setDisplayRegion(privateMode, srcRect0, dstRect);
        } catch (PlaySDKException e) {
            e.printStackTrace();
        } catch (InnerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int setPlayVerifyCode(String verfiyCode) {
        if (mEZPlayer == null) {
            return ErrorCodeCommon.GVideoErrorEZPlayerNotCreated;
        }
        // Sets the code on the existing player; startRealPlay also applies the code from mEZParams
        // when it creates one.
        mEZPlayer.setPlayVerifyCode(verfiyCode);
        return 0;
    }

    /**
     * 获取视频的系统时间
     */
    public Calendar getTime() {
        // Null when no player exists; getVideoOSDTime turns this into 0.
        if (mEZPlayer == null) {
            return null;
        }

        return mEZPlayer.getOSDTime();
    }

    /**
     * 获取数据流量
     */
    public long getStreamFlow() {
        // Returns 0 when no player exists; otherwise the value comes directly from the player.
        if (mEZPlayer == null) {
            return 0;
        }

        return mEZPlayer.getStreamFlow();
    }

}
