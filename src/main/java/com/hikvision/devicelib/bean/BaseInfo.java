/*
 * Holds a result code, an ID and a type, each defaulting to -1.
 */
package com.hikvision.devicelib.bean;

public class BaseInfo {

    /**
     * 错误码
     */
    public int mResultCode = -1;
    public int mID = -1;
    public int mType = -1;
}
