package com.hikvision.commonlib.bean;

import android.graphics.Bitmap;

public class CaptureInfo {
    //错误码 0-成功  ID_NOT_FIND-无效句柄 AI_LIVEVIEW_STATUS_UNSUPPORTED-不支持该接口 NET_FAILURE-网络错误
    //SDKCaptureCallback  -回调外抛抓拍图片结果
    public int mResultCode = -1;
    //SDKCaptureCallback  -回调外抛抓拍图片结果
    public Bitmap mBitmap;
}
