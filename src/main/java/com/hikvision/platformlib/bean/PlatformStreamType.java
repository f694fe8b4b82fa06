/*
 * String constants naming three stream types: MAIN, SUB and SUB1.
 */
package com.hikvision.platformlib.bean;

//码流类型定义
public class PlatformStreamType {
    public static final String Stream_H = "MAIN";      /**< 清晰流*/
    public static final String Stream_B = "SUB";      /**< 标清流*/
    public static final String Stream_L = "SUB1";      /**< 流畅流*/
}
