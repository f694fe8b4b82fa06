package com.hikvision.commonlib.bean;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

/**
 * 播放参数
 */
public class PlayerParam {

    /**
     * 开启视频分析标志，参考热防，默认为false关闭标志
     */
    public boolean mSmartDetectorEnable = false;

    /**
     * 解码模式
     */
    public int mPlayDecodeMode = GVideoDecode.GVideoDecodeHardFirst;

    /**
     * 播放秘钥 回放/下载/本地文件播放 接口需要传入
     */
    public SecretKeyBean mSecretKeyBean = null;

    /**
     * 录像文件最大大小，当录像文件超过此大小会自动切分新的录像文件
     */
    public long mRecordFileMaxSize = 1024 * 1024 * 500;

    /**
     * 播放视图容器
     */
    public SurfaceHolder mSurfaceHolder = null;

    /**
     * 播放视图容器
     */
    public SurfaceTexture mSurfaceTexture = null;
    /**
     * 输入数据缓存大小，播放本地文件时有效，当原始数据大于该值时需要传入输入缓存大小。设置为0时，默认为：640*480，可接口设置
     */
    public int bufferSize = 0;

}
