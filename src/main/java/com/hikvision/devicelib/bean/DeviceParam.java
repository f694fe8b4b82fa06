package com.hikvision.devicelib.bean;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import com.hikvision.commonlib.bean.SecretKeyBean;

public class DeviceParam extends DeviceBaseParam {
    /**
     * 是否开启露天煤场人智能侦测功能,默认不开启
     */
    public boolean mSmartDetectorEnable = false;

    /**
     * 播放通道解码模式
     * 1-标清 硬解
     * 2-标清 软解
     * 3-高清 硬解
     * 4-高清 软解
     * 5-特清 硬解
     * 6-特清 软解
     * 7- 4K 硬解
     * 8- 4K 软解
     */
    public int mPlayDecodeMode = 1;
    /**
     * 数据解密密钥,如果v2版本加密,需要传入此值,默认为空
     */
    public SecretKeyBean mSecretKeyBean = null;
    /**
     * 设定录像文件最大值 (字节)
     */
    public long mRecordFileMaxSize = 1024 * 1024 * 500;// 500M
    /**
     * SurfaceHolder,渲染视频数据到此view
     */
    public SurfaceHolder mSurfaceHolder = null;
    /**
     * SurfaceTexture,渲染视频数据到此SurfaceTexture
     */
    public SurfaceTexture mSurfaceTexture = null;

    public int mChannel = -1;
    public int mStreamType = 1;

    /**
     * 定义缓冲区大小[缓冲帧数]
     */
    public int bufferSize = 0;
}
