package com.hikvision.commonlib.callback;

/**
 * 局对讲输出音频流回调类
 */
public interface AudioStreamCallback {

    /**
     * 对端输出音频流回调, 由业务方进行处理
     *
     * @param audioData     音频流数据
     * @param audioDataSize 音频流大小
     */
    void onLocalVoiceDataCallBack(byte[] audioData, int audioDataSize);

}
