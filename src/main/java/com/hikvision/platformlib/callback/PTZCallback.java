package com.hikvision.platformlib.callback;

/**
 * Receives the raw reply to a PTZ request, with the id the request was sent with.
 */
public interface PTZCallback {

    void onPTZCallback(String response, int id);
}
