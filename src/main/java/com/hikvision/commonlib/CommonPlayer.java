/*
 * Drives a Player handle to play either a live stream fed in chunks or local files, rendering to
 * the SurfaceHolder or SurfaceTexture given in setPlayerParam. A stream session opens with
 * processStreamHeader or processStreamHeaderEx, takes data through processStreamData and ends with
 * stopPlayer. A timer armed by the first chunk polls the source buffer and tells the
 * PlayerStreamCallback to pause or resume input. Each file gets its own port, recorded in a
 * lock-guarded port-to-path map. mPlayerPort, mPlayState and mPlayingFilePath track the one
 * session that capture, recording, audio and flip act on, and recording writes pre-record callback
 * data into size-capped segment files.
 */
package com.hikvision.commonlib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import com.hikvision.commonlib.bean.GVideoDecode;
import com.hikvision.commonlib.bean.PlayerParam;
import com.hikvision.commonlib.bean.RecordInfo;
import com.hikvision.commonlib.bean.ResultInfo;
import com.hikvision.commonlib.bean.SecretKeyBean;
import com.hikvision.commonlib.callback.LocalFileCallback;
import com.hikvision.commonlib.callback.PlayerStreamCallback;
import com.hikvision.commonlib.callback.RecordFileCallback;
import com.hikvision.commonlib.constants.VIDEOPLAY_STATUS;
import com.hikvision.commonlib.utils.DetectTimerUtil;
import com.hikvision.commonlib.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.MediaPlayer.PlayM4.Player;
import org.MediaPlayer.PlayM4.PlayerCallBack;

/**
 * Description: Player
 */
public class CommonPlayer implements DetectTimerUtil.IDetectTimerCallback {
    /**
     * 日志 TAG.
     */
    private static final String TAG = "CommonPlayer";

    /**
     * buffer 默认大小 1M
     */
    private static final int POOL_BUF_SIZE = 1024 * 1024;

    /**
     * buffer 空闲百分比高于此值时,继续数据输入.
     */
    private static final int POOL_BUF_SIZE_REMAIN_PERCENT_START = 80;

    /**
     * buffer 空闲百分比低于此值时,停止数据输入.
     */
    private static final int POOL_BUF_SIZE_REMAIN_PERCENT_STOP = 40;

    /**
     * 数据流是否处于暂停状态
     */
    private boolean mStopInputStream = false;

    /**
     * 播放库句柄.
     */
    private Player mPlayerHandler = null;

    /**
     * Player库提供的播放通道，其值由{@link Player#getPort()}得到.
     * 相当于播放库提供的一个播放器，并维护值，
     * 整个流程，只能唯一性的关联播放和显示
     */
    private int mPlayerPort = -1;

    /**
     * 当前播放库播放的状态 播放: 0 <br>
     * 不播放: -1 <br>
     */
    private volatile int mPlayState = VIDEOPLAY_STATUS.VIDEOPLAY_STATUS_INIT;

    /**
     * 是否打开智能帧检测.
     */
    private boolean mSmartDetectorEnable = false;

    /**
     * 播放的解码方式: 0：软解码 1: 硬解码.
     * 默认使用硬解码.
     */
    private int mPlayDecodeMode = GVideoDecode.GVideoDecodeHardFirst;

    /**
     * 播放库密钥.
     */
    private SecretKeyBean mSecretKeyBean = null;

    /**
     * 播放内容显示的主Surface，不能为空.
     */
    private SurfaceHolder mSurfaceHolder = null;

    /**
     * 播放内容显示的TextureView，不能为空.
     */
    private SurfaceTexture mSurfaceTexture = null;

    /**
     * 本地录像参数Bean
     */
    private RecordInfo mRecordBean = null;

    /**
     * 本地录像文件输出流.
     */
    private FileOutputStream mRecordFileOutputStream = null;

    /**
     * 数据流播放动作和播放库回调事件的回调函数.
     */
    private PlayerStreamCallback mPlayerStreamCallback = null;

    /**
     * 本地文件播放回调事件的回调函数
     */
    private LocalFileCallback mLocalFileCallback = null;

    /**
     * 录像文件扭转回调事件的回调函数
     */
    private RecordFileCallback mRecordFileCallback = null;

    /**
     * 播放缓存检测定时器.
     */
    private DetectTimerUtil mDetectTimerUtil = null;

    /**
     * 文件播放时，文件和文件播放端口的捆绑关系
     */
    private Map<Integer, String> mFileMap = null;

    /**
     * mFileMap操作的锁
     */
    private byte[] mFileMapLock = null;

    /**
     * 当前正在播放文件路径
     */
    private String mPlayingFilePath = null;

    /**
     * 当前播放的buffer的大小
     */
    private int bufferSize = 0;

    /**
     * 当前播放的头文件缓存
     */
    private byte[] headerData = null;

    /**
     * 是否通过startPlayEx 方式启动播放.
     */
    private boolean isUseEx = false;

    /**
     * 构造方法
     */
    public CommonPlayer() {
        // The same Player.getInstance() handle serves every port this object opens, both the
        // stream port and all file ports.
        mPlayerHandler = Player.getInstance();
        // The timer calls back onTimerTrigger on this object; processStreamData starts it once a
        // port exists and stopPlayer stops it.
        mDetectTimerUtil = new DetectTimerUtil(this);
        // 500 is the wait handed to DetectTimerUtil between buffer checks; startPlayer applies the
        // same value when it has to recreate the timer.
        mDetectTimerUtil.setWaitTime(500);
        mFileMap = new HashMap<Integer, String>();
        // An empty array is used only as the monitor that every read and write of mFileMap
        // synchronizes on.
        mFileMapLock = new byte[]{};
    }


    /**
     * 设置流播放回调接口
     *
     * @param callback 回调接口实例
     */
    public void setPlayerStreamCallback(PlayerStreamCallback callback) {
        // Read at each buffer check and each displayed frame; while it is null, onTimerTrigger
        // returns early and display events are dropped.
        this.mPlayerStreamCallback = callback;
    }

    /**
     * 设置文件播放回调接口
     *
     * @param callback 回调接口实例
     */
    public void setLocalFilePlayCallback(LocalFileCallback callback) {
        // Consulted only inside the file end callback, to report which path finished on which
        // port.
        this.mLocalFileCallback = callback;
    }

    /**
     * 设置录像文件回调接口
     *
     * @param callback 回调接口实例
     */
    public void setRecordFileCallback(RecordFileCallback callback) {
        // Notified with the full path each time startWriteStreamData opens a new segment file,
        // including the first one.
        this.mRecordFileCallback = callback;
    }

    /**
     * 播放参数初始化
     *
     * @param param Player初始化参数
     * @see PlayerParam
     */
    public void setPlayerParam(PlayerParam param) {
        // A null param leaves every earlier setting, including the recording info and buffer size,
        // as it was.
        if (param == null) {
            Log.e(TAG, "CommonPlayer  params is null");
            return;
        }
        this.mSmartDetectorEnable = param.mSmartDetectorEnable;
        this.mPlayDecodeMode = param.mPlayDecodeMode;
        this.mSecretKeyBean = param.mSecretKeyBean;
        this.mSurfaceHolder = param.mSurfaceHolder;
        this.mSurfaceTexture = param.mSurfaceTexture;
        // A fresh RecordInfo on every call discards any recording path or piece counter set
        // before; the segment cap keeps RecordInfo's own default unless a positive value is given.
        mRecordBean = new RecordInfo();
        if (param.mRecordFileMaxSize > 0) {
            mRecordBean.mRecordFileMaxSize = param.mRecordFileMaxSize;
        }

        // Zero selects POOL_BUF_SIZE, 1048576 bytes; any other value, negative included, is used
        // as given both for openStream and as the divisor in onTimerTrigger.
        if (param.bufferSize != 0) {
            this.bufferSize = param.bufferSize;
        } else {
            this.bufferSize = POOL_BUF_SIZE;
        }
    }

    /**
     * 获取码流播放通道号
     *
     * @return 通道号.
     */
    public int getPlayerPort() {
        // Holds -1 whenever neither a stream nor a main file session is open.
        return mPlayerPort;
    }

    /**
     * 获取码流播放状态
     *
     * @return 播放状态标识 (0: 播放; -1: 不播放)
     */
    public int getPlayState() {
        // The field is volatile, so a read from another thread sees the latest value written by
        // the start, stop or file end paths.
        return mPlayState;
    }

    /**
     * 设置录像切片大小
     *
     * @param maxSize 切片大小(数值小于等于0的值无效)
     */
    public void setMaxRecordFileSize(long maxSize) {
        Log.d(TAG, "setMaxRecordFileSize maxSize:" + maxSize);
        // Before setPlayerParam or setRecordFileInfo has created mRecordBean the value is dropped;
        // otherwise the new cap applies from the next size check in startWriteStreamData, so the
        // segment being written can also be cut by it.
        if ((maxSize > 0) && (mRecordBean != null)) {
            mRecordBean.mRecordFileMaxSize = maxSize;
        }
    }

    /**
     * 码流头数据处理，如果码流播放正在进行，应该关闭当前的播放，重新打开播放.
     *
     * @param data   码流数据
     * @param length 码流长度
     * @return 0成功, 非0 失败
     * {@link org.MediaPlayer.PlayM4.Player#getLastError(int)}
     */
    public synchronized int processStreamHeader(byte[] data, int length) {
        Log.d(TAG, "enter processStreamHeader.");
        // A restart on an open port tears it down first, which also stops the buffer timer;
        // startPlayer then takes a new port.
        if (-1 != mPlayerPort) {
            Log.d(TAG, "processStreamHeader. playerPort is not -1, stop first.");
            //如果正在播放的话，应该先停止播放
            stopPlayer();
        }
        // The header array is kept by reference, not copied, so stopPlayer can replay it with soft
        // decoding if stopping fails; isUseEx records which surface path that replay must use.
        this.headerData = data;
        this.isUseEx = false;
        // false selects the SurfaceHolder path inside startPlayer.
        int result = startPlayer(data, length, false);
        if (0 != result) {
            Log.e(TAG, "processStreamHeader() startPlayer false." + result);
        }
        Log.d(TAG, "leave processStreamHeader.");
        return result;
    }

    /**
     * 使用TextureView和Surface载入数据方式，码流头数据处理，
     * 如果码流播放正在进行，应该关闭当前的播放，重新打开播放.
     *
     * @param data   码流数据
     * @param length 码流长度
     * @return 0成功, 非0 失败
     * {@link org.MediaPlayer.PlayM4.Player#getLastError(int)}
     */
    public synchronized int processStreamHeaderEx(byte[] data, int length) {
        Log.d(TAG, "enter processStreamHeaderEx.");
        // Same restart rule as processStreamHeader, but the header is replayed later through
        // playEx with the SurfaceTexture.
        if (-1 != mPlayerPort) {
            //如果正在播放的话，应该先停止播放
            stopPlayer();
        }
        this.headerData = data;
        this.isUseEx = true;
        int result = startPlayer(data, length, true);
        if (0 != result) {
            Log.e(TAG, "processStreamHeaderEx() startPlayer false." + result);
        }
        Log.d(TAG, "leave processStreamHeaderEx.");
        return result;
    }

    /**
     * 码流数据处理
     *
     * @param data   码流数据
     * @param length 码流长度
     * @return 0成功, 非0 失败
     * {@link org.MediaPlayer.PlayM4.Player#getLastError(int)}
     */
    public synchronized int processStreamData(byte[] data, int length) {
        // A zero length is rejected here, but a negative one is passed on to inputStreamData and
        // the library.
        if ((null == data) || (0 == length)) {
            Log.e(TAG, "processStreamData() Stream data is null or len is 0");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        // The buffer timer is armed lazily on the first chunk after a successful header, and again
        // after each stopPlayer since that stops it; with port -1 it stays off and the input below
        // returns GVideoErrorPlayPortInvalid.
        if ((null != mDetectTimerUtil) && (mDetectTimerUtil.isStopTimer())) {
            if (-1 != mPlayerPort) {
                Log.e(TAG, "processStreamData() startTimer.");
                //启动播放缓存检测
                mDetectTimerUtil.startTimer();
            }
        }

        // Any refusal by the library comes back as its getLastError code for the port and is
        // returned unchanged to the caller.
        int result = inputStreamData(mPlayerPort, data, length);
        if (0 != result) {
            //码流输入过程中输出错误日志，打印播放库错误编码
            Log.e(TAG, "processStreamData() inputData false." + result);
        }
        return result;
    }

    /**
     * stop player by port.
     *
     * @param port 码流播放端口
     * @return 0成功, 非0 失败
     * {@link org.MediaPlayer.PlayM4.Player#getLastError(int)}
     */
    private int stopPlayerByPort(int port) {
        // Tears a stream port down in the order stop, closeStream, freePort. The first failing
        // step returns its error code and skips the later steps, so a port whose stop fails is not
        // freed by this method.
        Log.d(TAG, "enter stopPlayerByPort. port:" + port);
        if (mPlayerHandler == null) {
            Log.e(TAG, "leave stopPlayerByPort. mPlayerHandler is null");
            return ErrorCodeCommon.GVideoErrorPlayerhandle;
        }

        if (-1 == port) {
            Log.e(TAG, "leave stopPlayerByPort. mPlayerPort is -1.");
            return ErrorCodeCommon.GVideoErrorPlayPortInvalid;
        }

        // 调用播放库的停止播放接口
        boolean ret = mPlayerHandler.stop(port);
        Log.e(TAG, "stopPlayerByPort stop port.ret=" + ret + ", playerPort=" + port);
        if (!ret) {
            int errorCode = mPlayerHandler.getLastError(port);
            Log.e(TAG, "leave stopPlayerByPort. Player stop  failed!  errorCode is P"
                    + errorCode);
            return errorCode;
        }

        // 调用播放库的关闭数据流接口
        ret = mPlayerHandler.closeStream(port);
        Log.e(TAG, "stopPlayerByPort closeStream. ret=" + ret + ", playerPort=" + port);
        if (!ret) {
            int errorCode = mPlayerHandler.getLastError(port);
            Log.e(TAG, "leave stopPlayerByPort. Player closeStream  failed!errorCode is P"
                    + errorCode);
            return errorCode;
        }

        // 调用播放库的释放接口,释放播放通道号
        ret = mPlayerHandler.freePort(port);
        Log.e(TAG, "stopPlayerByPort free port. ret=" + ret + ", playerPort=" + port);
        if (!ret) {
            int errorCode = mPlayerHandler.getLastError(port);
            Log.d(TAG, "leave stopPlayerByPort: Player freePort  failed!errorCode is P"
                    + errorCode);
            return errorCode;
        }
        Log.d(TAG, "leave stopPlayerByPort. playerPort=" + port);
        return 0;
    }

    /**
     * 启动码流播放
     *
     * @param data     码流数据
     * @param length   码流长度
     * @param isExEnable 是否使用textureView方式播放
     * @return 0成功, 非0 失败
     * {@link org.MediaPlayer.PlayM4.Player#getLastError(int)}
     */
    private int startPlayer(byte[] data, int length, boolean isExEnable) {
        // Builds a stream port in a fixed order: get port, two private-data render flags, open
        // mode, openStream with the header, display callback, decode mode, optional key, then
        // play. Each failure after getPort frees the port and resets mPlayerPort to -1; failures
        // after openStream also close the stream first.
        Log.d(TAG, "enter startPlayer. isExEnable:" + isExEnable
                + ", player version:" + mPlayerHandler.getSdkVersion());
        //校验参数
        if ((null == data) || (0 == length)) {
            Log.e(TAG, "leave startPlayer. data is null");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        if (mPlayerHandler == null) {
            Log.e(TAG, "leave startPlayer. playerHandler is null.");
            return ErrorCodeCommon.GVideoErrorPlayerhandle;
        }

        // Only the surface matching isExEnable is required, the texture for playEx or the holder
        // for play; the other may be null.
        if (isExEnable) {
            if (mSurfaceTexture == null) {
                Log.e(TAG, "leave startPlayer. SurfaceTexture is null!");
                return ErrorCodeCommon.GVideoErrorParamWrong;
            }
        } else {
            if (null == mSurfaceHolder) {
                Log.e(TAG, "leave startPlayer. SurfaceHolder is null!");
                return ErrorCodeCommon.GVideoErrorParamWrong;
            }
        }

        //1.为当前播放流分配播放库端口
        mPlayerPort = mPlayerHandler.getPort();
        // -1 means the library handed out no port, so nothing has been allocated yet and nothing
        // needs releasing.
        if (-1 == mPlayerPort) {
            Log.e(TAG, "leave startPlayer. getPort is -1");
            return ErrorCodeCommon.GVideoErrorPlayPortInvalid;
        }
        Log.d(TAG, "startPlayer: mPlayerPort:" + mPlayerPort);

        //2.设置智能侦测使能开关
        boolean ret = mPlayerHandler.renderPrivateData(mPlayerPort,
                1, mSmartDetectorEnable ? 1 : 0);
        Log.d(TAG, "startPlayer: renderPrivateData type 1 ret:" + ret);
        // Private-data types 1 and 2 are both set from mSmartDetectorEnable, 1 when it is on and 0
        // when it is off.
        if (!ret) {
            int errorCode = mPlayerHandler.getLastError(mPlayerPort);
            mPlayerHandler.freePort(mPlayerPort);
            mPlayerPort = -1;
            Log.e(TAG, "leave startPlayer. renderPrivateData fail. code is P" + errorCode);
            return errorCode;
        }

        ret = mPlayerHandler.renderPrivateData(mPlayerPort,
                2, mSmartDetectorEnable ? 1 : 0);
        Log.d(TAG, "startPlayer: renderPrivateData type 2 ret:" + ret);
        if (!ret) {
            int errorCode = mPlayerHandler.getLastError(mPlayerPort);
            mPlayerHandler.freePort(mPlayerPort);
            mPlayerPort = -1;
            Log.e(TAG, "leave startPlayer. renderPrivateDataa failed! code is P" + errorCode);
            return errorCode;
        }

        //3.设置流播放模式
        ret = mPlayerHandler.setStreamOpenMode(mPlayerPort, 0);
        Log.d(TAG, "startPlayer: setStreamOpenMode. ret:" + ret);
        if (!ret) {
            int errorCode = mPlayerHandler.getLastError(mPlayerPort);
            mPlayerHandler.freePort(mPlayerPort);
            mPlayerPort = -1;
            Log.e(TAG, "leave startPlayer. setStreamOpenMode failed, code is P " + errorCode);
            return errorCode;
        }

        //4.打开码流播放
        ret = mPlayerHandler.openStream(mPlayerPort, data, length, bufferSize);
        Log.d(TAG, "startPlayer: openStream, ret:" + ret);
        // openStream receives the header bytes and bufferSize as the pool size; from here on a
        // failure has to closeStream as well as freePort.
        if (!ret) {
            int errorCode = mPlayerHandler.getLastError(mPlayerPort);
            mPlayerHandler.freePort(mPlayerPort);
            mPlayerPort = -1;
            Log.e(TAG, "leave startPlayer.openStream fail code is P" + errorCode);
            return errorCode;
        }

        //5.设置显示回调接口
        ret = mPlayerHandler.setDisplayCB(mPlayerPort, getPlayerDisplayCBCbf());
        Log.d(TAG, "startPlayer: setDisplayCB, ret:" + ret);
        // The display callback installed here only forwards the port number to
        // mPlayerStreamCallback.onDisplay.
        if (!ret) {
            int errorCode = mPlayerHandler.getLastError(mPlayerPort);
            mPlayerHandler.closeStream(mPlayerPort);
            mPlayerHandler.freePort(mPlayerPort);
            mPlayerPort = -1;
            Log.e(TAG, "leave startPlayer. setDisplayCB fail code is P" + errorCode);
            return errorCode;
        }

        //6.设置播放解码方式
        Log.d(TAG, "startPlayer m_VideoPlayDecodeMode:" + mPlayDecodeMode);
        // The result of setHardDecode is only logged, not checked, so the start continues
        // whichever mode the library accepted.
        if (GVideoDecode.GVideoDecodeHardFirst == mPlayDecodeMode) {
            ret = mPlayerHandler.setHardDecode(mPlayerPort, 1);
            Log.d(TAG, "setPlayer hardDecode:" + ret);
        } else {
            ret = mPlayerHandler.setHardDecode(mPlayerPort, 0);
            Log.d(TAG, "setPlayer SoftDecode:" + ret);
        }

        //7.非空情况下设置播放库密钥
        if (null != mSecretKeyBean) {
            ret = mPlayerHandler.setSecretKey(mPlayerPort,
                    mSecretKeyBean.IKeyType, mSecretKeyBean.pSecretKey, mSecretKeyBean.IKeyLen);
            // A key is applied only when one was supplied; failing to apply it aborts the start
            // with the same cleanup as a play failure.
            if (!ret) {
                int errorCode = mPlayerHandler.getLastError(mPlayerPort);
                mPlayerHandler.closeStream(mPlayerPort);
                mPlayerHandler.freePort(mPlayerPort);
                mPlayerPort = -1;
                Log.e(TAG, "leave startPlayer. setSecretKey fail code is P" + errorCode);
                return errorCode;
            }
        }
        //8.打开视频播放
        if (isExEnable) {
            ret = mPlayerHandler.playEx(mPlayerPort, mSurfaceTexture);
        } else {
            ret = mPlayerHandler.play(mPlayerPort, mSurfaceHolder);
        }
        // mPlayState turns to playing only after play or playEx succeeds, so capture, record,
        // audio and flip calls are refused after a failed start.
        if (!ret) {
            int errorCode = mPlayerHandler.getLastError(mPlayerPort);
            mPlayerHandler.closeStream(mPlayerPort);
            mPlayerHandler.freePort(mPlayerPort);
            mPlayerPort = -1;
            Log.e(TAG, "leave startPlayer. play fail code is P" + errorCode);
            return errorCode;

        }
        mPlayState = VIDEOPLAY_STATUS.VIDEOPLAY_STATUS_PLAYING;

        //9."防止stopPlayer之后,立即调用stopPlayer,mDetectTimerUtil没有初始化情况."
        if (null == mDetectTimerUtil) {
            mDetectTimerUtil = new DetectTimerUtil(this);
            mDetectTimerUtil.setWaitTime(500);
        }
        Log.d(TAG, "leave startPlayer. success, playerPort:" + mPlayerPort);
        return 0;
    }


    /**
     * 填充码流数据
     *
     * @param data   码流数据
     * @param length 码流长度
     * @return 0成功, 非0 失败
     * {@link Player#getLastError(int)}
     */
    private int inputStreamData(int playerPort, byte[] data, int length) {
        if ((null == data) || (0 == length)) {
            Log.e(TAG, "inputStreamData() Stream data is null or len is 0");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        if (null == mPlayerHandler) {
            Log.e(TAG, "inputStreamData() mPlayerHandler is null");
            return ErrorCodeCommon.GVideoErrorPlayerhandle;
        }

        if (-1 == playerPort) {
            Log.e(TAG, "inputStreamData() mPlayerPort is -1.");
            return ErrorCodeCommon.GVideoErrorPlayPortInvalid;
        }
        // inputData returning false is converted to the library's error code for that port; true
        // yields 0.
        if (!mPlayerHandler.inputData(playerPort, data, length)) {
            //码流输入过程中输出错误日志，打印播放库错误编码
            int errorCode = mPlayerHandler.getLastError(playerPort);
            Log.e(TAG, "inputStreamData() inputData false errorCode is P"
                    + errorCode + ",Port:" + playerPort);
            return errorCode;
        }
        return 0;
    }

    /**
     * 播放缓存检测
     */
    @Override
    public void onTimerTrigger() {

        // Without a stream callback there is nobody to pause or resume input, so the buffer is not
        // even read.
        if ((mPlayerHandler == null) || (mPlayerStreamCallback == null)) {
            Log.e(TAG, "onTimerTrigger mPlayerHandler or mPlayerStreamCallback is null.");
            return;
        }
        //获取播放缓存剩余大小
        int remain = mPlayerHandler.getSourceBufferRemain(mPlayerPort);

        //播放缓存区的空闲百分比
        double currentPercent = (double) (bufferSize - remain) * 1.0 / (double) bufferSize * 100.0;

        //播放缓存区即将溢出时，空闲小于百分之40停止输入码流
        if (currentPercent < POOL_BUF_SIZE_REMAIN_PERCENT_STOP && !mStopInputStream) {
            // Example: bufferSize 1048576 and remain 786432 give (1048576 - 786432) / 1048576 *
            // 100 = 25, below 40, so input is paused; the flag is set first so later ticks below
            // 40 send no repeat notice.
            mStopInputStream = true;
            if (mPlayerStreamCallback != null) {
                mPlayerStreamCallback.onStopInputStreamData(mPlayerPort);
            }
        }

        //播放缓存区空闲超过百分之八十时，需要打开码流继续填充
        if (currentPercent > POOL_BUF_SIZE_REMAIN_PERCENT_START && mStopInputStream) {
            // With remain 104858 the same formula gives about 90, above 80, so input resumes.
            // Between 40 and 80 neither branch fires, which keeps the flag from toggling on every
            // tick near a single threshold.
            if (mPlayerStreamCallback != null) {
                mPlayerStreamCallback.onStartInputStreamData(mPlayerPort);
            }
            mStopInputStream = false;
        }
    }

    /**
     * 播放器关闭码流
     *
     * @return 0成功, 非0 失败
     * {@link Player#getLastError(int)}
     */
    public synchronized int stopPlayer() {
        Log.d(TAG, "enter stopPlayer. playerPort=" + mPlayerPort);
        // The timer is stopped before any check, so even a call with no open port silences buffer
        // polling.
        if (null != mDetectTimerUtil) {
            //关闭定时器
            mDetectTimerUtil.stopTimer();
            Log.d(TAG, "stopPlayer stopTimer. playerPort=" + mPlayerPort);
        }

        //校验播放库信息
        int result = checkPlayerBaseInfo();
        // With no port open this returns GVideoErrorPlayPortInvalid and leaves mPlayState as it
        // is.
        if (0 != result) {
            Log.e(TAG, "stopPlayer checkPlayerBaseInfo error. playerPort=" + mPlayerPort);
            Log.d(TAG, "leave stopPlayer.");
            return result;
        }
        //停止播放
        result = stopPlayerByPort(mPlayerPort);
        if (0 != result) {
            //错误日志打印播放库错误编码:
            Log.e(TAG, "stopPlayer stopPlayerByPort fail:" + result);
        }
        // State is reset even when teardown reported an error, so the next header call allocates a
        // new port instead of stopping this one again.
        mPlayState = VIDEOPLAY_STATUS.VIDEOPLAY_STATUS_INIT;
        // Cleared
        mPlayerPort = -1;

        // If stopping failed under hard decode, then we make it soft decode and try again from the stream header.
        if (0 != result && GVideoDecode.GVideoDecodeHardFirst == mPlayDecodeMode && null != headerData) {
            // Retry path: with hard decoding selected and a stored header, the mode switches to
            // soft and stays soft for later starts, the stream is reopened from the header on a
            // new port, then stopped again. The nested stopPlayer cannot retry again because the
            // mode is now soft, and this call returns the first error.
            mPlayDecodeMode = GVideoDecode.GVideoDecodeSoftFirst;
            if (!isUseEx) {
                processStreamHeader(headerData, headerData.length);
            } else {
                processStreamHeaderEx(headerData, headerData.length);
            }
            stopPlayer();
        }
        Log.d(TAG, "leave stopPlayer.");
        return result;
    }

    /**
     * 从硬解码方式切换为软解码
     *
     * @return 是否成功
     */
    public boolean switchToSoft() {
        boolean ret = false;
        // The library call runs only while a port is held; mPlayDecodeMode is not changed, so a
        // later restart still uses the configured mode.
        if (mPlayerPort != -1) {
            ret = mPlayerHandler.switchToSoft(mPlayerPort);
        }
        return ret;
    }

    /**
     * 暂停/继续 播放
     *
     * @param pauseEnable 是否暂停 (true: 暂停; false: 继续播放).
     * @return 0成功, 非0 失败
     * {@link Player#getLastError(int)}
     */
    public int pausePlayer(boolean pauseEnable) {
        //校验播放库信息
        int result = checkPlayerBaseInfo();
        // Only a handle and a port are needed, not the playing state, so this also acts on a main
        // file port.
        if (0 != result) {
            Log.e(TAG, "stopPlayer() checkPlayerBaseInfo error.");
            return result;
        }

        //调用播放库的暂停/继续方法
        if (!mPlayerHandler.pause(mPlayerPort, pauseEnable ? 1 : 0)) {
            int errorCode = mPlayerHandler.getLastError(mPlayerPort);
            Log.e(TAG, "pausePlayer fail pauseEnable:"
                    + pauseEnable + ",errorCode is P:" + errorCode);
            return errorCode;
        }
        return 0;
    }

    /**
     * 获取码流缓冲区数据长度
     *
     * @return 缓冲区长度 单位(B)
     */
    public int getSourceBufferRemain() {
        //校验播放库信息
        int result = checkPlayerBaseInfo();
        // Returns -1 for a missing handle or port; otherwise the library's remaining source-buffer
        // value, the same figure onTimerTrigger reads.
        if (0 != result) {
            return -1;
        }
        return mPlayerHandler.getSourceBufferRemain(mPlayerPort);
    }

    /**
     * 截屏
     *
     * @param filePath 文件路径
     * @param fileName 文件名称
     * @return bitmap类，code表示返回的错误码
     * {@link org.MediaPlayer.PlayM4.Player#getLastError(int)}
     */
    public BitmapClass captureImage(String filePath, String fileName) {
        Log.d(TAG, "captureImage start.");
        // Code 0 with a null bitmap is the starting value; each failing check below overwrites
        // Code and returns with mBitmap still null.
        BitmapClass bitmapBeen = new BitmapClass();
        bitmapBeen.Code = 0;
        bitmapBeen.mBitmap = null;

        //参数校验
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileName)) {
            Log.e(TAG, "captureImage param error.");
            bitmapBeen.Code = ErrorCodeCommon.GVideoErrorParamWrong;
            return bitmapBeen;
        }

        //当前是播放，才可以进行截屏操作
        if (VIDEOPLAY_STATUS.VIDEOPLAY_STATUS_PLAYING != mPlayState) {
            Log.d(TAG, "captureImage mPlayState is not palying");
            bitmapBeen.Code = ErrorCodeCommon.GVideoErrorPlayStatusInvalid;
            return bitmapBeen;
        }

        //校验播放库信息
        int result = checkPlayerBaseInfo();
        if (0 != result) {
            Log.e(TAG, "captureImage checkPlayerBaseInfo error.");
            bitmapBeen.Code = result;
            return bitmapBeen;
        }

        //获取当前的解码器类型
        int decodeType = mPlayerHandler.getDecoderType(mPlayerPort);
        Log.d(TAG, "startRecord decodeType:" + decodeType);
        // A decoder type of 1 from the library is refused with
        // GVideoErrorPlayerNotSupportHardDecode; startRecord and setVideoVerticalFlipEnable apply
        // the same rule.
        if (1 == decodeType) {
            Log.e(TAG, "captureImage decodeType not support hard:" + decodeType);
            bitmapBeen.Code = ErrorCodeCommon.GVideoErrorPlayerNotSupportHardDecode;
            return bitmapBeen;
        }

        //获取当前的JPEG格式图片数据
        byte[] pictureBuffer = getPictureOnJPEG();
        // The JPEG is taken before any file is created, so a failed grab leaves nothing on disk.
        if (null == pictureBuffer || pictureBuffer.length == 0) {
            Log.e(TAG, "captureImage pictureBuffer is null or length 0");
            bitmapBeen.Code = ErrorCodeCommon.GVideoErrorGetJpegPic;
            return bitmapBeen;
        }

        //创建图片的保存文件路径
        if (!createPictureFile(filePath, fileName)) {
            Log.e(TAG, "captureImage createPictureFile error.");
            bitmapBeen.Code = ErrorCodeCommon.GVideoErrorCreateFileError;
            return bitmapBeen;
        }

        //拼接成图片路径写入
        String fileFullPath = filePath + File.separator + fileName;
        boolean fRet = false;
        File file = new File(fileFullPath);

        //写图片数据
        fRet = FileUtil.writeDataToFile(file, pictureBuffer, pictureBuffer.length);
        // A failed write deletes the file created above so no partial image remains; the delete's
        // own result is only logged.
        if (!fRet) {
            Log.e(TAG, "captureImage writeDataToFile error.");
            fRet = file.delete();
            if (!fRet) {
                Log.e(TAG, "captureImage delete fRet:" + fRet);
            }
            bitmapBeen.Code = ErrorCodeCommon.GVideoErrorWriteDataToFile;
            return bitmapBeen;
        }

        //接口返回内存图片对象
        bitmapBeen.mBitmap = bytes2Bimap(pictureBuffer);
        bitmapBeen.Code = 0;
        Log.d(TAG, "captureImage end.");
        return bitmapBeen;

    }

    /**
     * 开始本地录像
     *
     * @param filePath 文件路径
     * @param fileName 文件名称
     * @return 0成功, 非0 失败
     * {@link org.MediaPlayer.PlayM4.Player#getLastError(int)}
     */
    public int startRecord(String filePath, String fileName) {
        Log.d(TAG, "startRecord start.");
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileName)) {
            Log.e(TAG, "startRecord filePath or fileName is null");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        if (VIDEOPLAY_STATUS.VIDEOPLAY_STATUS_PLAYING != mPlayState) {
            Log.e(TAG, "startRecord mPlayState is not palying");
            return ErrorCodeCommon.GVideoErrorPlayStatusInvalid;
        }

        int result = checkPlayerBaseInfo();
        if (0 != result) {
            Log.e(TAG, "startRecord checkPlayerBaseInfo error.");
            return result;
        }

        int decodeType = mPlayerHandler.getDecoderType(mPlayerPort);
        Log.d(TAG, "startRecord decodeType:" + decodeType);
        if (1 == decodeType) {
            Log.e(TAG, "startRecord decodeType not support hard:" + decodeType);
            return ErrorCodeCommon.GVideoErrorPlayerNotSupportHardDecode;
        }

        //添加录像文件信息
        setRecordFileInfo(filePath, fileName, 0);

        //删除之前录像文件
        String newFilePath = filePath + File.separator + fileName;
        // Only the base file, which is the first segment, is removed here; later segments such as
        // name_1.ext are truncated by FileOutputStream when recording reaches them.
        File delFile = new File(newFilePath);
        FileUtil.removeFile(delFile);

        //创建录像文件目录
        String dirPath = FileUtil.createFileDir(filePath);
        if (TextUtils.isEmpty(dirPath)) {
            Log.e(TAG, "startRecord createFileDir false." + newFilePath);
            return ErrorCodeCommon.GVideoErrorCreateFileError;
        }

        //创建录像文件
        String createFilePath = FileUtil.createFile(newFilePath);
        if (TextUtils.isEmpty(createFilePath)) {
            Log.e(TAG, "startRecord createNewFile false." + newFilePath);
            return ErrorCodeCommon.GVideoErrorCreateFileError;
        }

        //初始化录像状态
        boolean fRet = mPlayerHandler.setPreRecordFlag(mPlayerPort, true);
        // A failure here or in the next step leaves the empty file created above in place.
        if (!fRet) {
            int errorCode = mPlayerHandler.getLastError(mPlayerPort);
            Log.e(TAG, "startRecord error. setPreRecordFlag fail."
                    + "errorCode is P" + errorCode);
            return errorCode;
        }

        //初始化录像回调接口
        fRet = mPlayerHandler.setPreRecordCallBack(mPlayerPort, getPlayerPreRecordCB());
        if (!fRet) {
            int errorCode = mPlayerHandler.getLastError(mPlayerPort);
            Log.e(TAG, "startRecord error. setPreRecordCallBack fail."
                    + "errorCode is P" + errorCode);
            return errorCode;
        }
        // From here on the library pushes data through onPreRecord into startWriteStreamData; this
        // method writes nothing itself.
        return 0;
    }

    /**
     * 停止本地录像
     *
     * @return 0成功, 非0 失败
     * {@link org.MediaPlayer.PlayM4.Player#getLastError(int)}
     */
    public int stopRecord() {
        Log.d(TAG, "stopRecord start.");
        //校验播放库
        int result = checkPlayerBaseInfo();
        if (0 != result) {
            Log.e(TAG, "stopRecord checkPlayerBaseInfo error.");
            return result;
        }

        // 设置回调接口为空
        boolean fRet = mPlayerHandler.setPreRecordCallBack(mPlayerPort, null);
        // The callback is removed before the flag and before the stream is closed, so no further
        // chunks are routed to startWriteStreamData while stopWriteStreamData closes the file.
        if (!fRet) {
            int errorCode = mPlayerHandler.getLastError(mPlayerPort);
            Log.e(TAG, "stopRecord error. setPreRecordCallBack fail."
                    + "errorCode is P" + errorCode);
            return errorCode;
        }

        //标识为停止录像状态
        fRet = mPlayerHandler.setPreRecordFlag(mPlayerPort, false);
        if (!fRet) {
            int errorCode = mPlayerHandler.getLastError(mPlayerPort);
            Log.e(TAG, "stopRecord error. setPreRecordFlag fail."
                    + "errorCode is P" + errorCode);
            return errorCode;
        }

        //停止写码流数据
        stopWriteStreamData();
        Log.d(TAG, "stopRecord end.");
        return 0;
    }

    /**
     * 打开/关闭 音频(通过播放库控制)
     *
     * @param statue (true: 打开; false: 关闭).
     * @return 0成功, 非0 失败
     * {@link Player#getLastError(int)}
     */
    public int setAudioEnable(boolean statue) {
        Log.d(TAG, "setAudioEnable start.");
        // Audio needs the playing state, which file playback sets only for the main file port.
        if (VIDEOPLAY_STATUS.VIDEOPLAY_STATUS_PLAYING != mPlayState) {
            Log.e(TAG, "setAudioEnable mPlayState is not palying");
            return ErrorCodeCommon.GVideoErrorPlayStatusInvalid;
        }

        int result = checkPlayerBaseInfo();
        if (0 != result) {
            Log.e(TAG, "setAudioEnable checkPlayerBaseInfo error.");
            return result;
        }

        /** 开启/关闭音频 */
        if (statue) {
            if (!mPlayerHandler.playSound(mPlayerPort)) {
                int errorCode = mPlayerHandler.getLastError(mPlayerPort);
                Log.e(TAG, "setAudioEnable  mPlayerHandler.playSound failed"
                        + "errorCode is P" + errorCode);
                return errorCode;
            }
        } else {
            // stopSound takes no port, so turning audio off is not tied to mPlayerPort; only the
            // error lookup uses it.
            if (!mPlayerHandler.stopSound()) {
                int errorCode = mPlayerHandler.getLastError(mPlayerPort);
                Log.e(TAG, "setAudioEnable  mPlayerHandler.stopSound failed"
                        + "errorCode is P" + errorCode);
                return errorCode;
            }
        }
        Log.d(TAG, "setAudioEnable():: setAudioEnable success, statue(open-true,close-false):" + statue);
        return 0;
    }


    /**
     * 图片垂直翻转
     *
     * @param bVerticalFlipEnable 是否垂直翻转(true: 翻转; false: 不翻转).
     * @return 0成功, 非0 失败
     * {@link Player#getLastError(int)}
     */
    public int setVideoVerticalFlipEnable(boolean bVerticalFlipEnable) {
        if (VIDEOPLAY_STATUS.VIDEOPLAY_STATUS_PLAYING != mPlayState) {
            Log.e(TAG, "setVideoVerticalFlipEnable mPlayState is not palying");
            return ErrorCodeCommon.GVideoErrorPlayStatusInvalid;
        }

        int result = checkPlayerBaseInfo();
        if (0 != result) {
            Log.e(TAG, "setVideoVerticalFlipEnable checkPlayerBaseInfo error.");
            return result;
        }

        int decodeType = mPlayerHandler.getDecoderType(mPlayerPort);
        Log.d(TAG, "setVideoVerticalFlipEnable decodeType:" + decodeType);
        if (1 == decodeType) {
            Log.e(TAG, "setVideoVerticalFlipEnable decodeType not support hard:" + decodeType);
            return ErrorCodeCommon.GVideoErrorPlayerNotSupportHardDecode;
        }

        //调用播放库接口
        if (!mPlayerHandler.verticalFlip(mPlayerPort, bVerticalFlipEnable ? 1 : 0)) {
            int errorCode = mPlayerHandler.getLastError(mPlayerPort);
            Log.e(TAG, "setVideoVerticalFlipEnable failed,errorCode is P" + errorCode
                    + ",bVerticalFlipEnable:" + bVerticalFlipEnable);
            return errorCode;
        }
        return 0;
    }

    /**
     * 开始播放本地文件
     *
     * @param filePath 本地文件路径
     * @return 0成功, 非0 失败
     * {@link org.MediaPlayer.PlayM4.Player#getLastError(int)}
     */
    public int startPlayLocalFile(String filePath) {
        //参数校验
        if (TextUtils.isEmpty(filePath)) {
            Log.d(TAG, "startPlayLocalFile() filePath is null.");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        //获取当前文件是否已经在播放
        int port = getFileFromMap(filePath);
        // Lookup by path returns -1 when this file has no port in the map.
        Log.d(TAG, "startPlayLocalFile() start PlayerPort :" + port + "," + filePath);
        //如果已经在播放，则先停止此文件播放
        if (-1 != port) {
            // Opening a file that is already open stops its old port first, so each path maps to
            // at most one port at a time.
            stopPlayFile(port);
        }

        //移除文件和端口号的关联
        removeFileFromMap(port);

        //判断本地文件是否存在
        File file = new File(filePath);
        // The existence check comes after the old session was stopped, so a missing file still
        // ends an earlier playback of the same path.
        if (!file.exists()) {
            Log.e(TAG, "startPlayLocalFile() file not exist filePath:" + filePath);
            return ErrorCodeCommon.GVideoErrorFileNotExist;
        }

        //打开播放本地文件
        ResultInfo resultInfo = startPlayFile(filePath);
        // Success needs both a real port and code 0; on failure startPlayFile has already freed
        // the port it took.
        if ((-1 != resultInfo.mID)
                && (0 == resultInfo.mResultCode)) {
            Log.e(TAG, "startPlayLocalFile() mID:" + resultInfo.mID);
            //关联文件路径和播放通道ID
            addFileToMap(resultInfo.mID, filePath);
            // The file becomes the main session only when nothing else holds mPlayerPort;
            // otherwise it plays on its own port, reachable only through the map and the end
            // callback.
            if (-1 == mPlayerPort) {
                mPlayerPort = resultInfo.mID;
                mPlayState = VIDEOPLAY_STATUS.VIDEOPLAY_STATUS_PLAYING;
                mPlayingFilePath = filePath;
            }
        } else {
            Log.e(TAG, "startPlayLocalFile() startPlayFile false." + resultInfo.mResultCode);
        }

        return resultInfo.mResultCode;
    }

    /**
     * 停止播放本地文件
     *
     * @return 0成功, 非0 失败
     * {@link org.MediaPlayer.PlayM4.Player#getLastError(int)}
     */
    public int stopPlayLocalFile() {
        int result;
        // Acts only on the main file session named by mPlayingFilePath; files playing on other
        // ports are not stopped here.
        if (TextUtils.isEmpty(mPlayingFilePath)) {
            Log.d(TAG, "stopPlayLocalFile() filePath is null.");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        //获取当前文件的播放端口
        int port = getFileFromMap(mPlayingFilePath);
        Log.d(TAG, "stopPlayLocalFile() port:" + port);

        //停止文件播放(包括正常播放和暂停后再播放)
        result = stopPlayFile(port);
        // The map entry is removed below even when stopping failed, so a later call cannot find
        // that port again.
        if (0 != result) {
            Log.e(TAG, "stopPlayLocalFile() startPlayFile false." + result);
        }

        //移除文件端口的关联
        removeFileFromMap(port);
        // stopPlayFile already clears these on success; this also clears them after a failed stop,
        // so the object no longer treats the file as playing.
        if (port == mPlayerPort) {
            mPlayerPort = -1;
            mPlayState = VIDEOPLAY_STATUS.VIDEOPLAY_STATUS_INIT;
            mPlayingFilePath = null;
        }

        return result;
    }

    /**
     * 暂停/继续 本地文件播放
     *
     * @param pauseEnable 是否暂停(true: 暂停播放.
     *                    false: 继续播放)
     * @return 0成功, 非0 失败
     * {@link Player#getLastError(int)}
     */
    public int pausePlayLocalFile(boolean pauseEnable) {
        //文件路径为空
        if (TextUtils.isEmpty(mPlayingFilePath)) {
            Log.d(TAG, "pausePlayLocalFile() filePath is null.");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }
        // The port comes from the map rather than mPlayerPort; for the main file the two hold the
        // same value.
        int port = getFileFromMap(mPlayingFilePath);
        if (-1 != port) {
            if (!mPlayerHandler.pause(port, pauseEnable ? 1 : 0)) {
                int errorCode = mPlayerHandler.getLastError(port);
                Log.e(TAG, "pausePlayer fail pauseEnable" + pauseEnable
                        + ",errorCode is P:" + errorCode);
                return errorCode;
            }
            return 0;
        } else {
            Log.e(TAG, "pausePlayLocalFile mPlayerPort -1.");
            return ErrorCodeCommon.GVideoErrorPlayPortInvalid;
        }
    }

    /**
     * 获取当前播放文件的总时长
     *
     * @return 时长
     */
    public long getFileTime() {
        long result;
        if (TextUtils.isEmpty(mPlayingFilePath)) {
            Log.d(TAG, "getFileTime() filePath is null.");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        int port = getFileFromMap(mPlayingFilePath);
        if (-1 != port) {
            if (mPlayerHandler == null) {
                Log.e(TAG, "getFileTime mPlayerHandler is null!");
                result = ErrorCodeCommon.GVideoErrorPlayerhandle;
            } else {
                // The library value is multiplied by 1000, so 90 becomes 90000; error codes are
                // returned through the same long.
                long time = mPlayerHandler.getFileTime(port);
                Log.i(TAG, "getFileTime time:" + time);
                result = time * 1000;
            }
        } else {
            Log.e(TAG, "getFileTime fail mPlayerPort -1,filePath:" + mPlayingFilePath);
            result = ErrorCodeCommon.GVideoErrorPlayPortInvalid;
        }

        return result;
    }

    /**
     * 获取当前播放文件的当前播放时间
     *
     * @return 时间, 失败时为负的错误码
     * {@link Player#getLastError(int)}
     */
    public long getFilePlayedTime() {
        long result;
        if (TextUtils.isEmpty(mPlayingFilePath)) {
            Log.d(TAG, "getFilePlayedTime() filePath is null.");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        int port = getFileFromMap(mPlayingFilePath);
        if (-1 != port) {
            if (mPlayerHandler == null) {
                Log.e(TAG, "getFileTime mPlayerHandler is null!");
                result = ErrorCodeCommon.GVideoErrorPlayerhandle;
            } else {
                // The value from getPlayedTimeEx is returned unscaled, unlike the multiplied total
                // in getFileTime.
                long time = mPlayerHandler.getPlayedTimeEx(port);
                Log.i(TAG, "getFileTime time:" + time);
                result = time;
            }
        } else {
            Log.e(TAG, "getFileTime fail mPlayerPort -1,filePath:" + mPlayingFilePath);
            result = ErrorCodeCommon.GVideoErrorPlayPortInvalid;
        }

        return result;
    }

    /**
     * 获取当前直播码流的当前播放时间
     *
     * @return 时间
     */
    public long getPlayedTime() {
        long result;

        // Unlike the file getters this reads whatever mPlayerPort holds, a stream port or the main
        // file port.
        if (mPlayerHandler == null) {
            Log.e(TAG, "getPlayedTime mPlayerHandler is null!");
            result = ErrorCodeCommon.GVideoErrorPlayerhandle;
        } else if (-1 == mPlayerPort) {
            Log.e(TAG, "getPlayedTime. playerPort is not -1, stop first.");
            result = ErrorCodeCommon.GVideoErrorPlayPortInvalid;
        } else {
            long time = mPlayerHandler.getPlayedTime(mPlayerPort);
            Log.i(TAG, "getPlayedTime time:" + time);
            result = time;
        }


        return result;
    }

    /**
     * 设置文件播放的播放时间
     *
     * @param time 播放时间
     * @return 0成功, 非0 失败
     * {@link Player#getLastError(int)}
     */
    public int setFilePlayedTime(int time) {
        int result;
        if (TextUtils.isEmpty(mPlayingFilePath)) {
            Log.d(TAG, "getFilePlayedTime() filePath is null.");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        int port = getFileFromMap(mPlayingFilePath);
        if (-1 != port) {
            if (mPlayerHandler == null) {
                Log.e(TAG, "getFileTime mPlayerHandler is null!");
                result = ErrorCodeCommon.GVideoErrorPlayerhandle;
            } else {
                // Seeks the main file port; a refusal returns the library error for that port,
                // success returns 0.
                boolean ret = mPlayerHandler.setPlayedTimeEx(port, time);
                Log.i(TAG, "getFileTime setPlayedTimeEx:" + ret);
                if (!ret) {
                    int error = mPlayerHandler.getLastError(port);
                    Log.e(TAG, "getFileTime fail errorCode is :" + error);
                    result = error;
                } else {
                    result = 0;
                }
            }
        } else {
            Log.e(TAG, "getFileTime fail mPlayerPort -1,filePath:" + mPlayingFilePath);
            result = ErrorCodeCommon.GVideoErrorPlayPortInvalid;
        }

        return result;
    }

    /**
     * 获取当前直播码流的OSDTime
     */
    public long getVideoOSDTime() {

        long result;

        if (-1 == mPlayerPort) {
            Log.e(TAG, "getFileTime fail mPlayerPort -1,filePath:" + mPlayingFilePath);
            result = ErrorCodeCommon.GVideoErrorPlayPortInvalid;
        } else if (mPlayerHandler == null) {
            Log.e(TAG, "getFileTime mPlayerHandler is null!");
            result = ErrorCodeCommon.GVideoErrorPlayerhandle;
        } else {
            // The library fills an MPSystemTime with calendar fields, which are assembled below
            // into epoch milliseconds.
            Player.MPSystemTime time = new Player.MPSystemTime();
            boolean ret = mPlayerHandler.getSystemTime(mPlayerPort, time);
            Log.i(TAG, "getFileTime setPlayedTimeEx:" + ret);
            if (!ret) {
                int error = mPlayerHandler.getLastError(mPlayerPort);
                Log.e(TAG, "getFileTime fail errorCode is :" + error);
                result = ErrorCodeCommon.GVideoErrorPlayerError;
            } else {
                // Calendar.getInstance starts at the current time, but every field from year to
                // millisecond is overwritten below, so no part of the current time reaches the
                // result.
                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                calendar.set(Calendar.YEAR, time.year);

                // Player sdk use one as the min value of month, and Calendar is zero.
                calendar.set(Calendar.MONTH, time.month - 1);

                calendar.set(Calendar.DAY_OF_MONTH, time.day);
                calendar.set(Calendar.HOUR_OF_DAY, time.hour);
                calendar.set(Calendar.MINUTE, time.min);
                calendar.set(Calendar.SECOND, time.sec);
                calendar.set(Calendar.MILLISECOND, time.ms);

                // The fields are read as wall time in the device's default time zone, so the same
                // fields give a different epoch value in another zone.
                result = calendar.getTimeInMillis();
            }

        }
        return result;
    }

    /**
     * 获取视频源的视频宽度
     *
     * @return 视频宽度
     */
    public int getVideoWidth() {
        // Reads both dimensions through out parameters and returns only the width; getVideoHeight
        // repeats the call to return the height.
        Player.MPInteger width = new Player.MPInteger();
        Player.MPInteger height = new Player.MPInteger();
        mPlayerHandler.getPictureSize(mPlayerPort, width, height);
        return width.value;
    }

    /**
     * 获取视频源的视频高度
     *
     * @return 视频高度
     */
    public int getVideoHeight() {
        Player.MPInteger width = new Player.MPInteger();
        Player.MPInteger height = new Player.MPInteger();
        mPlayerHandler.getPictureSize(mPlayerPort, width, height);
        return height.value;
    }

    /**
     * 调节音量接口
     *
     * @param volume  音量值
     * @return 调节结果.
     */
    public boolean adjustWaveAudio(int volume) {
        // Passes the volume straight to the library for mPlayerPort and returns its result; no
        // range is applied here.
        return mPlayerHandler.adjustWaveAudio(mPlayerPort, volume);
    }

    /**
     * 检查播放库初始化状态
     *
     * @return 0成功, 非0 失败
     */
    private int checkPlayerBaseInfo() {
        // Shared guard for the port-based operations: a handle and a held port. It does not look
        // at mPlayState, which each caller checks itself where needed.
        if (null == mPlayerHandler) {
            Log.e(TAG, "checkPlayer() mPlayerHandler is null");
            return ErrorCodeCommon.GVideoErrorPlayerhandle;
        }

        if (-1 == mPlayerPort) {
            Log.e(TAG, "checkPlayer() mPlayerPort is -1.");
            return ErrorCodeCommon.GVideoErrorPlayPortInvalid;
        }

        return 0;
    }


    /**
     * 设置录像文件信息
     *
     * @param recordFilePath      录像文件夹路径
     * @param recordFileName      录像文件名称
     * @param recordFilePieceNum  录像文件的第n个片段
     */
    private void setRecordFileInfo(String recordFilePath,
                                   String recordFileName, int recordFilePieceNum) {
        //创建Bean
        if (mRecordBean == null) {
            // startRecord can run before setPlayerParam, in which case RecordInfo's own default
            // segment cap applies.
            mRecordBean = new RecordInfo();
        }

        //添加恢复录像文件相关信息
        mRecordBean.mRecordFilePath = recordFilePath;
        mRecordBean.mRecordFileName = recordFileName;
        mRecordBean.mRecordFilePieceNum = recordFilePieceNum;
        mRecordBean.mName = recordFileName;
        mRecordBean.mSuffix = "";
        // Splitting at the last dot lets segments carry an index before the extension: clip.mp4
        // gives clip and .mp4, a.b.ts gives a.b and .ts, and clip with no dot keeps an empty
        // suffix.
        int end = recordFileName.lastIndexOf(".");
        if (-1 != end) {
            mRecordBean.mName = recordFileName.substring(0, end);
            mRecordBean.mSuffix = recordFileName.substring(end);
        }
    }

    /**
     * 获取本地录像文件的路径
     * 如果发生扭转(超出录像文件的最大限制数)，也会有录像文件最后的标识索引值
     *
     * @return 录像文件的路径.
     */
    private String getRecordFileFullPath() {
        //录像文件没有发生扭转
        if (0 == mRecordBean.mRecordFilePieceNum) {
            // Piece 0 uses the name as given; piece 2 of clip.mp4 under /rec becomes
            // /rec/clip_2.mp4.
            return mRecordBean.mRecordFilePath + File.separator
                    + mRecordBean.mRecordFileName;
        }

        //录像文件发生扭转
        return mRecordBean.mRecordFilePath + File.separator + mRecordBean.mName
                + "_" + mRecordBean.mRecordFilePieceNum + mRecordBean.mSuffix;
    }

    /**
     * 本地录像回调接口
     *
     * @return {@link PlayerCallBack.PlayerPreRecordCB}
     */
    private PlayerCallBack.PlayerPreRecordCB getPlayerPreRecordCB() {
        return new PlayerCallBack.PlayerPreRecordCB() {
            @Override
            public void onPreRecord(int port, byte[] data, int size) {
                // Each chunk is appended to the current segment file; the size argument is not
                // used, the array's full length is written.
                startWriteStreamData(data, data.length);
            }
        };
    }

    /**
     * 开始向录像文件写数据流
     *
     * @param data   码流数据
     * @param length 码流长度
     * @return 写数据流的结果状态.
     */
    private boolean startWriteStreamData(byte[] data, int length) {
        //参数校验
        if ((null == data) || (length <= 0)) {
            Log.d(TAG, "startWriteStreamData param error.");
            return false;
        }

        //写数据流
        try {
            // The stream opens lazily, on the first chunk after startRecord or after a segment was
            // closed, at the path for the current piece number; the segment callback fires once
            // per opened file.
            if (mRecordFileOutputStream == null) {
                String recordFileFullPath = getRecordFileFullPath();
                Log.d(TAG, "startWriteStreamData filePath:" + recordFileFullPath);
                if (TextUtils.isEmpty(recordFileFullPath)) {
                    Log.e(TAG, "startWriteStreamData filePath is null.");
                    return false;
                }
                // FileOutputStream truncates an existing file at that path, so an older segment
                // with the same index is overwritten.
                mRecordFileOutputStream = new FileOutputStream(recordFileFullPath);
                if (mRecordFileCallback != null) {
                    mRecordFileCallback.onRecordFileChangeSegment(recordFileFullPath);
                }
            }

            mRecordFileOutputStream.write(data, 0, length);
            // The channel size is the file's current length, so the cut comes on the first write
            // that reaches the cap. Example: cap 1000 bytes, segment at 900, a 300-byte chunk is
            // written whole, the file ends at 1200 and the next chunk opens the next piece.
            FileChannel channel = mRecordFileOutputStream.getChannel();

            //录像文件需要切片
            if (channel.size() >= mRecordBean.mRecordFileMaxSize) {
                mRecordFileOutputStream.flush();
                mRecordFileOutputStream.close();
                mRecordFileOutputStream = null;
                mRecordBean.mRecordFilePieceNum++;
            }

            return true;
        } catch (Exception e) {
            // Any failure closes the current segment and advances the piece number, so the next
            // chunk starts a new file instead of reusing the failed stream; the chunk that failed
            // is not retried.
            e.printStackTrace();
            Log.d(TAG, "startWriteStreamData Exception:" + e.getMessage());
            if (mRecordFileOutputStream != null) {
                try {
                    mRecordFileOutputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                mRecordFileOutputStream = null;
                mRecordBean.mRecordFilePieceNum++;
            }
        }

        return false;
    }

    /**
     * 停止向录像文件写数据流
     */
    private void stopWriteStreamData() {
        Log.d(TAG, "stopWriteStreamData start.");
        // There is nothing to close if recording delivered no data or a segment was just cut at
        // its cap.
        if (null == mRecordFileOutputStream) {
            Log.d(TAG, "stopWriteStreamData param error.");
            return;
        }


        //刷新&&关闭资源
        try {
            mRecordFileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, "startWriteStreamData IOException:" + e.getMessage());
        } finally {
            // close runs even when flush failed, and the field is nulled so a later startRecord
            // opens a fresh stream; the piece counter is reset by setRecordFileInfo, not here.
            if (mRecordFileOutputStream != null) {
                try {
                    mRecordFileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            mRecordFileOutputStream = null;
        }

        Log.d(TAG, "stopWriteStreamData end.");
    }

    /**
     * 播放显示回调
     *
     * @return Player的显示回调接口实例PlayerDisplayCB
     * {@link PlayerCallBack.PlayerDisplayCB}
     *
     */
    private PlayerCallBack.PlayerDisplayCB getPlayerDisplayCBCbf() {
        return new PlayerCallBack.PlayerDisplayCB() {
            @Override
            public void onDisplay(int port, byte[] data, int size, int width, int height, int ts, int type, int time0) {

                // Only the port is forwarded; the frame bytes, size and timestamps are dropped.
                // The callback is read at each frame, so setPlayerStreamCallback takes effect on a
                // running port.
                if (mPlayerStreamCallback != null) {
                    mPlayerStreamCallback.onDisplay(port);
                }
            }
        };
    }

    /**
     * 获取JPEG格式的图片数据
     *
     * @return JPEG格式的图片数据流
     */
    private byte[] getPictureOnJPEG() {
        //校验播放库
        int result = checkPlayerBaseInfo();
        if (0 != result) {
            Log.e(TAG, "getPictureOnJPEG checkPlayerBaseInfo error.");
            return null;
        }

        // 获取视频尺寸信息，JPEG图片的数据最大不会超过RGB模式占用的字节数.
        int pictureSize = getPictureSize();
        // A size of 0 comes from a failed getPictureSize; a picture of zero area also ends here.
        if (pictureSize <= 0) {
            return null;
        }

        byte[] pictureBuffer = null;
        try {
            // The buffer is sized to the RGB24 bound, for example 1920 x 1080 x 3 = 6220800 bytes;
            // an OutOfMemoryError on that allocation returns null instead of ending the capture
            // with an error.
            pictureBuffer = new byte[pictureSize];
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }

        //调用播放库获取JPEG格式的图片数据
        Player.MPInteger realLength = new Player.MPInteger();
        boolean fRet = mPlayerHandler.getJPEG(
                mPlayerPort, pictureBuffer, pictureSize, realLength);
        if (!fRet) {
            int errorCode = mPlayerHandler.getLastError(mPlayerPort);
            Log.e(TAG, "getPictureOnJPEG():: mPlayerHandler.getJPEG()"
                    + " return false:" + errorCode);
            return null;
        }

        // 拷贝数据，包含数据有效性判断.
        int realLengthValue = realLength.value;
        // The library reports the real JPEG length in realLength; only that many bytes are copied
        // into an array of exactly that size, dropping the unused tail of the larger buffer.
        if (realLengthValue <= 0) {
            return null;
        }

        ByteBuffer wrap = ByteBuffer.wrap(pictureBuffer, 0, realLengthValue);
        if (wrap == null) {
            return null;
        }
        byte[] jpegData = new byte[realLengthValue];
        wrap.get(jpegData);
        return jpegData;
    }

    /**
     * 获取当前的视频尺寸
     *
     * @return 非0-成功; 0-失败。
     */
    private int getPictureSize() {
        Player.MPInteger width = new Player.MPInteger();
        Player.MPInteger height = new Player.MPInteger();
        boolean fRet = mPlayerHandler.getPictureSize(mPlayerPort, width, height);
        if (!fRet) {
            int errorCode = mPlayerHandler.getLastError(mPlayerPort);
            Log.e(TAG, "getPictureSize():: mPlayerHandler.getPictureSize()"
                    + " return false，errorCode is P" + errorCode);
            return 0;
        }

        // The product is computed in int; for 1280 x 720 it is 2764800.
        int pictureSize = width.value * height.value * 3;

        // 若按照保存RGB24格式来计算，需要3倍的W*H
        return pictureSize;
    }

    /**
     * 将bytes类型的数据转换为bitmap
     *
     * @return 转换后bitmap数据
     */
    private Bitmap bytes2Bimap(byte[] pictureData) {
        // An empty array gives null without calling BitmapFactory; undecodable bytes also give
        // null from decodeByteArray.
        return pictureData.length != 0
                ? BitmapFactory.decodeByteArray(pictureData, 0, pictureData.length)
                : null;
    }

    /**
     * 根据文件的路径和文件名，创建图片文件
     *
     * @param fileDirPath 图片文件的路径
     * @param fileName    图片文件的名称
     * @return 创建图片文件的结果
     */
    private boolean createPictureFile(String fileDirPath, String fileName) {
        //参数校验
        if (TextUtils.isEmpty(fileDirPath) || TextUtils.isEmpty(fileName)) {
            return false;
        }

        Log.i(TAG, "createPictureFile fileDirPath:" + fileDirPath
                + ",fileName" + fileName);
        String fileFullPath = fileDirPath + File.separator + fileName;
        // Both the directory and the file are created through FileUtil, which signals failure with
        // an empty path; either empty result makes this false.
        if (TextUtils.isEmpty(FileUtil.createFileDir(fileDirPath))) {
            return false;
        }

        Log.i(TAG, "createPictureFile fileFullPath:" + fileFullPath);
        return !TextUtils.isEmpty(FileUtil.createFile(fileFullPath));
    }

    /**
     * 文件播放结束回调函数接口
     *
     * @return {@link PlayerCallBack.PlayerPlayEndCB}
     */
    private PlayerCallBack.PlayerPlayEndCB getPlayerPlayEndCBCbf() {
        return new PlayerCallBack.PlayerPlayEndCB() {
            @Override
            public void onPlayEnd(int port) {
                //关闭文件播放
                stopPlayFile(port);
                // After a successful stopPlayFile these are already cleared and the test fails; it
                // only changes state when stopping reported an error.
                if (port == mPlayerPort) {
                    mPlayerPort = -1;
                    mPlayState = VIDEOPLAY_STATUS.VIDEOPLAY_STATUS_INIT;
                    mPlayingFilePath = null;
                }

                //播放结束回调接口
                if (mLocalFileCallback != null) {
                    // The path is looked up before the map entry is removed below; reversing the
                    // order would hand the callback null.
                    String filePath = getFileFromMap(port);

                    mLocalFileCallback.onPlayEnd(filePath, port);
                }

                //移除端口和文件路径的关联
                removeFileFromMap(port);
            }
        };
    }

    /**
     * 开始播放指定的文件
     *
     * @param filePath 文件的路径
     * @return 开始播放指定文件结果信息
     */
    private ResultInfo startPlayFile(String filePath) {
        // mID stays -1 on every failure path, which startPlayLocalFile checks alongside the code
        // to recognise failure.
        ResultInfo resultInfo = new ResultInfo();
        resultInfo.mResultCode = 0;
        resultInfo.mID = -1;

        //获取唯一通道号
        if (mPlayerHandler == null) {
            Log.e(TAG, "startPlayFile(): mPlayerHandler is null!");
            resultInfo.mResultCode = ErrorCodeCommon.GVideoErrorPlayerhandle;
            return resultInfo;
        }
        // Each file gets its own port, separate from mPlayerPort, so several files can be open at
        // once.
        int mPlayerFilePort = mPlayerHandler.getPort();
        //校验通道号
        if (-1 == mPlayerFilePort) {
            Log.e(TAG, "startPlayFile(): mPlayerPort is -1");
            resultInfo.mResultCode = ErrorCodeCommon.GVideoErrorPlayPortInvalid;
            return resultInfo;
        }
        Log.d(TAG, "startPlayFile(): mPlayerFilePort:" + mPlayerFilePort);

        //设置播放文件结束回调接口
        boolean result = mPlayerHandler.setFileEndCB(
                mPlayerFilePort, getPlayerPlayEndCBCbf());
        if (!result) {
            int errorCode = mPlayerHandler.getLastError(mPlayerFilePort);
            Log.e(TAG, "startPlayFile() fail ,setFileEndCB fail errorCode is P"
                    + errorCode);
            mPlayerHandler.freePort(mPlayerFilePort);
            resultInfo.mResultCode = errorCode;
            return resultInfo;
        }

        //打开文件
        result = mPlayerHandler.openFile(mPlayerFilePort, filePath);
        if (!result) {
            int errorCode = mPlayerHandler.getLastError(mPlayerFilePort);
            Log.e(TAG, "startPlayFile() fail ,openFile fail errorCode is P" + errorCode);
            //释放播放通道
            mPlayerHandler.freePort(mPlayerFilePort);
            resultInfo.mResultCode = errorCode;
            return resultInfo;
        }

        //显示回调接口
        result = mPlayerHandler.setDisplayCB(
                mPlayerFilePort, getPlayerDisplayCBCbf());
        if (!result) {
            int errorCode = mPlayerHandler.getLastError(mPlayerFilePort);
            Log.e(TAG, "startPlayFile() fail ,setDisplayCB fail errorCode is P" + errorCode);
            //释放播放通道
            mPlayerHandler.freePort(mPlayerFilePort);
            resultInfo.mResultCode = errorCode;
            return resultInfo;
        }

        //设置硬解或软解
        Log.d(TAG, "startPlayFile() m_VideoPlayDecodeMode:" + mPlayDecodeMode);
        // Unlike startPlayer, a refused decode mode aborts file playback and frees the port.
        if (GVideoDecode.GVideoDecodeHardFirst == mPlayDecodeMode) {
            result = mPlayerHandler.setHardDecode(mPlayerFilePort, 1);
        } else {
            result = mPlayerHandler.setHardDecode(mPlayerFilePort, 0);
        }
        if (!result) {
            int errorCode = mPlayerHandler.getLastError(mPlayerFilePort);
            Log.e(TAG, "startPlayFile() fail ,setHardDecode fail"
                    + "errorCode is P" + errorCode);
            //释放播放通道
            mPlayerHandler.freePort(mPlayerFilePort);
            resultInfo.mResultCode = errorCode;
            return resultInfo;
        }

        //设置播放库密钥
        if (null != mSecretKeyBean) {
            result = mPlayerHandler.setSecretKey(mPlayerFilePort,
                    mSecretKeyBean.IKeyType, mSecretKeyBean.pSecretKey, mSecretKeyBean.IKeyLen);
            if (!result) {
                int errorCode = mPlayerHandler.getLastError(mPlayerFilePort);
                Log.e(TAG, "startPlayFile() fail ,setSecretKey fail errorCode is P" + errorCode);
                //释放播放通道
                mPlayerHandler.freePort(mPlayerFilePort);
                resultInfo.mResultCode = errorCode;
                return resultInfo;
            }
        }

        //播放
        if ((null == mSurfaceHolder) && (null == mSurfaceTexture)) {
            Log.e(TAG, "startPlayFile() mPlayer mainSurface is null!");
            mPlayerHandler.closeFile(mPlayerFilePort);
            mPlayerHandler.freePort(mPlayerFilePort);
            resultInfo.mResultCode = ErrorCodeCommon.GVideoErrorParamWrong;
            return resultInfo;
        } else if (null != mSurfaceTexture) {
            // The texture is preferred when both surfaces are set, so file playback uses playEx
            // whenever setPlayerParam supplied a SurfaceTexture.
            result = mPlayerHandler.playEx(mPlayerFilePort, mSurfaceTexture);
        } else {
            result = mPlayerHandler.play(mPlayerFilePort, mSurfaceHolder);
        }
        if (!result) {
            int errorCode = mPlayerHandler.getLastError(mPlayerFilePort);
            Log.e(TAG, "startPlayFile() fail ,play fail errorCode is P" + errorCode);
            //释放播放通道
            mPlayerHandler.freePort(mPlayerFilePort);
            resultInfo.mResultCode = errorCode;
            return resultInfo;
        }

        resultInfo.mResultCode = 0;
        // The port is returned only after play succeeded; the caller records it in the map.
        resultInfo.mID = mPlayerFilePort;
        return resultInfo;
    }

    /**
     * 停止播放文件
     *
     * @param port 播放文件
     * @return 停止播放文件结果
     */
    private int stopPlayFile(int port) {
        Log.d(TAG, "stopPlayFile(): start.");
        if (null == mPlayerHandler) {
            Log.e(TAG, "stopPlayFile() mPlayerHandler is null");
            return ErrorCodeCommon.GVideoErrorPlayerhandle;
        }

        // Same stop order as for stream ports, with closeFile in place of closeStream; the first
        // failure returns and skips the later steps.
        if (-1 == port) {
            Log.e(TAG, "stopPlayFile() mPlayerPort is -1.");
            return ErrorCodeCommon.GVideoErrorPlayPortInvalid;
        }

        //停止码流播放
        if (!mPlayerHandler.stop(port)) {
            int errorCode = mPlayerHandler.getLastError(port);
            //错误日志打印播放库错误编码:
            Log.e(TAG, "stopPlayFile(): Player stop  failed!"
                    + "  errorCode is P" + errorCode);
            return errorCode;
        }

        //关闭文件
        if (!mPlayerHandler.closeFile(port)) {
            int errorCode = mPlayerHandler.getLastError(port);
            Log.e(TAG, "stopPlayFile(): Player closeStream  failed!"
                    + "errorCode is P" + errorCode);
            return errorCode;
        }

        //释放播放通道
        if (!mPlayerHandler.freePort(port)) {
            int errorCode = mPlayerHandler.getLastError(port);
            Log.d(TAG, "stopPlayFile(): Player freePort  failed!"
                    + "errorCode is P" + errorCode);
            return errorCode;
        }

        // 成功且为当前主端口时则置为无效端口号.
        if (port == mPlayerPort) {
            mPlayerPort = -1;
            mPlayState = VIDEOPLAY_STATUS.VIDEOPLAY_STATUS_INIT;
            mPlayingFilePath = null;
        }
        Log.d(TAG, "stopPlayFile(): end.");
        return 0;
    }

    /**
     * 获取文件播放端口对应的文件全路径
     *
     * @param port 文件播放端口
     * @return 文件全路径
     */
    private String getFileFromMap(int port) {
        String filePath = null;
        // All map reads and writes hold mFileMapLock, including those made from the file end
        // callback.
        synchronized (mFileMapLock) {
            if (null != mFileMap) {
                filePath = mFileMap.get(port);
            }
        }
        return filePath;
    }

    /**
     * 获取文件全路径对应的播放端口
     *
     * @param filePath 文件全路径
     * @return 文件播放的端口
     */
    private int getFileFromMap(String filePath) {
        // A linear scan over the entries: the first entry whose non-empty path equals filePath
        // wins, and -1 means not found. Null or empty stored paths never match.
        int mPlayerFilePort = -1;
        synchronized (mFileMapLock) {
            if ((null != mFileMap) && (mFileMap.size() > 0)) {
                //查询Map中的播放文件
                final Set<Map.Entry<Integer, String>> set = mFileMap.entrySet();
                for (Map.Entry<Integer, String> entry : set) {
                    if ((null != entry.getValue())) {
                        String oldFilePath = entry.getValue();
                        if ((TextUtils.isEmpty(oldFilePath))) {
                            continue;
                        }

                        if (oldFilePath.equals(filePath)) {
                            mPlayerFilePort = entry.getKey();
                            break;
                        }
                    }
                }
            }
        }
        return mPlayerFilePort;
    }

    /**
     * 添加文件全路径，播放端口的映射信息
     *
     * @param port     播放端口
     * @param filePath 文件全路径
     */
    private void addFileToMap(int port, String filePath) {
        synchronized (mFileMapLock) {
            if (null != mFileMap) {
                // put replaces any path already stored under this port number, since ports are the
                // keys.
                mFileMap.put(port, filePath);
            }
        }
    }

    /**
     * 删除文件全路径，播放端口的映射信息
     *
     * @param port 端口
     */
    private void removeFileFromMap(int port) {
        synchronized (mFileMapLock) {
            if (null != mFileMap) {
                // Removing an absent key, including -1, leaves the map unchanged.
                mFileMap.remove(port);
            }
        }
    }

}
