// Stand-in for the unserved HCNetSDK device library (com.hikvision.netsdk): only the members this app calls.
package com.hikvision.netsdk;

public interface VoiceDataCallBack {
    void fVoiceDataCallBack(int voiceHandle, byte[] buf, int size, int audioFlag);
}
