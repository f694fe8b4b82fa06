package com.hikvision.commonlib.bean;

public class ResultInfo {
    //错误码 0-成功  ID_NOT_FIND-无效句柄 ID_UNEXIST-实例不存在 PLAYER_PLAYSTATUS_ERROR-播放状态不正确 IVS_PLAYACTION_UNSUPPORTED-不支持该操作
    public int mResultCode = -1;
    //实例ID
    public int mID = -1;
}
