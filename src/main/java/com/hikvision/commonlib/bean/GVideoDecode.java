package com.hikvision.commonlib.bean;

/**
 * 播放解码模式
 */
public class GVideoDecode {
    /**
     * 播放解码模式, 软解优先
     */
    public static final int GVideoDecodeSoftFirst = 0;

    /**
     * 播放解码模式, 硬解优先
     */
    public static final int GVideoDecodeHardFirst = 1;

}
