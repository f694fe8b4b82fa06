package com.hikvision.commonlib.bean;

/**
 * 音频参数
 *
 */
public class AudioParam {
    /**
     * 音频编码格式，参考编码库的音频编码格式
     */
    public int mAudioEncodeType = 3;
    /**
     * 采样率（rki接口支持8k或16k两种采样值）
     */
    public int mSampleRate = 8000;
    /**
     * 比特率（G711和G726无此参数）
     */
    public int mBitRate = 16000;
}
