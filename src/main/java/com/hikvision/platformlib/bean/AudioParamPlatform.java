package com.hikvision.platformlib.bean;

/**
 * 平台对讲 音频相关参数
 */
public class AudioParamPlatform {
    /**
     * 编码类型，默认值为-2
     */
    public int encode_type = -2;
}
