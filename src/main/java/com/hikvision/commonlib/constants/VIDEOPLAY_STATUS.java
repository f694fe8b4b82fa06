package com.hikvision.commonlib.constants;

/**
 * * 播放状态 接口返回值 成功返回0，其他异常，异常对应的错误码请参考公共库错误码文档
 */
public class VIDEOPLAY_STATUS {

    /**
     * 没有播放，或者播放状态异常
     */
    public static final int VIDEOPLAY_STATUS_INIT = -1;
    /**
     * 正在播放中
     */
    public static final int VIDEOPLAY_STATUS_PLAYING = 0;

}
