/*
 * Connects a native streaming client to a local player for live view, time-range playback, live
 * stream switching and two-way voice, and sends camera PTZ commands as JSON over HTTP. Callers set
 * parameters with setPlatformVideoParam and call init, then start live or playback. Each start
 * creates a native session whose data and message callbacks point back at this object, so headers
 * and data arrive in onStreamClientDataCallback and are fed to CommonPlayer. The flags isPlay,
 * isPlayBack, isTalk and isChangeStreamType, together with the session ids, are the shared state
 * that every start, stop and callback path reads and updates. PTZ replies come back through
 * MyStringCallback to the PTZCallback listener, carrying the caller's request id.
 */
package com.hikvision.platformlib;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.hikvision.commonlib.AudioTalk;
import com.hikvision.commonlib.BitmapClass;
import com.hikvision.commonlib.CommonPlayer;
import com.hikvision.commonlib.ErrorCodeCommon;
import com.hikvision.commonlib.MethodFactory;
import com.hikvision.commonlib.bean.AudioParam;
import com.hikvision.commonlib.bean.StreamType;
import com.hikvision.commonlib.callback.AudioStreamCallback;
import com.hikvision.commonlib.callback.FlowCallback;
import com.hikvision.commonlib.callback.PlayerStreamCallback;
import com.hikvision.commonlib.callback.ReceiveMsgCallback;
import com.hikvision.commonlib.callback.StreamStateCallback;
import com.hikvision.platformlib.bean.ABSTime;
import com.hikvision.platformlib.bean.AudioParamPlatform;
import com.hikvision.platformlib.bean.PTZAddPointToCruiseRoute;
import com.hikvision.platformlib.bean.PTZControlClass;
import com.hikvision.platformlib.bean.PTZCruiseRouteControl;
import com.hikvision.platformlib.bean.PTZDelPointFromCruiseRoute;
import com.hikvision.platformlib.bean.PTZGetCruiseRoute;
import com.hikvision.platformlib.bean.PTZGetPreset;
import com.hikvision.platformlib.bean.PTZGotoPreset;
import com.hikvision.platformlib.bean.PTZSelZoom;
import com.hikvision.platformlib.bean.PTZSetPreset;
import com.hikvision.platformlib.callback.DataCallback;
import com.hikvision.platformlib.callback.MessageCallback;
import com.hikvision.platformlib.callback.PTZCallback;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Serves as the DataCallback and MessageCallback of every native session it creates, and as the
 * callback of its own AudioTalk and CommonPlayer, so all stream, microphone and player events
 * arrive at this one instance.
 */
public class PlatformVideo implements MethodFactory, DataCallback, MessageCallback, AudioStreamCallback, PlayerStreamCallback {

    private static final String TAG = "PlatformVideo";
    private ReceiveMsgCallback mReceiveMsgCallback;
    private FlowCallback mFlowCallback;
    /**
     * Passed as the clientType argument to every native start, playback and talk call.
     */
    private final String clientName = "StreamClient";
    private StreamStateCallback streamStateCallback;

    /**
     * Upper bound, 86,400,000 ms, on the span between start and end in startPlayBack and
     * seekPlayBack; a range from 10:00:00 to 12:00:00 gives 7,200,000 ms and passes.
     */
    private final long dataTimeInMillis = 24 * 60 * 60 * 1000L;

    private boolean isPlay = false;
    private boolean isPlayBack = false;
    private boolean isPlayBackPause = false;
    private boolean isInit = false;
    private boolean isTalk = false;

    // player
    private CommonPlayer mCommonPlayer = new CommonPlayer();
    /**
     * Chooses between processStreamHeaderEx and processStreamHeader when a header arrives; set
     * when the player param carries a SurfaceTexture and cleared by stopPlayPrivate.
     */
    private boolean isSurfaceTexture = false;

    // audio talk
    private AudioTalk mAudioTalk = new AudioTalk();

    // session
    private int mTalkSession = -1;
    /**
     * Session whose data the player consumes; live and playback share it, and a completed stream
     * switch replaces it.
     */
    private int mRtspSession = -1;
    /**
     * Holds -1 except while switchRealPlay has a replacement session starting and its header has
     * not yet arrived.
     */
    private int mRtspChangeSession = -1;
    /**
     * True from switchRealPlay until the new session delivers its header, fails to start or is
     * cancelled by stopPlay; while set, switchRealPlayURL returns null and startRecord refuses with
     * -10019.
     */
    private boolean isChangeStreamType = false;

    // PTZ
    private PTZCallback mPTZCallbackListener = null;

    // download
    private PlatformDownload platformDownload;

    /**
     * The listener receives player-port-tagged codes for switch success and failure, first display
     * and native messages.
     */
    public void setReceiveMsgCallback(ReceiveMsgCallback receiveMsgCallback) {
        this.mReceiveMsgCallback = receiveMsgCallback;
    }

    /**
     * Called for every data chunk of the current session, with the running total and the chunk
     * length.
     */
    public void setFlowCallback(FlowCallback flowCallback) {
        this.mFlowCallback = flowCallback;
    }

    /**
     * Kept for MyStringCallback, which reads it when each PTZ response arrives.
     */
    public void setPTZCallbackListener(PTZCallback ptzCallbackListener) {
        this.mPTZCallbackListener = ptzCallbackListener;
    }

    /**
     * A single instance updated field by field, never replaced, so PlatformDownload, which
     * receives this reference, sees later parameter changes.
     */
    private PlatformParas mPlatformParas = new PlatformParas();

    /**
     * Registers this object before any session exists, so microphone data and player input-state
     * events reach it from the first call.
     */
    public PlatformVideo() {
        Log.d(TAG, "PlatformVideo construct in");
        mAudioTalk.setAudioStreamCallback(this);
        mCommonPlayer.setPlayerStreamCallback(this);
        Log.d(TAG, "PlatformVideo construct out");
    }

    /**
     * Derives a URL for another stream type by rewriting the MAIN, SUB and SUB1 markers in
     * mRealURL: 4 targets SUB1, 3 targets SUB and 2 targets MAIN. It returns null when no URL is
     * set or the URL already has the target marker, and null for type 1. For example,
     * ".../MAIN/..." with type 4 becomes ".../SUB1/...". The result is meant for switchRealPlay.
     */
    public String switchRealPlayURL(int streamType) {

        if (isChangeStreamType) {
            Log.d(TAG, "changeStreamURL is not in playing statue");
            return null;
        }

        String url = null;
        switch (streamType) {
            case StreamType.Stream_LL:
                url = mPlatformParas.mRealURL;
                // SUB1 contains SUB, so this test must come first; without it, a URL that already
                // has SUB1 would become SUB11.
                if (!TextUtils.isEmpty(url) && !url.contains("SUB1")) {
                    if (url.contains("SUB")) {
                        url = url.replace("SUB", "SUB1");
                    }

                    if (url.contains("MAIN")) {
                        url = url.replace("MAIN", "SUB1");
                    }
                } else {
                    url = null;
                }
                Log.d(TAG, "change to Stream_L stream");
                break;

            case StreamType.Stream_BL:
                url = mPlatformParas.mRealURL;
                Log.d(TAG, "change to Stream_BL stream ,url: " + url);

                // Proceeds only when the URL is not already on plain SUB, that is, when it has
                // SUB1 or no SUB at all; "x/SUB1" becomes "x/SUB", and "x/MAIN" becomes "x/SUB".
                if (!TextUtils.isEmpty(url) && (url.contains("SUB1") || !url.contains("SUB"))) {
                    if (url.contains("SUB1")) {
                        url = url.replace("SUB1", "SUB");
                    }

                    if (url.contains("MAIN")) {
                        url = url.replace("MAIN", "SUB");
                    }
                } else {
                    url = null;
                }
                Log.d(TAG, "change to Stream_B stream");
                break;

            case StreamType.Stream_SL:
                Log.d(TAG, "not support StreamType.Stream_SL");
                break;

            case StreamType.Stream_HL:
                url = mPlatformParas.mRealURL;
                // SUB1 is rewritten first; once it becomes MAIN no SUB remains, so the next test
                // only matches URLs that had plain SUB.
                if (!TextUtils.isEmpty(url) && !url.contains("MAIN")) {
                    if (url.contains("SUB1")) {
                        url = url.replace("SUB1", "MAIN");
                    }

                    if (url.contains("SUB")) {
                        url = url.replace("SUB", "MAIN");
                    }
                } else {
                    url = null;
                }
                Log.d(TAG, "change to main stream");
                break;

            // Unknown types give an empty string rather than null; switchRealPlay treats both the
            // same through TextUtils.isEmpty and returns -10037.
            default:
                url = "";
                break;
        }

        return url;
    }

    /**
     * Starts a second session on the new URL while the old one keeps playing, and returns 0 before
     * the outcome is known. The swap to the new session happens in onStreamClientDataCallback when
     * its header arrives. A start failure is reported asynchronously as -10006 through the message
     * listener.
     */
    public int switchRealPlay(final String changUrl) {
        Log.d(TAG, "changeStreamStatue in");
        Log.d(TAG, "changUrl is: " + changUrl);

        if (TextUtils.isEmpty(changUrl)) {
            return ErrorCodeCommon.GVideoErrorChangeURLNull;
        }

        // The id is stored before the thread starts so the data callback can recognise the new
        // session's header whenever it arrives.
        mRtspChangeSession = createSession();
        Log.d(TAG, "changeStreamStatue rtspSession is:" + mRtspChangeSession);
        Log.d(TAG, "changeStreamStatue changUrl is:" + changUrl);

        /*
         * set player param
         */
        mPlatformParas.mRealURL = changUrl;
        // Set before the stream starts, because the header handler reads this flag to pick the
        // header method.
        if (mPlatformParas.mPlayerParam.mSurfaceTexture != null) {
            isSurfaceTexture = true;
        }
        mCommonPlayer.setPlayerParam(mPlatformParas.mPlayerParam);

        // Raised before the thread starts so that a second switch or a recording cannot begin in
        // the gap before the native start returns.
        isChangeStreamType = true;

        new Thread(new Runnable() {
            @Override
            public void run() {
                int ret = streamClient_Start(mRtspChangeSession, changUrl, clientName, mPlatformParas.mTransType, mPlatformParas.mLoginName, mPlatformParas.mLoginPassword);
                // On failure, the flag is cleared and the new session destroyed; mRealURL already
                // holds the new URL and the old session keeps playing.
                if (ret != 0) {
                    isChangeStreamType = false;
                    streamClient_DestroySession(mRtspChangeSession);
                    mRtspChangeSession = -1;
                    Log.d(TAG, "switchRealPlay streamClient_Start failed, error is:" + ret);
                    if (mReceiveMsgCallback != null) {
                        if (mCommonPlayer != null) {
                            mReceiveMsgCallback.onReceivedMessage(mCommonPlayer.getPlayerPort(), ErrorCodeCommon.GVideoErrorStreamModeChangeFailed);
                        } else {
                            mReceiveMsgCallback.onReceivedMessage(-1, ErrorCodeCommon.GVideoErrorStreamModeChangeFailed);
                        }
                    }
                } else {
                    Log.d(TAG, "switchRealPlay streamClient_Start success");
                }
            }
        }).start();

        return 0;
    }

    /**
     * Starting while already playing returns 0 without creating a session. The URL is checked
     * first (-10008), then the credentials (-10038). A non-zero native result is returned as is,
     * and isPlay stays false.
     */
    @Override
    public int startRealPlay() {
        Log.d(TAG, "startRealPlay in");

        if (isPlay) {
            Log.d(TAG, "startRealPlay is playing");
            return 0;
        }

        /*
         * 0. check param
         */
        if (TextUtils.isEmpty(mPlatformParas.mRealURL)) {
            return ErrorCodeCommon.GVideoErrorRealPlayUrlInvalid;
        }

        if (TextUtils.isEmpty(mPlatformParas.mLoginName) || TextUtils.isEmpty(mPlatformParas.mLoginPassword)) {
            return ErrorCodeCommon.GVideoErrorNameOrPasswordNull;
        }

        /*
         * 1. create a session
         */
        // A running playback is stopped first so its session is released before the id is reused.
        int stopError = stopPlay();
        if (stopError != 0) {
            return stopError;
        }
        mRtspSession = createSession();

        /*
         * 2. set player param
         */
        mCommonPlayer.setPlayerParam(mPlatformParas.mPlayerParam);
        // Must be set before streamClient_Start, because the header callback reads it and may run
        // as soon as the stream opens.
        if (mPlatformParas.mPlayerParam.mSurfaceTexture != null) {
            isSurfaceTexture = true;
        }

        Log.d(TAG, "startRealPlay rtspSession is:" + mRtspSession);

        /*
         * 3. start a stream client
         * if this function returns success, the stream is delivered to
         * onStreamClientDataCallback()
         */
        int error = streamClient_Start(mRtspSession, mPlatformParas.mRealURL, clientName, mPlatformParas.mTransType, mPlatformParas.mLoginName, mPlatformParas.mLoginPassword);

        if (error != 0) {
            Log.d(TAG, "streamClient_Start failed, error is:" + error);
            streamClient_DestroySession(mRtspSession);
            mRtspSession = -1;
            return error;
        } else {
            // isPlay is set only after a successful start; message 0 starts the five-second check
            // of received bytes.
            isPlay = true;
            handlerStream.sendMessage(handlerStream.obtainMessage(0));
        }

        return 0;
    }

    /**
     * Reports finish with true before stopping, which separates an explicit stop from the
     * end-of-stream path, where the data callback reports false. The callbacks fire even if the
     * stop that follows fails.
     */
    @Override
    public int stopPlay() {
        if (streamStateCallback != null && isPlay) {
            streamStateCallback.onRealTimeStreamFinish(true);
        }

        if (streamStateCallback != null && isPlayBack) {
            streamStateCallback.onPlaybackStreamFinish(true);
        }

        if (mRtspChangeSession != -1) {
            client_Stop(mRtspChangeSession);
            mRtspChangeSession = -1;
            isChangeStreamType = false;
        }

        return stopPlayPrivate();
    }

    /**
     * Shared by stopPlay and the end-of-stream and header-error paths. client_Stop always returns
     * 0 because it works on a background thread, so only a failing stopPlayer can end this early,
     * and then the play flags stay set.
     */
    private int stopPlayPrivate() {
        if (isPlay || isPlayBack) {
            int error = client_Stop(mRtspSession);
            if (error != 0) {
                return error;
            }

            error = mCommonPlayer.stopPlayer();
            if (error != 0) {
                return error;
            }

            isSurfaceTexture = false;
            isPlay = false;
            isPlayBack = false;
            isPlayBackPause = false;

            // The total restarts at zero and the pending check is removed, so the next start
            // counts from nothing.
            receivedTotalFlow = 0;
            handlerStream.removeMessages(0);
            return 0;
        } else {
            return 0;
        }
    }

    @Override
    public int enableAudioPlay(boolean enable) {
        return mCommonPlayer.setAudioEnable(enable);
    }

    @Override
    public long getVideoOSDTime() {

        return mCommonPlayer.getVideoOSDTime();
    }


    @Override
    public void setStreamStateCallback(StreamStateCallback callback) {
        streamStateCallback = callback;
    }

    @Override
    public long getPlayedTime() {
        return mCommonPlayer.getPlayedTime();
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
     * Valid only during playback (-10001 otherwise). A second call while paused returns 0, and the
     * pause flag is raised only after the native pause succeeds.
     */
    @Override
    public int supendPlay() {
        if (!isPlayBack) {
            return ErrorCodeCommon.GVideoErrorPlayStatusInvalid;
        }

        if (isPlayBackPause) {
            Log.d(TAG, "supendPlay is isPlayBackPause statue");
            return 0;
        } else {
            Log.e(TAG, "supendPlay rtspSession is:" + mRtspSession);
            int ret = streamClient_Pause(mRtspSession);
            if (ret != 0) {
                return ret;
            }
            isPlayBackPause = true;
        }
        return 0;
    }

    /**
     * Valid only during playback. The native resume runs only when paused, and the flag is cleared
     * only if it returns 0, so a failed resume can be retried.
     */
    @Override
    public int resumePlay() {
        if (!isPlayBack) {
            return ErrorCodeCommon.GVideoErrorPlayStatusInvalid;
        }
        Log.e(TAG, "resumePlay rtspSession is:" + mRtspSession);

        if (isPlayBackPause) {
            int ret = streamClient_Resume(mRtspSession);
            if (0 == ret) {
                isPlayBackPause = false;
            }
            return ret;
        } else {
            return 0;
        }
    }


    /**
     * Needs live or playback active (-10001) and a non-empty path (-10039). The path is split into
     * its parent directory and file name for the player, so "/sdcard/a/b.jpg" becomes "/sdcard/a"
     * and "b.jpg". The path must contain a directory part, because the parent's absolute path is
     * taken. The result carries the player's code and, on success, its bitmap.
     */
    @Override
    public BitmapClass captureImage(String path) {

        BitmapClass bitmapClass = new BitmapClass();
        if (!isPlay && !isPlayBack) {
            Log.e(TAG, "isPlay or isPlayBack all false.");
            bitmapClass.Code = ErrorCodeCommon.GVideoErrorPlayStatusInvalid;
            return bitmapClass;
        }

        if (TextUtils.isEmpty(path) || null == mCommonPlayer || null == new File(path).getParentFile()) {
            Log.e(TAG, "captureImage param error.");
            bitmapClass.Code = ErrorCodeCommon.GVideoErrorParamWrong;
            return bitmapClass;
        }
        File file = new File(path);

        String fileName = file.getName();
        String fileDirPath = file.getParentFile().getAbsolutePath();
        Log.i(TAG, "captureImage fileDirPath:" + fileDirPath + ",fileName" + fileName);

        BitmapClass bitmapPlayer = mCommonPlayer.captureImage(fileDirPath, fileName);
        if (0 != bitmapPlayer.Code) {
            Log.e(TAG, "captureImage fail:" + bitmapPlayer.Code);
            bitmapClass.Code = bitmapPlayer.Code;
            return bitmapClass;
        } else {
            bitmapClass.Code = 0;
            bitmapClass.mBitmap = bitmapPlayer.mBitmap;
            return bitmapClass;
        }
    }

    /**
     * Checks run in order: active stream (-10001), non-empty path (-10039), then no pending stream
     * switch (-10019). The path is split into directory and file name, as in captureImage.
     */
    @Override
    public int startRecord(String path) {

        if (!isPlay && !isPlayBack) {
            Log.e(TAG, "isPlay or isPlayBack all false.");
            return ErrorCodeCommon.GVideoErrorPlayStatusInvalid;
        }

        Log.d(TAG, "startRecord start:" + path);
        if (TextUtils.isEmpty(path) || null == mCommonPlayer) {
            Log.e(TAG, "startRecord param error.");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        if (isChangeStreamType) {
            Log.e(TAG, "startRecord is changing stream type.");
            return ErrorCodeCommon.GVideoErrorStreamModeChangeNotFinished;
        }

        File file = new File(path);
        String fileName = file.getName();
        String fileDirPath = file.getParentFile().getAbsolutePath();

        int result = mCommonPlayer.startRecord(fileDirPath, fileName);
        if (0 != result) {
            Log.e(TAG, "startRecord error:" + result);
            return result;
        } else {
            Log.d(TAG, "startRecord end.");
            return 0;
        }
    }

    /**
     * Unlike startRecord, this does not check whether a stream is playing; the player's own result
     * is returned.
     */
    @Override
    public int stopRecord() {
        Log.d(TAG, "stopRecord start.");
        if (null == mCommonPlayer) {
            Log.e(TAG, "stopRecord param error.");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        int result = mCommonPlayer.stopRecord();
        if (0 != result) {
            Log.e(TAG, "stopRecord error:" + result);
            return result;
        } else {
            Log.d(TAG, "stopRecord end.");
            return 0;
        }
    }

    /**
     * A repeated start returns 0. The flow opens a talk session, asks the native side for the
     * device's audio encoding, configures AudioTalk with the matching parameters and starts local
     * audio. From then on microphone data goes out through onLocalVoiceDataCallBack, and device
     * audio comes in as dataType 18.
     */
    @Override
    public int startVoiceTalk() {
        if (isTalk) {
            Log.d(TAG, "startVoiceTalk is Talking!");
            return 0;
        }

        if (TextUtils.isEmpty(mPlatformParas.mTalkURL)) {
            Log.d(TAG, "startVoiceTalk mPlatformParas.mTalkURL is null");
            return ErrorCodeCommon.GVideoErrorTalkUrlInvalid;
        }

        if (TextUtils.isEmpty(mPlatformParas.mTalkLoginName) || TextUtils.isEmpty(mPlatformParas.mTalkLoginPassword)) {
            Log.d(TAG, "startVoiceTalk mPlatformParas.mTalkLoginName or mTalkLoginPassword is null");
            return ErrorCodeCommon.GVideoErrorNameOrPasswordNull;
        }

        mTalkSession = createSession();
        // voice talk always uses transport type 36866
        int ret = streamClient_StartVoiceTalk(mTalkSession, mPlatformParas.mTalkURL, clientName, 36866, mPlatformParas.mTalkLoginName, mPlatformParas.mTalkLoginPassword);
        // Any failure from here returns the native or audio code, and isTalk stays false.
        if (ret != 0) {
            Log.d(TAG, "streamClient_StartVoiceTalk is failed: " + ret);
            releaseTalkSession();
            return ret;
        }

        // The encode type reported here drives constartAudioParam, so the local codec follows the
        // device's.
        AudioParamPlatform audioParamPlatform = new AudioParamPlatform();
        ret = streamClient_GetAudioInfo(mTalkSession, audioParamPlatform);
        Log.d(TAG, "streamClient_GetAudioInfo is: " + audioParamPlatform.encode_type);
        if (ret != 0) {
            Log.d(TAG, "streamClient_GetAudioInfo is failed: " + ret);
            releaseTalkSession();
            return ret;
        }

        AudioParam audioParam = constartAudioParam(audioParamPlatform.encode_type);
        mAudioTalk.setAudioParam(audioParam);

        ret = mAudioTalk.startAudioTalk();
        if (ret != 0) {
            Log.d(TAG, "startAudioTalk is failed: " + ret);
            releaseTalkSession();
            return ret;
        }

        isTalk = true;
        // Message 1 starts the five-second check of received talk audio.
        handlerStream.sendMessage(handlerStream.obtainMessage(1));
        return 0;
    }

    // stops and destroys a talk session whose start did not complete
    private synchronized void releaseTalkSession() {
        streamClient_Stop(mTalkSession);
        streamClient_DestroySession(mTalkSession);
        mTalkSession = -1;
    }

    // maps the platform encode type to the player's audio encode type
    private AudioParam constartAudioParam(int encode_type) {
        AudioParam audioParam = new AudioParam();
        switch (encode_type) {
            case 0:
                audioParam = mAudioTalk.getSuggestedAudioParam(3);
                break;
            case 1:
                audioParam = mAudioTalk.getSuggestedAudioParam(2);
                break;
            case 2:
                audioParam = mAudioTalk.getSuggestedAudioParam(1);
                break;
            case 5:
                audioParam = mAudioTalk.getSuggestedAudioParam(5);
                break;
            case 6:
                audioParam = mAudioTalk.getSuggestedAudioParam(4);
                break;
            case 7:
                audioParam = mAudioTalk.getSuggestedAudioParam(6);
                break;
            case 8:
                audioParam = mAudioTalk.getSuggestedAudioParam(0);
                break;
        }
        return audioParam;
    }

    /**
     * Synchronized with onLocalVoiceDataCallBack, so no voice data is sent while the session is
     * being stopped and destroyed. Unlike client_Stop, the session is stopped on the calling
     * thread, and the destroy result is returned.
     */
    @Override
    public synchronized int stopVoiceTalk() {
        if (!isTalk) {
            Log.d(TAG, "stopVoiceTalk is not need");
            return 0;
        }

        // Cleared before the session is stopped so that talk data still arriving is no longer fed
        // to AudioTalk, whose data case checks this flag.
        isTalk = false;
        mAudioTalk.stopAudioTalk();
        // stop voice talk

        int ret = streamClient_Stop(mTalkSession);
        Log.d(TAG, "client_Stop streamClient_Stop is :" + ret);
        ret = streamClient_DestroySession(mTalkSession);

        Log.d(TAG, "client_Stop streamClient_DestroySession is :" + ret);
        receivedTotalAudio = 0;
        // After this, onLocalVoiceDataCallBack sees -1 and drops microphone data.
        mTalkSession = -1;
        handlerStream.removeMessages(1);
        return ret;
    }

    /**
     * 云台控制
     */
    public int sendPtz(final PTZControlClass.ParamsBean ptzControlBean, String token, String deviceIndexCode, String chanel, String baseUrl, int id) {

        // Every PTZ overload works the same way: an empty baseUrl returns -10011, an empty token
        // returns -10040, and empty device or channel codes are sent as empty headers. The params
        // are wrapped in an envelope with a method name, serialized with Gson and posted
        // asynchronously. This one sends PTZControl.
        if (TextUtils.isEmpty(baseUrl)) {
            return ErrorCodeCommon.GVideoErrorPTZUrlInvalid;
        }

        if (TextUtils.isEmpty(token)) {
            return ErrorCodeCommon.GVideoErrorPTZTokenInvalid;
        }

        if (TextUtils.isEmpty(deviceIndexCode)) {
            deviceIndexCode = "";
        }

        if (TextUtils.isEmpty(chanel)) {
            chanel = "";
        }

        // The envelope pairs a method name with the caller's params, so the server tells request
        // kinds apart by this string and not by the URL.
        PTZControlClass result = new PTZControlClass();
        result.setMethod("PTZControl");

        result.setParams(ptzControlBean);
        Gson gson = new Gson();
        String jsonString = gson.toJson(result);

        // The id passed in here comes back unchanged in MyStringCallback.onResponse, which lets
        // the caller match a reply to its request.
        OkHttpUtils
                .postString()
                .url(baseUrl)
                .addHeader("DeviceIndexCode", deviceIndexCode)
                .addHeader("ChannelIndexCode", chanel)
                .addHeader("Ability", "vss")
                .addHeader("Token", token)
                .id(id)
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback());

        // Returning 0 only means the request was queued; a transport failure is only printed in
        // onError, and the PTZ listener is not called.
        return 0;
    }

    /**
     * 设置预置点
     */
    public int sendPtz(final PTZSetPreset.ParamsBean ptzSetPreset, String token, String deviceIndexCode, String chanel, String baseUrl, int id) {

        if (TextUtils.isEmpty(baseUrl)) {
            return ErrorCodeCommon.GVideoErrorPTZUrlInvalid;
        }

        if (TextUtils.isEmpty(token)) {
            return ErrorCodeCommon.GVideoErrorPTZTokenInvalid;
        }

        if (TextUtils.isEmpty(deviceIndexCode)) {
            deviceIndexCode = "";
        }

        if (TextUtils.isEmpty(chanel)) {
            chanel = "";
        }

        // Same checks, headers and asynchronous post as the PTZControl overload, with the
        // SetPreset method name.
        PTZSetPreset result = new PTZSetPreset();
        result.setMethod("SetPreset");
        result.setParams(ptzSetPreset);

        Gson gson = new Gson();
        String jsonString = gson.toJson(result);

        OkHttpUtils
                .postString()
                .url(baseUrl)
                .addHeader("DeviceIndexCode", deviceIndexCode)
                .addHeader("ChannelIndexCode", chanel)
                .addHeader("Ability", "vss")
                .addHeader("Token", token)
                .id(id)
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback());

        return 0;
    }

    /**
     * 调用预置点
     */
    public int sendPtz(final PTZGotoPreset.ParamsBean ptzGotoPreset, String token, String deviceIndexCode, String chanel, String baseUrl, int id) {

        if (TextUtils.isEmpty(baseUrl)) {
            return ErrorCodeCommon.GVideoErrorPTZUrlInvalid;
        }

        if (TextUtils.isEmpty(token)) {
            return ErrorCodeCommon.GVideoErrorPTZTokenInvalid;
        }

        if (TextUtils.isEmpty(deviceIndexCode)) {
            deviceIndexCode = "";
        }

        if (TextUtils.isEmpty(chanel)) {
            chanel = "";
        }

        PTZGotoPreset result = new PTZGotoPreset();
        result.setMethod("GotoPreset");
        result.setParams(ptzGotoPreset);

        Gson gson = new Gson();
        String jsonString = gson.toJson(result);

        OkHttpUtils
                .postString()
                .url(baseUrl)
                .addHeader("DeviceIndexCode", deviceIndexCode)
                .addHeader("ChannelIndexCode", chanel)
                .addHeader("Ability", "vss")
                .addHeader("Token", token)
                .id(id)
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback());

        return 0;
    }

    /**
     * 获取预置点列表
     */
    public int sendPtz(final PTZGetPreset.ParamsBean ptzGetPreset, String token, String deviceIndexCode, String chanel, String baseUrl, int id) {

        if (TextUtils.isEmpty(baseUrl)) {
            return ErrorCodeCommon.GVideoErrorPTZUrlInvalid;
        }

        if (TextUtils.isEmpty(token)) {
            return ErrorCodeCommon.GVideoErrorPTZTokenInvalid;
        }

        if (TextUtils.isEmpty(deviceIndexCode)) {
            deviceIndexCode = "";
        }

        if (TextUtils.isEmpty(chanel)) {
            chanel = "";
        }

        // The preset list comes back only as the raw response string passed to the PTZCallback;
        // nothing here parses it.
        PTZGetPreset result = new PTZGetPreset();
        result.setMethod("GetPresets");
        result.setParams(ptzGetPreset);

        Gson gson = new Gson();
        String jsonString = gson.toJson(result);

        OkHttpUtils
                .postString()
                .url(baseUrl)
                .addHeader("DeviceIndexCode", deviceIndexCode)
                .addHeader("ChannelIndexCode", chanel)
                .addHeader("Ability", "vss")
                .addHeader("Token", token)
                .id(id)
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback());

        return 0;
    }

    /**
     * 添加预置点巡航点
     */
    public int sendPtz(final PTZAddPointToCruiseRoute.ParamsBean ptzAddPointToCruiseRoute, String token, String deviceIndexCode, String chanel, String baseUrl, int id) {

        if (TextUtils.isEmpty(baseUrl)) {
            return ErrorCodeCommon.GVideoErrorPTZUrlInvalid;
        }

        if (TextUtils.isEmpty(token)) {
            return ErrorCodeCommon.GVideoErrorPTZTokenInvalid;
        }

        if (TextUtils.isEmpty(deviceIndexCode)) {
            deviceIndexCode = "";
        }

        if (TextUtils.isEmpty(chanel)) {
            chanel = "";
        }

        PTZAddPointToCruiseRoute result = new PTZAddPointToCruiseRoute();
        result.setMethod("AddPointToCruiseRoute");
        result.setParams(ptzAddPointToCruiseRoute);

        Gson gson = new Gson();
        String jsonString = gson.toJson(result);

        OkHttpUtils
                .postString()
                .url(baseUrl)
                .addHeader("DeviceIndexCode", deviceIndexCode)
                .addHeader("ChannelIndexCode", chanel)
                .addHeader("Ability", "vss")
                .addHeader("Token", token)
                .id(id)
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback());

        return 0;
    }

    /**
     * 删除预置点巡航点
     */
    public int sendPtz(final PTZDelPointFromCruiseRoute.ParamsBean ptzDelPointFromCruiseRoute, String token, String deviceIndexCode, String chanel, String baseUrl, int id) {

        if (TextUtils.isEmpty(baseUrl)) {
            return ErrorCodeCommon.GVideoErrorPTZUrlInvalid;
        }

        if (TextUtils.isEmpty(token)) {
            return ErrorCodeCommon.GVideoErrorPTZTokenInvalid;
        }

        if (TextUtils.isEmpty(deviceIndexCode)) {
            deviceIndexCode = "";
        }

        if (TextUtils.isEmpty(chanel)) {
            chanel = "";
        }

        PTZDelPointFromCruiseRoute result = new PTZDelPointFromCruiseRoute();
        result.setMethod("DelPointFromCruiseRoute");
        result.setParams(ptzDelPointFromCruiseRoute);

        Gson gson = new Gson();
        String jsonString = gson.toJson(result);

        OkHttpUtils
                .postString()
                .url(baseUrl)
                .addHeader("DeviceIndexCode", deviceIndexCode)
                .addHeader("ChannelIndexCode", chanel)
                .addHeader("Ability", "vss")
                .addHeader("Token", token)
                .id(id)
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback());

        return 0;
    }

    /**
     * 获取巡航路线
     */
    public int sendPtz(final PTZGetCruiseRoute.ParamsBean ptzGetCruiseRoute, String token, String deviceIndexCode, String chanel, String baseUrl, int id) {

        if (TextUtils.isEmpty(baseUrl)) {
            return ErrorCodeCommon.GVideoErrorPTZUrlInvalid;
        }

        if (TextUtils.isEmpty(token)) {
            return ErrorCodeCommon.GVideoErrorPTZTokenInvalid;
        }

        if (TextUtils.isEmpty(deviceIndexCode)) {
            deviceIndexCode = "";
        }

        if (TextUtils.isEmpty(chanel)) {
            chanel = "";
        }

        // As with GetPresets, the route arrives only as the raw JSON response given to the
        // PTZCallback listener.
        PTZGetCruiseRoute result = new PTZGetCruiseRoute();
        result.setMethod("GetCruiseRoute");
        result.setParams(ptzGetCruiseRoute);

        Gson gson = new Gson();
        String jsonString = gson.toJson(result);

        OkHttpUtils
                .postString()
                .url(baseUrl)
                .addHeader("DeviceIndexCode", deviceIndexCode)
                .addHeader("ChannelIndexCode", chanel)
                .addHeader("Ability", "vss")
                .addHeader("Token", token)
                .id(id)
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback());

        return 0;
    }

    /**
     * 巡航控制
     */
    public int sendPtz(final PTZCruiseRouteControl.ParamsBean ptzCruiseRouteControl, String token, String deviceIndexCode, String chanel, String baseUrl, int id) {

        if (TextUtils.isEmpty(baseUrl)) {
            return ErrorCodeCommon.GVideoErrorPTZUrlInvalid;
        }

        if (TextUtils.isEmpty(token)) {
            return ErrorCodeCommon.GVideoErrorPTZTokenInvalid;
        }

        if (TextUtils.isEmpty(deviceIndexCode)) {
            deviceIndexCode = "";
        }

        if (TextUtils.isEmpty(chanel)) {
            chanel = "";
        }

        PTZCruiseRouteControl result = new PTZCruiseRouteControl();
        result.setMethod("CruiseRouteControl");
        result.setParams(ptzCruiseRouteControl);

        Gson gson = new Gson();
        String jsonString = gson.toJson(result);

        OkHttpUtils
                .postString()
                .url(baseUrl)
                .addHeader("DeviceIndexCode", deviceIndexCode)
                .addHeader("ChannelIndexCode", chanel)
                .addHeader("Ability", "vss")
                .addHeader("Token", token)
                .id(id)
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback());

        return 0;
    }

    /**
     * 根据拉框进行电子放大
     */
    public int sendPtz(final PTZSelZoom.ParamsBean ptzSelZoom, String token, String deviceIndexCode, String chanel, String baseUrl, int id) {

        if (TextUtils.isEmpty(baseUrl)) {
            return ErrorCodeCommon.GVideoErrorPTZUrlInvalid;
        }

        if (TextUtils.isEmpty(token)) {
            return ErrorCodeCommon.GVideoErrorPTZTokenInvalid;
        }

        if (TextUtils.isEmpty(deviceIndexCode)) {
            deviceIndexCode = "";
        }

        if (TextUtils.isEmpty(chanel)) {
            chanel = "";
        }

        // Identical flow under another variable name; the envelope method is PTZSelZoom.
        PTZSelZoom ptzSelZoomResult = new PTZSelZoom();
        ptzSelZoomResult.setMethod("PTZSelZoom");
        ptzSelZoomResult.setParams(ptzSelZoom);

        Gson gson = new Gson();
        String jsonString = gson.toJson(ptzSelZoomResult);

        OkHttpUtils
                .postString()
                .url(baseUrl)
                .addHeader("DeviceIndexCode", deviceIndexCode)
                .addHeader("ChannelIndexCode", chanel)
                .addHeader("Ability", "vss")
                .addHeader("Token", token)
                .id(id)
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback());

        return 0;
    }

    /**
     * The range is validated before anything else, so a bad range returns -10002 even when
     * playback is already running. The start and end fields are fed straight to Calendar.set, and
     * only their difference in milliseconds is used. After that, playback already running returns
     * 0, a missing playback URL returns -10009 and missing credentials return -10038.
     */
    public int startPlayBack(ABSTime startTime, ABSTime endTime) {
        /*
         * 0.check para
         */
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(startTime.dwYear, startTime.dwMonth, startTime.dwDay,
                startTime.dwHour, startTime.dwMintes, startTime.dwSeconds);
        long startTimeInMillis = startCalendar.getTimeInMillis();

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(endTime.dwYear, endTime.dwMonth, endTime.dwDay,
                endTime.dwHour, endTime.dwMintes, endTime.dwSeconds);
        long timeInMillis = endCalendar.getTimeInMillis();

        long dataTime = timeInMillis - startTimeInMillis;
        // Rejects an end not after the start and spans over one day; 23:00 to 01:00 of the next
        // day is 7,200,000 ms and passes, while the same day's 01:00 to 23:00 the next day does
        // not.
        if (dataTime <= 0 || dataTime > dataTimeInMillis) {
            Log.d(TAG, "startPlayBack time error");
            return ErrorCodeCommon.GVideoErrorDateTimeInvalid;
        }

        if (isPlayBack) {
            Log.d(TAG, "startPlayBack is isPlayBackIng");
            return 0;
        }

        if (TextUtils.isEmpty(mPlatformParas.mPalyBackURL)) {
            return ErrorCodeCommon.GVideoErrorPlayBackUrlInvalid;
        }

        if (TextUtils.isEmpty(mPlatformParas.mLoginName) || TextUtils.isEmpty(mPlatformParas.mLoginPassword)) {
            return ErrorCodeCommon.GVideoErrorNameOrPasswordNull;
        }

        /*
         * 1. create a session
         */
        // A running live view is stopped first so its session is released before the id is reused.
        int stopError = stopPlay();
        if (stopError != 0) {
            return stopError;
        }
        mRtspSession = createSession();

        /*
         * 2. set player param
         */
        mCommonPlayer.setPlayerParam(mPlatformParas.mPlayerParam);
        if (mPlatformParas.mPlayerParam.mSurfaceTexture != null) {
            isSurfaceTexture = true;
        }

        Log.d(TAG, "startPlayBack rtspSession is:" + mRtspSession);
        /*
         * 3. start a playback stream client
         * if this function returns success, the stream is delivered to
         * onStreamClientDataCallback()
         */
        int error = streamClient_PlayBackByTime(mRtspSession, mPlatformParas.mPalyBackURL, clientName, mPlatformParas.mTransType, mPlatformParas.mLoginName, mPlatformParas.mLoginPassword, startTime, endTime);

        if (error != 0) {
            Log.d(TAG, "streamClient_Start failed, error is:" + error);
            streamClient_DestroySession(mRtspSession);
            mRtspSession = -1;
            return error;
        } else {
            // Playback shares mRtspSession and the received-bytes check with live view, so
            // stopPlay ends whichever is active.
            isPlayBack = true;
            handlerStream.sendMessage(handlerStream.obtainMessage(0));
        }

        return 0;
    }


    /**
     * The downloader is created on first use with this instance and the shared parameter object,
     * and later calls reuse it.
     */
    public int startDownload(@NonNull ABSTime startTime, @NonNull ABSTime endTime, @NonNull String
            fileName, PlatformDownload.DownloadingListener listener) {
        if (null == platformDownload) platformDownload = new PlatformDownload(this, mPlatformParas);
        return platformDownload.start(startTime, endTime, fileName, listener);
    }

    /**
     * Pause, resume and stop return -1 until startDownload has created the downloader.
     */
    public int pauseDownload() {
        if (null == platformDownload) return -1;
        return platformDownload.pause();
    }

    public int resumeDownload() {
        if (null == platformDownload) return -1;
        return platformDownload.resume();
    }

    public int stopDownload() {
        if (null == platformDownload) return -1;
        return platformDownload.stop();
    }

    /**
     * Applies the same one-day range rule as startPlayBack (-10002) and needs playback active
     * (-10001). It then seeks the current session to the new range; a non-zero native code is
     * logged and returned.
     */
    public int seekPlayBack(ABSTime startTime, ABSTime endTime) {
        /*
         * 0.check para
         */
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(startTime.dwYear, startTime.dwMonth, startTime.dwDay,
                startTime.dwHour, startTime.dwMintes, startTime.dwSeconds);
        long startTimeInMillis = startCalendar.getTimeInMillis();

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(endTime.dwYear, endTime.dwMonth, endTime.dwDay,
                endTime.dwHour, endTime.dwMintes, endTime.dwSeconds);
        long timeInMillis = endCalendar.getTimeInMillis();

        long dataTime = timeInMillis - startTimeInMillis;
        if (dataTime <= 0 || dataTime > dataTimeInMillis) {
            Log.d(TAG, "startPlayBack time error");
            return ErrorCodeCommon.GVideoErrorDateTimeInvalid;
        }

        if (!isPlayBack) {
            Log.d(TAG, "is not playBacking");
            return ErrorCodeCommon.GVideoErrorPlayStatusInvalid;
        }

        int error = streamClient_RandomPlayByAbs(mRtspSession, startTime, endTime);
        if (error != 0) {
            Log.d(TAG, "seekPlayBack failed, error is:" + error);
        }

        return error;
    }

    @Override
    public int setVideoVerticalFlip(boolean enable) {
        if (null != mCommonPlayer) {
            return mCommonPlayer.setVideoVerticalFlipEnable(enable);
        } else {
            return -1;
        }
    }

    @Override
    public boolean adjustWaveAudio(int transVal) {
        return mCommonPlayer.adjustWaveAudio(transVal);
    }

    /**
     * dataType: 1 stream header, 2 stream data, 18 voice talk data, 100 stream end
     */
    @Override
    public int onStreamClientDataCallback(int session, Object client, int dataType, byte[] data, int length) {
        // Runs on the native client's callback thread for every session this object created, so
        // each case filters by session id. It always returns 0, whatever the player reports.
        switch (dataType) {
            case 1:
                Log.d(TAG, "onStreamClientDataCallback sessionId is:" + session);
                // A header the player rejects stops playback through stopPlay, so the finish
                // callbacks fire with true.
                if (session == mRtspSession) {
                    int error;
                    if (isSurfaceTexture) {
                        Log.d(TAG, "processStreamHeaderEx:" + length);
                        error = mCommonPlayer.processStreamHeaderEx(data, length);
                    } else {
                        Log.d(TAG, "processStreamHeader:" + length);
                        error = mCommonPlayer.processStreamHeader(data, length);
                    }
                    if (error != 0) {
                        stopPlay();
                    }
                }

                // This is the completion of switchRealPlay: once the replacement session proves it
                // delivers a header, the old session is stopped and the new one takes over.
                if (session == mRtspChangeSession) {
                    // If a stream was already playing, the new header is not fed; the player keeps
                    // decoding the new data with the header it already has. If nothing was
                    // playing, the switch also starts play.
                    if (!isPlay) {
                        if (isSurfaceTexture) {
                            Log.d(TAG, "processStreamHeaderEx:" + length);
                            mCommonPlayer.processStreamHeaderEx(data, length);
                        } else {
                            Log.d(TAG, "processStreamHeader:" + length);
                            mCommonPlayer.processStreamHeader(data, length);
                        }
                        isPlay = true;
                    }

                    /*
                     * 2.stop old stream client
                     */
                    client_Stop(mRtspSession);
                    /*
                     * 3.change the right stream handle
                     */
                    mRtspSession = mRtspChangeSession;
                    // After the swap, data still arriving from the old session fails the session
                    // check in case 2 and is dropped, so only the new stream reaches the player.
                    mRtspChangeSession = -1;
                    isChangeStreamType = false;
                    Log.d(TAG, "onStreamClientDataCallback isChangeStreamType is false");
                    /*
                     * 4.notify stream switch success
                     */
                    if (mReceiveMsgCallback != null) {
                        if (mCommonPlayer != null) {
                            mReceiveMsgCallback.onReceivedMessage(mCommonPlayer.getPlayerPort(), ErrorCodeCommon.GVideoStatueStreamModeChangeSuccess);
                        } else {
                            mReceiveMsgCallback.onReceivedMessage(-1, ErrorCodeCommon.GVideoStatueStreamModeChangeSuccess);
                        }
                    }
                }
                break;
            case 2:
                // Data from any session other than the current one is ignored. Chunks of 1000 and
                // then 500 bytes produce flow callbacks of (1000, 1000) and then (1500, 500).
                if (session == mRtspSession) {
                    mCommonPlayer.processStreamData(data, length);
                    receivedTotalFlow += length;
                    if (receivedTotalFlow > Long.MAX_VALUE) {
                        receivedTotalFlow = 0;
                    }
                    if (mFlowCallback != null) {
                        mFlowCallback.onReceivedTotalFlow(receivedTotalFlow, length);
                    }
                }
                break;

            case 18:
                // Talk audio is accepted only from the talk session while isTalk is set, so data
                // arriving after stopVoiceTalk is dropped.
                if (session == mTalkSession && isTalk) {
                    receivedTotalAudio += length;
                    if (receivedTotalAudio > Long.MAX_VALUE) {
                        receivedTotalAudio = 0;
                    }
                    mAudioTalk.processVoiceData(data, length);
                }
                break;

            // End of the current session's stream stops it and reports finish with false for the
            // stream that was active, only when the stop succeeded.
            case 100:
                if (session == mRtspSession) {
                    boolean wasPlay = isPlay;
                    boolean wasPlayBack = isPlayBack;
                    int error = stopPlayPrivate();
                    if (streamStateCallback != null && error == 0 && wasPlay) {
                        streamStateCallback.onRealTimeStreamFinish(false);
                    }
                    if (streamStateCallback != null && error == 0 && wasPlayBack) {
                        streamStateCallback.onPlaybackStreamFinish(false);
                    }
                }
                break;
            default:
                break;
        }

        return 0;
    }

    /**
     * Forwards every native message to the listener. While the player exists, it sends the player
     * port and msgID; the errorCode value is used only when the player is null.
     */
    @Override
    public int onStreamClientMsgCallback(int session, Object client, int msgID, ErrorCode errorCode, Object reason,
                                         Object user, Object info) {

        Log.d(TAG, "session is:" + session);
        Log.d(TAG, "errorCode is:" + errorCode.toString());

        if (mReceiveMsgCallback != null) {
            if (mCommonPlayer != null) {
                mReceiveMsgCallback.onReceivedMessage(mCommonPlayer.getPlayerPort(), msgID);
            } else {
                mReceiveMsgCallback.onReceivedMessage(-1, errorCode.errorCode);
            }
        }

        return 0;
    }

    /**
     * Copies each field into the existing mPlatformParas rather than keeping the caller's object,
     * so the caller can reuse or change its own object later. Reference fields such as the surface
     * holder and texture are copied as references. A null argument returns -10039.
     */
    public int setPlatformVideoParam(PlatformParas platformParas) {
        if (platformParas == null) {
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }
        mPlatformParas.mRealURL = platformParas.mRealURL;
        mPlatformParas.mPalyBackURL = platformParas.mPalyBackURL;

        mPlatformParas.mLoginName = platformParas.mLoginName;
        mPlatformParas.mLoginPassword = platformParas.mLoginPassword;
        mPlatformParas.mTransType = platformParas.mTransType;

        mPlatformParas.mTalkURL = platformParas.mTalkURL;
        mPlatformParas.mTalkLoginName = platformParas.mTalkLoginName;
        mPlatformParas.mTalkLoginPassword = platformParas.mTalkLoginPassword;

        mPlatformParas.mDownloadURL = platformParas.mDownloadURL;

        mPlatformParas.mPlayerParam.mPlayDecodeMode = platformParas.mPlayerParam.mPlayDecodeMode;

        // Sizes below 2097152 (2 * 1024 * 1024) fall back to mRecordFileMaxSize; 1,000,000 becomes
        // 524,288,000, while 3,000,000 is kept.
        if (platformParas.mPlayerParam.mRecordFileMaxSize < 2097152) {
            mPlatformParas.mPlayerParam.mRecordFileMaxSize = mRecordFileMaxSize;
        } else {
            mPlatformParas.mPlayerParam.mRecordFileMaxSize = platformParas.mPlayerParam.mRecordFileMaxSize;
        }
        mPlatformParas.mPlayerParam.mSecretKeyBean = platformParas.mPlayerParam.mSecretKeyBean;
        mPlatformParas.mPlayerParam.mSmartDetectorEnable = platformParas.mPlayerParam.mSmartDetectorEnable;
        mPlatformParas.mPlayerParam.mSurfaceHolder = platformParas.mPlayerParam.mSurfaceHolder;
        mPlatformParas.mPlayerParam.mSurfaceTexture = platformParas.mPlayerParam.mSurfaceTexture;
        mPlatformParas.mPlayerParam.bufferSize = platformParas.mPlayerParam.bufferSize;
        Log.d(TAG, "deepCopyParas platformParas is:" + mPlatformParas.toString());

        return 0;
    }

    /**
     * Registers both callbacks before returning the session, so no start call can run on a session
     * that has no callbacks. A negative native id is turned into -10004.
     */
    private synchronized int createSession() {
        int session = streamClient_CreateSession();
        if (session < 0) {
            Log.d(TAG, "createSession session is:" + session);
            return ErrorCodeCommon.GVideoErrorCreateSessionFailed;
        }

        Log.d(TAG, "createSession session setCallBack in:" + session);
        streamClient_SetDataCallBack(session, this, null);
        streamClient_SetMsgCallBack(session, this, null);
        Log.d(TAG, "createSession session setCallBack out:" + session);

        return session;
    }

    // stops and destroys the session asynchronously
    private int client_Stop(final int session) {
        // Stop and destroy run on a new thread, so the caller is not held up; this includes the
        // data callback, which stops the old session during a switch. The result is only logged,
        // and this method always returns 0.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d(TAG, "session is :" + session);
                    int ret = streamClient_Stop(session);
                    Log.d(TAG, "client_Stop streamClient_Stop is :" + ret);
                    ret = streamClient_DestroySession(session);
                    Log.d(TAG, "client_Stop streamClient_DestroySession is :" + ret);
                } catch (Exception e) {
                    Log.d(TAG, e.toString());
                }
            }
        }).start();
        return 0;
    }

    protected native int streamClient_InitLib();

    protected native int streamClient_FinitLib();

    protected native int streamClient_EnableLog(boolean enable);

    /**
     * CreateSession and DestroySession are synchronized on this instance, which serializes them
     * with createSession, stopVoiceTalk and onLocalVoiceDataCallBack.
     */
    protected synchronized native int streamClient_CreateSession();

    protected native int streamClient_SetDataCallBack(int session, DataCallback callBack, Object userData);

    protected native int streamClient_SetMsgCallBack(int session, MessageCallback callBack, Object userData);

    protected native int streamClient_Start(int session, String streamClientUrl, String clientType, int trans_type, String login_name,
                                            String password);

    protected native int streamClient_PlayBackByTime(int session, String streamClientUrl, String clientType, int trans_type, String login_name,
                                                     String password, ABSTime absStartTime, ABSTime absEndTime);

    protected native int streamClient_Download(int session, String streamClientUrl, String clientType, int trans_type, String login_name,
                                               String password, ABSTime absStartTime, ABSTime absEndTime);

    protected native int streamClient_Stop(int session);

    protected native int streamClient_StartVoiceTalk(int session, String streamClientUrl, String clientType, int trans_type, String login_name,
                                                     String password);

    /**
     * Called only from onLocalVoiceDataCallBack, under the instance lock.
     */
    protected native int streamClient_SendVoiceData(int session, byte[] voiceData, int dataLen);

    protected synchronized native int streamClient_DestroySession(int session);

    protected native int streamClient_Pause(int session);

    protected native int streamClient_Resume(int session);

    protected native int streamClient_GetAudioInfo(int session, AudioParamPlatform info);

    protected native int streamClient_RandomPlayByAbs(int session, ABSTime rtspRangeStartTime, ABSTime rtspRangeEndTime);

    /**
     * A repeated init returns 0. The play flags are reset, and native logging is switched on
     * whatever the init result; a failed native init returns -10003 and leaves isInit false.
     */
    public int init() {
        if (isInit) {
            return 0;
        }

        isPlayBack = false;
        isPlay = false;

        int ret = streamClient_InitLib();
        Log.v(TAG, "enableLog:" + streamClient_EnableLog(true));
        if (ret == 0) {
            isInit = true;
        } else {
            return ErrorCodeCommon.GVideoErrorSCSDKInitFailed;
        }
        return 0;
    }

    /**
     * Returns the native result directly; isInit is cleared only when it is 0, so a failed
     * teardown can be retried.
     */
    public int Finit() {
        if (!isInit) {
            return 0;
        }

        isPlayBack = false;
        isPlay = false;

        int ret = streamClient_FinitLib();
        if (0 == ret) {
            isInit = false;
        }
        return ret;
    }

    public int enableLog(boolean enable) {
        int result = streamClient_EnableLog(enable);
        return result;
    }

    /**
     * Running byte totals for the current play session and the talk session; stopPlayPrivate and
     * stopVoiceTalk reset them.
     */
    private long receivedTotalFlow = 0;
    private long receivedTotalAudio = 0;
    /**
     * Default used by setPlatformVideoParam when the caller's record size is too small.
     */
    private long mRecordFileMaxSize = 500 * 1024 * 1024; // 500M
    private int handlerStreamCount = 0;
    private long handlerStreamTotalFlow = 0;
    private int handlerStreamAudioCount = 0;
    private long handlerStreamAudioTotalFlow = 0;
    // polls every 5 seconds while received data keeps growing
    private Handler handlerStream = new Handler() {
        // Created with the no-argument Handler constructor, it is bound to the Looper of the
        // thread that builds this object, so PlatformVideo must be constructed on a thread that
        // has one. Messages 0 and 1 track play and talk bytes separately.
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 0:
                    // A check reschedules itself only when the total changed since the last one.
                    // Readings of 0 and then 40000 schedule another check; two equal readings end
                    // the loop until the next start posts a new message.
                    if (handlerStreamTotalFlow != receivedTotalFlow) {
                        handlerStreamTotalFlow = receivedTotalFlow;
                        handlerStreamCount = 0;
                        handlerStream.sendEmptyMessageDelayed(0, 5000);
                    }
                    break;
                case 1:
                    if (handlerStreamAudioTotalFlow != receivedTotalAudio) {
                        handlerStreamAudioTotalFlow = receivedTotalAudio;
                        handlerStreamAudioCount = 0;
                        handlerStream.sendEmptyMessageDelayed(1, 5000);
                    }
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Microphone data from AudioTalk is sent on the talk session; the -1 check and the shared lock
     * with stopVoiceTalk keep data from being sent on a session that has been stopped.
     */
    @Override
    public synchronized void onLocalVoiceDataCallBack(byte[] data, int length) {
        if (-1 == mTalkSession) {
            return;
        }
        streamClient_SendVoiceData(mTalkSession, data, length);
    }

    /**
     * When the player stops accepting input for its own port, the remote playback stream is paused
     * so that data does not pile up; live view is left running.
     */
    @Override
    public void onStopInputStreamData(int streamId) {
        if (streamId == mCommonPlayer.getPlayerPort()) {
            if (isPlayBack) {
                supendPlay();
            }
        }
    }

    /**
     * Resumes the remote playback stream once the player accepts input again; resumePlay does
     * nothing unless a pause succeeded.
     */
    @Override
    public void onStartInputStreamData(int streamId) {
        if (streamId == mCommonPlayer.getPlayerPort()) {
            if (isPlayBack) {
                resumePlay();
            }
        }
    }

    /**
     * The first rendered frame is reported to the listener as -10076, tagged with the player port.
     */
    @Override
    public void onDisplay(int playerPort) {
        if (mReceiveMsgCallback != null) {
            if (mCommonPlayer != null) {
                mReceiveMsgCallback.onReceivedMessage(mCommonPlayer.getPlayerPort(), ErrorCodeCommon.GVideoStatueStreamViewShow);
            } else {
                mReceiveMsgCallback.onReceivedMessage(-1, ErrorCodeCommon.GVideoStatueStreamViewShow);
            }
        }
    }

    /**
     * Returns -1 only when no player exists.
     */
    public int getPlatformPlayM4Port() {
        if (mCommonPlayer != null) {
            return mCommonPlayer.getPlayerPort();
        }
        return -1;
    }

    /**
     * Returns 0 without sending anything; PTZ goes through the HTTP sendPtz overloads.
     */
    @Override
    public int sendPtz(int iPTZCommand, int iStop) {
        return 0;
    }

    /**
     * Always returns -10080; seeking goes through seekPlayBack with an ABSTime range.
     */
    @Override
    public int seekPlayBack(Calendar calendar) {
        return ErrorCodeCommon.GVideoErrorUnSupportFunction;
    }

    /**
     * Always returns -10080, without any native or HTTP call.
     */
    @Override
    public int stopPtz() {
        return ErrorCodeCommon.GVideoErrorUnSupportFunction;
    }

    /**
     * An inner class, so each response reads the current mPTZCallbackListener when it arrives
     * rather than when the request was sent.
     */
    public class MyStringCallback extends StringCallback {
        public void onBefore(Request request, int id) {
        }

        public void onAfter(int id) {
        }

        public void inProgress(float progress, long total, int id) {
        }

        /**
         * A failed request is only printed; the PTZ listener receives nothing for that id.
         */
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(String response, int id) {

            Log.d(TAG, "onResponse\uff1acomplete:" + response);
            // The raw response body and the request id are passed on unparsed; with no listener
            // set, the reply is only logged.
            if (mPTZCallbackListener != null) {
                mPTZCallbackListener.onPTZCallback(response, id);
            }
        }
    }
}
