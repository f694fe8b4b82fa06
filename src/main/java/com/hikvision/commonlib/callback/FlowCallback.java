package com.hikvision.commonlib.callback;

/**
 * 流量回调接口
 */
public interface FlowCallback {

    /**
     * 接收流量回调
     *
     * @param totalTraffic 当前流量大小
     * @param total        当前总流量大小
     */
    void onReceivedTotalFlow(long totalTraffic, long total);

}
