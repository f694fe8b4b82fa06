package com.hikvision.commonlib.bean;

/**
 * 录像信息
 */
public class RecordInfo {

    /* 录像文件名 **/
    public String mRecordFileName = null;

    /* 录像生成路径 **/
    public String mRecordFilePath = null;

    /* 当前录像文件分割序号,初始为0 **/
    public int mRecordFilePieceNum = 0;

    /* 录像切片大小 **/
    public long mRecordFileMaxSize = 1024 * 1024 * 500;

    /* 录像文件名称前缀 , 默认规则为：前缀+序号(四位, 最多存在10000个文件)**/
    public String mName = null;

    /* 录像文件名后缀，默认为.mp4 **/
    public String mSuffix = null;

}
