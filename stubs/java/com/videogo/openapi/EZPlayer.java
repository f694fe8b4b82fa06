// Stand-in for the unserved EZ open SDK (com.videogo): only the members this app calls.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.exception.InnerException;
import com.videogo.exception.PlaySDKException;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.widget.CustomRect;

import java.util.Calendar;

/**
 * Every start, stop and control call succeeds; no stream arrives, so no status message is posted
 * to the handler, no picture can be captured and the stream flow stays 0.
 */
public class EZPlayer {
    public void setPlayVerifyCode(String verifyCode) { }
    public void setHandler(Handler handler) { }
    public void setSurfaceHold(SurfaceHolder holder) { }

    public boolean startRealPlay() { return true; }
    public boolean stopRealPlay() { return true; }
    public boolean startPlayback(Calendar startTime, Calendar stopTime) { return true; }
    public boolean startPlayback(EZCloudRecordFile file) { return true; }
    public boolean startPlayback(EZDeviceRecordFile file) { return true; }
    public boolean stopPlayback() { return true; }
    public boolean pausePlayback() { return true; }
    public boolean resumePlayback() { return true; }
    public boolean seekPlayback(Calendar time) { return true; }
    public boolean openSound() { return true; }
    public boolean closeSound() { return true; }
    public boolean startVoiceTalk() { return true; }
    public boolean stopVoiceTalk() { return true; }
    public void setVoiceTalkStatus(boolean pressed) { }
    public boolean startLocalRecordWithFile(String path) { return true; }
    public boolean stopLocalRecord() { return true; }

    public Bitmap capturePicture() { return null; }

    /** The wall clock stands in for the stream's OSD time. */
    public Calendar getOSDTime() { return Calendar.getInstance(); }

    public long getStreamFlow() { return 0; }

    public void setDisplayRegion(boolean enable, CustomRect original, CustomRect current) throws PlaySDKException, InnerException { }

    public void release() { }
}
