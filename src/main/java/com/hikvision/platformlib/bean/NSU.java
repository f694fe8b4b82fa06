package com.hikvision.platformlib.bean;

public class NSU {
    /* Pan and Tilt */
    public static final int GVLightOn = 2; /* 开关灯光 */
    public static final int GVWiperOn = 3; /* 开关雨刷 */
    public static final int GVFanOn = 4; /* 开关风扇 */
    public static final int GVHeaterOn = 5; /* 开关加热 */
    public static final int GVAux1On = 6;/* 辅助开关1开 */
    public static final int GVAux2On = 7; /* 辅助开关2开 */
    public static final int GVSetPreset = 8;/* 设置预置位 */
    public static final int GVClearPresent = 9; /* 清除一个预置位 */
    public static final int GVGetPresent = 10; /* 获取当前预置位 */
    public static final int GVZoomIn = 11; /* 放大 */
    public static final int GVZoomOut = 12; /* 缩小 */
    public static final int GVFocusNear = 13; /* 镜头聚焦前移 */
    public static final int GVFocusFar = 14;/* 镜头聚焦后移 */
    public static final int GVIrisOpen = 15; /* 光圈扩大 */
    public static final int GVIrisClose = 16; /* 光圈缩小 */
    public static final int GVTiltUp = 21; /* 镜头向上移动 */
    public static final int GVTiltDown = 22; /* 镜头向下移动 */
    public static final int GVPanLeft = 23; /* 镜头向左移动 */
    public static final int GVPanRight = 24;/* 镜头向右移动 */
    public static final int GVUpLeft = 25; /* 镜头向上向左移动 */
    public static final int GVUpRight = 26; /* 镜头向上向右移动 */
    public static final int GVDownLeft = 27; /* 镜头向下向左移动 */
    public static final int GVDownRight = 28; /* 镜头向下向右移动 */
    public static final int GVPanAuto = 29; /* 自动扫描 */
    public static final int GVFillPresetSeq = 30; /* 巡航中加入预置位 */
    public static final int GVSetSeqDwell = 31; /* 设置巡航单预置位停留时间 */
    public static final int GVSeqSpeed = 32; /* 设置巡航单预置位速度 */
    public static final int GVClearPresetSeq = 33; /* 清除巡航中的预置位 */
    public static final int GVStartRecordCruise = 34; /* 开始录制巡航 */
    public static final int GVStopRecordCruise = 35; /* 停止录制巡航 */
    public static final int GVRunCruise = 36; /* 运行巡航 */
    public static final int GVRunSeq = 37; /* 运行预置位序列 */
    public static final int GVStopSeq = 38; /* 停止预置位序列 */
    public static final int GVGotoPreset = 39; /* 转到预置点 */
    public static final int GVZeroNextPage = 40; /* Zero Next Page */
    public static final int GVZeroPreviousPage = 41; /* Zero Previous Page */
    public static final int GVGetCruiseRoute = 42; /* 获取巡航路径 */
    public static final int GVStopCruise = 44; /* 停止巡航 */
    public static final int GV3DZoom = 99; /* 3D zoom */
}
