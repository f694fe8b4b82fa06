/*
 * Carries what a player needs: a device serial with a camera number, or a URL. It also holds the
 * drawing surface, the handler that receives player messages and an optional verify code.
 */
package com.hikvision.ezsdk;

import android.os.Handler;
import android.view.SurfaceHolder;

public class EZParams {

    /**
     * 要播放的设备的序列号
     */
    public String mRealDeviceSerial;
    /**
     * 要播放的id
     */
    public int mRealCameraNo = -1;
    /**
     * 短链接
     */
    public String mRealURL;
    /**
     * 用来显示画面的surface
     */
    public SurfaceHolder mSurfaceHolder;
    public Handler mHandler;
    public String verifyCode = null;

    @Override
    public String toString() {
        return "EZParams{" +
                "mRealDeviceSerial='" + mRealDeviceSerial + '\'' +
                ", mRealCameraNo=" + mRealCameraNo +
                ", mRealURL='" + mRealURL + '\'' +
                ", mSurfaceHolder=" + mSurfaceHolder +
                ", mHandler=" + mHandler +
                ", verifyCode='" + verifyCode + '\'' +
                '}';
    }

}
