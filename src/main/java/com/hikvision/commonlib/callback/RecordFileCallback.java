package com.hikvision.commonlib.callback;

/**
 * 录像文件回调接口
 */
public interface RecordFileCallback {

    /**
     * 录像文件发生切换时通知
     *
     * @param filePath 新的录像文件路径
     */
    void onRecordFileChangeSegment(String filePath);
}
