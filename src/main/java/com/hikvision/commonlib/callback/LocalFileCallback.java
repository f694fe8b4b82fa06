package com.hikvision.commonlib.callback;

/**
 * 回调接口
 */
public interface LocalFileCallback {

    /**
     * 播放本地文件完成后的回调
     *
     * @param resultCode 状态码，0-播放完成,其他-播放异常
     */
    void onPlayEnd(String filePath, int resultCode);

}
