package com.hikvision.platformlib.callback;

import com.hikvision.platformlib.ErrorCode;

/**
 * Receives the messages of a native stream-client session; called from the client's own thread.
 */
public interface MessageCallback {

    int onStreamClientMsgCallback(int session, Object client, int msgID, ErrorCode errorCode, Object reason,
                                  Object user, Object info);
}
