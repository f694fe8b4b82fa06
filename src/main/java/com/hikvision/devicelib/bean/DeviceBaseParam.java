/*
 * Login settings for one device; empty strings and port -1 mean unset.
 */
package com.hikvision.devicelib.bean;

public class DeviceBaseParam {
    /**
     * 设备ip
     */
    public String mDeviceIp ="";
    /**
     * 设备端口
     */
    public int mDevicePort = -1;

    /**
     * 设备用户名
     */
    public String mDeviceUser = "";

    /**
     * 设备用户名密码
     */
    public String mDevicePsw = "";
}
