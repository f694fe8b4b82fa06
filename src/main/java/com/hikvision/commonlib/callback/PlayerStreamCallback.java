package com.hikvision.commonlib.callback;

/**
 * SDK播放数据回调接口
 */
public interface PlayerStreamCallback {

    /**
     * 开始输入码流数据回调
     *
     * @param streamID 流ID
     */
    void onStartInputStreamData(int streamID);

    /**
     * 播放画面上屏成功后回调
     *
     * @param streamID 流ID
     */
    void onDisplay(int streamID);

    /**
     * 码流数据输入停止
     *
     * @param streamID 流ID
     */
    void onStopInputStreamData(int streamID);

}
