/*
 * Runs a two-way voice talk over an AudioEngine. A caller picks settings with
 * getSuggestedAudioParam, stores them with setAudioParam, then calls startAudioTalk, which opens
 * the engine, configures play and record, registers this object for recorded data, and starts
 * playback and then recording. While talking, processVoiceData feeds incoming encoded audio to the
 * engine, and onRecordDataCallBack forwards locally recorded data to the AudioStreamCallback.
 * stopAudioTalk undoes the start in reverse order, and the mIsTalking flag gates start, stop and
 * data input.
 */
package com.hikvision.commonlib;

import android.util.Log;

import com.hikvision.audio.AudioCodecParam;
import com.hikvision.audio.AudioEngine;
import com.hikvision.audio.AudioEngineCallBack;
import com.hikvision.commonlib.bean.AudioParam;
import com.hikvision.commonlib.callback.AudioStreamCallback;

public class AudioTalk implements AudioEngineCallBack.RecordDataCallBack
{
    private static final String TAG = "AudioTalk";

    /**
     * Created once in the constructor and never replaced; stopAudioTalk closes it but keeps the
     * object, so the next startAudioTalk opens it again.
     */
    private AudioEngine mAudioEngine = null;
    /// 语音通讯回调
    private AudioStreamCallback mAudioStreamCallback = null;
    /**
     * Built by setAudioParam and read only by startAudioTalk; while it is null, startAudioTalk
     * fails with GVideoErrorParamWrong.
     */
    private AudioCodecParam mAudioCodecParam = null;
    /**
     * True only between a fully successful startAudioTalk and the next stopAudioTalk.
     */
    private boolean mIsTalking = false;

    public AudioTalk()
    {
        mAudioEngine = new AudioEngine(3);
    }

    /**
     * Maps an encode type to suggested rates without touching this object's state; for example,
     * type 3 gives sample rate 16000 and bit rate 16000, and type 7 gives 8000 and 5300.
     */
    public AudioParam getSuggestedAudioParam(int audioEncodeType)
    {
        AudioParam audioParam = new AudioParam();

        // The type is stored even when unsupported, and setAudioParam later passes it on as the
        // codec type.
        audioParam.mAudioEncodeType = audioEncodeType;
        if (0 == audioEncodeType)
        {
            audioParam.mSampleRate = 8000;
            audioParam.mBitRate = 16000;
        }
        else if (2 == audioEncodeType)
        {
            audioParam.mSampleRate = 8000;
            audioParam.mBitRate = 16000;
        }
        else if (1 == audioEncodeType)
        {
            audioParam.mSampleRate = 8000;
            audioParam.mBitRate = 16000;
        }
        else if (3 == audioEncodeType)
        {
            // Types 3, 5 and 6 are the only ones given a 16000 sample rate; 5 and 6 pair it with
            // an 8000 bit rate.
            audioParam.mSampleRate = 16000;
            audioParam.mBitRate = 16000;
        }
        else if (4 == audioEncodeType)
        {
            audioParam.mSampleRate = 8000;
            audioParam.mBitRate = 16000;
        }
        else if (5 == audioEncodeType)
        {
            audioParam.mSampleRate = 16000;
            audioParam.mBitRate = 8000;
        }
        else if (6 == audioEncodeType)
        {
            audioParam.mSampleRate = 16000;
            audioParam.mBitRate = 8000;
        }
        else if (7 == audioEncodeType)
        {
            audioParam.mSampleRate = 8000;
            audioParam.mBitRate = 5300;
        }
        else if (8 == audioEncodeType)
        {
            audioParam.mSampleRate = 8000;
            audioParam.mBitRate = 8000;
        }
        else
        {
            /// 不支持的编码类型, 仅记录日志
            Log.e(TAG, "the device audio type is not support by AudioEngineSDK for android ,type:"
                    + audioEncodeType);
        }

        // An unsupported type still returns a non-null object with the rates left as AudioParam
        // holds them, so no error code reaches the caller.
        return audioParam;
    }

    /**
     * A null argument is logged and ignored, keeping earlier settings; new settings take effect
     * only at the next startAudioTalk, since a running talk is not reconfigured.
     */
    public void setAudioParam(AudioParam audioParam)
    {
        /// 输入数据有效校验
        if (null == audioParam)
        {
            Log.e(TAG, "CommonPlayer  params is null");
            return;
        }

        /// 内部配置转换
        mAudioCodecParam = new AudioCodecParam();
        mAudioCodecParam.nCodecType = audioParam.mAudioEncodeType;
        mAudioCodecParam.nVolume = 100;
        mAudioCodecParam.nChannel = 1;
        // Integer division, so this stores 2.
        mAudioCodecParam.nBitWidth = 16 / 8;
        mAudioCodecParam.nSampleRate = audioParam.mSampleRate;
        mAudioCodecParam.nBitRate = audioParam.mBitRate;
    }

    /**
     * 设置音频数据回调
     * 
     * @param audioStreamCallback
     */
    public void setAudioStreamCallback(AudioStreamCallback audioStreamCallback)
    {
        // onRecordDataCallBack reads this field on every call, so setting null simply stops
        // forwarding.
        this.mAudioStreamCallback = audioStreamCallback;
    }

    /**
     * 开始语音对讲
     * 
     * @return
     */
    public int startAudioTalk()
    {
        Log.d(TAG, "startAudioTalk .");

        /// 输入数据有效校验
        if (null == mAudioCodecParam || null == mAudioEngine)
        {
            Log.e(TAG, "startAudioTalk param error.");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        /// 是否正在对讲校验
        if (mIsTalking)
        {
            Log.e(TAG, "startAudioTalk is talking mIsTalking:" + mIsTalking);
            // A repeated start returns GVideoErrorIsTalking without touching the engine, leaving
            // the running session intact.
            return ErrorCodeCommon.GVideoErrorIsTalking;
        }

        int ret = 0;

        // From here each failure closes the engine and returns the engine's own nonzero code
        // unchanged, leaving mIsTalking false so a retry starts clean.
        ret = mAudioEngine.open();
        if (0 != ret)
        {
            Log.e(TAG, "startAudioTalk open failed, error:" + ret);
            return ret;
        }

        /// 播放模式参数
        ret = mAudioEngine.setAudioParam(mAudioCodecParam, 2);
        if (0 != ret)
        {
            Log.e(TAG, "startAudioTalk setAudioParam PARAM_MODE_PLAY failed, error:" + ret);
            mAudioEngine.close();
            return ret;
        }

        /// 录音模式参数
        ret = mAudioEngine.setAudioParam(mAudioCodecParam, 1);
        if (0 != ret)
        {
            Log.e(TAG, "startAudioTalk setAudioParam PARAM_MODE_RECORDE failed, error:" + ret);
            mAudioEngine.close();
            return ret;
        }

        /// 设备音频编码数据(本地录音数据)回调
        ret = mAudioEngine.setAudioCallBack(this, 2);
        if (0 != ret)
        {
            Log.e(TAG, "startAudioTalk setAudioCallBack RECORDE_DATA_CALLBACK failed, error:" + ret);
            mAudioEngine.close();
            return ret;
        }

        /// 开启数据播放, 供语音通道(单向)
        ret = mAudioEngine.startPlay();
        if (0 != ret)
        {
            Log.e(TAG, "startAudioTalk  startPlay failed, error:" + ret);
            mAudioEngine.close();
            return ret;
        }

        /// 开启录音, 以获得本地语音阐数据
        ret = mAudioEngine.startRecord();
        if (0 != ret)
        {
            Log.e(TAG, "startAudioTalk startRecord failed, error:" + ret);
            mAudioEngine.stopPlay();
            mAudioEngine.close();
            return ret;
        }

        mIsTalking = true;

        return ErrorCodeCommon.GVideoNoError;
    }

    /**
     * 停止语音对讲
     * 
     * @return
     */
    public int stopAudioTalk()
    {
        Log.d(TAG, "stopVoiceTalk .");

        /// 输入数据有效校验
        if (null == mAudioEngine)
        {
            Log.e(TAG, "stopVoiceTalk param error.");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        /// 是否正在对讲校验
        if (!mIsTalking)
        {
            Log.e(TAG, "stopVoiceTalk no need to stop talk mIsTalking:" + mIsTalking);
            return ErrorCodeCommon.GVideoErrorTalkingNotStarted;
        }
        else
        {
            /// 复位状态机, 保证停录/放/关操作, 能够顺利执行
            mIsTalking = false;
        }

        // From here the method always returns GVideoNoError; failing steps are only logged and
        // later steps still run.
        int ret = 0;

        /// 停止录音
        ret = mAudioEngine.stopRecord();
        if (0 != ret)
        {
            Log.e(TAG, "stopVoiceTalk stopRecord error:" + ret);
        }

        // Order is the reverse of startAudioTalk: record stops, then playback, and close comes
        // last.
        ret = mAudioEngine.stopPlay();
        if (0 != ret)
        {
            Log.e(TAG, "stopVoiceTalk stopPlay error:" + ret);
        }

        ret = mAudioEngine.close();
        if (0 != ret)
        {
            Log.e(TAG, "stopVoiceTalk close error:" + ret);
        }

        return ErrorCodeCommon.GVideoNoError;
    }

    /**
     * 设备语音音频编码数据拨流
     * 
     * @param Stream
     * @param len
     * @return
     */
    public int processVoiceData(byte[] Stream, int len)
    {
        /// 输入数据有效校验
        if (Stream == null || len == 0)
        {
            // Only a null array or a length of exactly zero is rejected here.
            Log.e(TAG, "processVoiceData() Stream data is null or len is 0");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        /// 输入数据有效校验
        if (null == mAudioEngine)
        {
            Log.e(TAG, "processVoiceData param error.");
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }

        /// 是否正在对讲校验
        if (!mIsTalking)
        {
            Log.e(TAG, "processVoiceData() Stream data is null or len is 0");
            return ErrorCodeCommon.GVideoErrorTalkingNotStarted;
        }

        // The engine's result is returned as is, with 0 meaning success.
        int ret = mAudioEngine.inputData(Stream, len);
        if (0 != ret)
        {
            Log.e(TAG, "processVoiceData() inputData error:" + ret);
        }

        return ret;
    }

    /**
     * Called by the engine with locally recorded encoded audio once startAudioTalk has registered
     * this instance; the data is dropped when no callback is set.
     */
    @Override
    public void onRecordDataCallBack(byte[] audioData, int len)
    {
        /// 需要自行处理设备语音音频编码数据拨流
        if (null != mAudioStreamCallback)
        {
            mAudioStreamCallback.onLocalVoiceDataCallBack(audioData, len);
        }
    }

}
