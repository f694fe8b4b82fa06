/*
 * Listener interface that receives a message type and message ID as integers.
 */
package com.hikvision.commonlib.callback;

/**
 * sdk消息回调
 */
public interface ReceiveMsgCallback {
    void onReceivedMessage(int msgType, int msgId);
}
