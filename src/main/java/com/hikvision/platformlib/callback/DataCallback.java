package com.hikvision.platformlib.callback;

/**
 * Receives the stream of a native stream-client session; called from the client's own thread.
 */
public interface DataCallback {

    /**
     * @param dataType 1 stream header, 2 stream data, 18 voice talk data, 100 stream end
     */
    int onStreamClientDataCallback(int session, Object client, int dataType, byte[] data, int length);
}
