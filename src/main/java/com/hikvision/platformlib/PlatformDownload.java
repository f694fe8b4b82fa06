/*
 * Downloads a recorded time range from the native stream client into a new local file. start
 * checks state, creates the file and any missing parent folders, opens a session with this object
 * as its data and message callback, opens an append stream, checks the time range and asks the
 * client to download. Each failure after the file exists closes the stream, destroys the session
 * where one was made and deletes the file. Data callbacks of types 1, 2 and 18 append bytes and
 * report them to the listener, while type 100 stops and reports completion. The public control
 * methods lock this instance, and callbacks that call stop() take the same lock.
 */
package com.hikvision.platformlib;

import com.hikvision.commonlib.ErrorCodeCommon;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.hikvision.platformlib.bean.ABSTime;
import com.hikvision.platformlib.callback.DataCallback;
import com.hikvision.platformlib.callback.MessageCallback;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class PlatformDownload implements MessageCallback, DataCallback {
    /**
     * Holds Integer.MAX_VALUE, so the longest accepted range is 2,147,483,647 ms, about 24.8 days.
     */
    private final long dataTimeInMillis = Integer.MAX_VALUE;//时间片段间隔的最大值单位毫秒
    private final String clientName = "StreamClient";
    private static final String TAG = "PlatformDownload";
    /**
     * The field is volatile because the data callback reads it outside any lock, so stop() setting
     * it to null is seen there.
     */
    private volatile FileOutputStream fos;
    private boolean isDownloading = false;
    private PlatformVideo platformVideo;
    /**
     * Stays -1 until start creates a session, and callbacks with any other session id are ignored.
     */
    private int downloadSession = -1;
    private PlatformParas mPlatformParas;
    private DownloadingListener downloadingListener;

    public PlatformDownload(@NonNull PlatformVideo platformVideo, @NonNull PlatformParas PlatformParas) {
        this.platformVideo = platformVideo;
        this.mPlatformParas = PlatformParas;
    }

    /**
     * Returns the native session id, or an error code when the client returns a negative id. Both
     * callbacks are registered here, before start calls streamClient_Download.
     */
    private synchronized int createSession() {
        int session = platformVideo.streamClient_CreateSession();
        if (session < 0) {
            Log.d(TAG, "createSession session is:" + session);
            return ErrorCodeCommon.GVideoErrorCreateSessionFailed;
        }
        Log.d(TAG, "createSession session setCallBack in:" + session);
        platformVideo.streamClient_SetDataCallBack(session, this, null);
        platformVideo.streamClient_SetMsgCallBack(session, this, null);
        Log.d(TAG, "createSession session setCallBack out:" + session);
        return session;
    }


    /**
     * Fails while a download is running or when filePath already exists, and returns 0 on success
     * or the native download result. The start and end times use 0-based months, the same as
     * Calendar.
     */
    public synchronized int start(@NonNull ABSTime startTime, @NonNull ABSTime endTime, @NonNull String filePath, DownloadingListener downloadingListener) {
        if (isDownloading) {
            return ErrorCodeCommon.GVideoDownErrorStatus;
        }
        File downloadFile = new File(filePath);
        if (downloadFile.exists()) return ErrorCodeCommon.GVideoDownErrorFileExists;
        File fileParent = downloadFile.getParentFile();
        if (!fileParent.exists()) {
            boolean mkdirs = fileParent.mkdirs();
            if (!mkdirs) {
                return ErrorCodeCommon.GVideoDownErrorFileCreate;
            }
        }
        boolean success = false;
        try {
            success = downloadFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            // Returned both when createNewFile throws and when it reports that the file was not
            // created.
            return -2147483641;
        }
        if (!success) return -2147483641;

        // From here on, every failure path must also delete the file it just created.
        downloadSession = createSession();
        if (downloadSession < 0) {
            deleteFile(downloadFile);
            return ErrorCodeCommon.GVideoErrorCreateSessionFailed;
        }
        try {
            // Opens in append mode on the empty file created above, so each data chunk adds to the
            // end.
            fos = new FileOutputStream(downloadFile, true);
        } catch (FileNotFoundException e) {
            closeStream(fos);
            e.printStackTrace();
            deleteFile(downloadFile);
            return -10004;
        }
        Calendar calendar_start = Calendar.getInstance();
        calendar_start.set(startTime.dwYear, startTime.dwMonth, startTime.dwDay, startTime.dwHour, startTime.dwMintes, startTime.dwSeconds);
        long l_start = calendar_start.getTimeInMillis();
        Calendar calendar_end = Calendar.getInstance();
        calendar_end.set(endTime.dwYear, endTime.dwMonth, endTime.dwDay, endTime.dwHour, endTime.dwMintes, endTime.dwSeconds);
        long l_end = calendar_end.getTimeInMillis();
        // For example, 10:00:00 to 10:30:00 on the same day gives 1,800,000 ms, which is accepted.
        // An end time equal to the start gives 0, which is rejected.
        long interval = l_end - l_start;
        if (interval <= 0 || interval > dataTimeInMillis) {
            Log.d(TAG, "startPlayBack time error");
            closeStream(fos);
            fos = null;
            platformVideo.streamClient_DestroySession(downloadSession);
            deleteFile(downloadFile);
            return ErrorCodeCommon.GVideoErrorDateTimeInvalid;
        }
        if (TextUtils.isEmpty(mPlatformParas.mDownloadURL)) {
            closeStream(fos);
            fos = null;
            platformVideo.streamClient_DestroySession(downloadSession);
            deleteFile(downloadFile);
            return ErrorCodeCommon.GVideoDownErrorURL;
        }
        int ret = platformVideo.streamClient_Download(downloadSession, mPlatformParas.mDownloadURL, clientName, mPlatformParas.mTransType, mPlatformParas.mLoginName, mPlatformParas.mLoginPassword, startTime, endTime);
        // The listener is stored before ret is checked, so it is replaced even when the download
        // request fails.
        this.downloadingListener = downloadingListener;
        // Only a return of 0 marks the download as running.
        if (ret == 0) {
            isDownloading = true;
        } else {
            closeStream(fos);
            fos = null;
            platformVideo.streamClient_DestroySession(downloadSession);
            deleteFile(downloadFile);
        }
        return ret;
    }

    /**
     * A failed delete is only logged, so callers carry on.
     */
    private void deleteFile(File downloadFile) {
        if (downloadFile == null) return;
        if (!downloadFile.delete()) Log.e(TAG, "file delete fail.[" + downloadFile.getName() + "].");
    }

    /**
     * isDownloading is cleared only when the native stop returns 0, but the stream is closed
     * either way. After a failed stop, the next data callback therefore sees fos as null, calls
     * stop again and reports a write error.
     */
    public synchronized int stop() {
        if (!isDownloading) {
            return ErrorCodeCommon.GVideoDownErrorStatus;
        }
        int stop = platformVideo.streamClient_Stop(downloadSession);
        if (stop == 0) {
            isDownloading = false;
        }
        closeStream(fos);
        fos = null;
        return stop;
    }

    /**
     * Forwards to the native client and changes no local state, so isDownloading stays true while
     * paused.
     */
    public synchronized int pause() {
        if (!isDownloading) {
            return ErrorCodeCommon.GVideoDownErrorStatus;
        }
        return platformVideo.streamClient_Pause(downloadSession);
    }

    public synchronized int resume() {
        if (!isDownloading) {
            return ErrorCodeCommon.GVideoDownErrorStatus;
        }
        return platformVideo.streamClient_Resume(downloadSession);
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    /**
     * The flush goes through the field this.fos and the close goes through the argument. Every
     * caller passes the field, so both refer to the same stream.
     */
    private void closeStream(Closeable fos) {
        if (fos != null) {
            try {
                this.fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int onStreamClientMsgCallback(int session, Object pUser, int msgType, ErrorCode pErrorCode, Object pBuf, Object pBuf2, Object pBuf3) {
        if (session != downloadSession) {
            return -1;
        }
        return 0;
    }

    @Override
    public int onStreamClientDataCallback(int session, Object pUser, int nDataType, byte[] pBuf, int nLen) {
        if (session != downloadSession) {
            return -1;
        }
        // A running download with no stream means the stream was already closed, so it stops again
        // and reports a write error.
        if (isDownloading && fos == null) {
            stop();
            if (downloadingListener != null) {
                downloadingListener.onError(ErrorCodeCommon.GVideoDownDataWrite, "write data error.");
            }
            return -1;
        }
        switch (nDataType) {
            case 100: {
                // 数据接收完成
                stop();
                // Forced to false even if the native stop inside stop() returned a nonzero value,
                // so the download counts as finished.
                isDownloading = false;
                if (downloadingListener != null) {
                    downloadingListener.onDone();
                }
                return 0;
            }
            case 1:
            case 2:
            case 18: {
                try {
                    // A local copy is taken because the field can become null between the check
                    // and the write, and a null copy skips the write.
                    FileOutputStream out = fos;
                    if (out == null) break;
                    out.write(pBuf);
                    if (downloadingListener != null) {
                        // The whole pBuf is written, and nLen is reported as dataLength with 0 as
                        // the first argument.
                        downloadingListener.downloading(0, nLen);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed write stops the download, and the listener hears of it through
                    // onError.
                    stop();
                    if (downloadingListener != null) {
                        downloadingListener.onError(ErrorCodeCommon.GVideoDownDataWrite, "write data error.");
                    }
                }
                break;
            }
            default:
                break;
        }
        return 0;
    }

    /**
     * The data callback calls onDone after type 100, downloading after each chunk it writes, and
     * onError with GVideoDownDataWrite.
     */
    public interface DownloadingListener {
        void onDone();

        void downloading(int i, int dataLength);

        void onError(int code, String errorCode);
    }
}
