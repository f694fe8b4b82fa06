package com.hikvision.commonlib.callback;

/**
 * 视频断流回调类
 */
public interface StreamStateCallback {

    /**
     * 实时码流数据结束回调（可能是网络原因导致的断流）
     */
    void onRealTimeStreamFinish(boolean isEnd);

    /**
     * 回放码流数据结束回调
     */
    void onPlaybackStreamFinish(boolean isEnd);
}
