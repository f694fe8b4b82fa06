// Stand-in for the unserved HCNetSDK device library (com.hikvision.netsdk): only the members this app calls.
package com.hikvision.netsdk;

public interface ExceptionCallBack {
    void fExceptionCallBack(int type, int userId, int handle);
}
