package com.hikvision.commonlib.bean;

/**
 * 码流类型
 */
public class StreamType {

    /**
     * 码流类型 SL
     */
    public static final int Stream_SL = 1;


    /**
     * 码流类型 HL
     */
    public static final int Stream_HL = 2;

    /**
     * 码流类型 BL
     */
    public static final int Stream_BL = 3;

    /**
     * 码流类型 LL
     */
    public static final int Stream_LL = 4;

}
