/*
 * Public mutable fields hold URLs, credentials, the transport type and player settings.
 * PlatformDownload reads mDownloadURL, mTransType, mLoginName and mLoginPassword from here. Every
 * string starts as null, mTransType starts at 0x9000 and mPlayerParam starts as a new PlayerParam.
 */
package com.hikvision.platformlib;

import com.hikvision.commonlib.bean.PlayerParam;

/**
 * 平台参数实体类
 */
public class PlatformParas {

    /**
     * 平台实时url
     */
    public String mRealURL = null;

    /**
     * 录像回放url
     */
    public String mPalyBackURL = null;

    /**
     * 对讲URL
     */
    public String mTalkURL = null;

    /**
     * 上传对讲log name
     */
    public String mTalkLoginName = null;

    /**
     * 上传对讲log password
     */
    public String mTalkLoginPassword = null;

    /**
     * 平台用户
     */
    public String mLoginName = null;

    /**
     * 平台密码
     */
    public String mLoginPassword = null;

    /**
     * 传输协议
     */
    public int mTransType = 0x9000;

    /**
     * 视频下载url
     */
    public String mDownloadURL = null;

    /**
     * 播放器
     */
    public PlayerParam mPlayerParam = new PlayerParam();

    /**
     * mDownloadURL is left out of the output, while both password fields are printed as they are.
     */
    @Override
    public String toString() {
        return "PlatformParas{" +
                "mRealURL='" + mRealURL + '\'' +
                ", mPalyBackURL='" + mPalyBackURL + '\'' +
                ", mTalkURL='" + mTalkURL + '\'' +
                ", mTalkLoginName='" + mTalkLoginName + '\'' +
                ", mTalkLoginPassword='" + mTalkLoginPassword + '\'' +
                ", mLoginName='" + mLoginName + '\'' +
                ", mLoginPassword='" + mLoginPassword + '\'' +
                ", mTransType=" + mTransType +
                ", mPlayerParam=" + mPlayerParam +
                '}';
    }
}
