/*
 * Joins the record-file, flow and message callbacks into one interface and adds onVideoDisPlay for
 * video display.
 */
package com.hikvision.devicelib.callback;

import com.hikvision.commonlib.callback.FlowCallback;
import com.hikvision.commonlib.callback.ReceiveMsgCallback;
import com.hikvision.commonlib.callback.RecordFileCallback;

public interface DeviceVideoCallback extends RecordFileCallback, FlowCallback, ReceiveMsgCallback {
    void onVideoDisPlay();
}
