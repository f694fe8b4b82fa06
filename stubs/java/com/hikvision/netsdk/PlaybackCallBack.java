// Stand-in for the unserved HCNetSDK device library (com.hikvision.netsdk): only the members this app calls.
package com.hikvision.netsdk;

public interface PlaybackCallBack {
    void fPlayDataCallBack(int playbackHandle, int dataType, byte[] buf, int size);
}
