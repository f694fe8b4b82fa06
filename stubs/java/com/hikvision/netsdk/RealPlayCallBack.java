// Stand-in for the unserved HCNetSDK device library (com.hikvision.netsdk): only the members this app calls.
package com.hikvision.netsdk;

public interface RealPlayCallBack {
    void fRealDataCallBack(int playHandle, int dataType, byte[] buf, int size);
}
