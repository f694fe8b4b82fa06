/*
 * Login outcome: SDK user ID, device info, and result code, 0 on success.
 */
package com.hikvision.devicelib.bean;

import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;

public class LoginInfo {
    public int mUserID;
    public int mResultCode = -1;
    public NET_DVR_DEVICEINFO_V30 mDeviceInfo;
}
