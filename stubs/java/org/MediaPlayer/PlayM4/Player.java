// Stand-in for the unserved PlayM4 player library (org.MediaPlayer.PlayM4): only the members this app calls.
package org.MediaPlayer.PlayM4;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Ports are handed out and taken back, and every call on an open port succeeds; a call on a port
 * that is not open fails with error 32 (invalid port). Nothing is decoded or shown: the input is
 * taken at once (0 bytes stay queued), no frame is displayed and no picture exists, so the picture
 * size is 0 x 0. While recording is switched on, each input chunk is handed to the pre-record
 * callback, as the stream data being recorded.
 */
public class Player {
    private static final Player INSTANCE = new Player();
    private final Port[] ports = new Port[32];
    private int lastError;

    public static class MPInteger {
        public int value;
    }

    public static class MPSystemTime {
        public int year, month, day, hour, min, sec, ms;
    }

    private static class Port {
        int hardDecode;
        long playStart;
        boolean recording;
        PlayerCallBack.PlayerPreRecordCB recordCB;
    }

    public static Player getInstance() { return INSTANCE; }

    public int getSdkVersion() { return 0; }

    public synchronized int getPort() {
        for (int i = 0; i < ports.length; i++) {
            if (ports[i] == null) {
                ports[i] = new Port();
                return i;
            }
        }
        lastError = 6;
        return -1;
    }

    private synchronized Port port(int port) {
        Port p = port >= 0 && port < ports.length ? ports[port] : null;
        if (p == null) lastError = 32;
        return p;
    }

    public synchronized int getLastError(int port) { return lastError; }

    public synchronized boolean freePort(int port) {
        if (port(port) == null) return false;
        ports[port] = null;
        return true;
    }

    public boolean renderPrivateData(int port, int type, int enable) { return port(port) != null; }
    public boolean setStreamOpenMode(int port, int mode) { return port(port) != null; }
    public boolean openStream(int port, byte[] header, int len, int bufferSize) { return port(port) != null; }
    public boolean closeStream(int port) { return port(port) != null; }
    public boolean openFile(int port, String path) { return port(port) != null; }
    public boolean closeFile(int port) { return port(port) != null; }
    public boolean setDisplayCB(int port, PlayerCallBack.PlayerDisplayCB cb) { return port(port) != null; }
    public boolean setFileEndCB(int port, PlayerCallBack.PlayerPlayEndCB cb) { return port(port) != null; }
    public boolean setSecretKey(int port, int keyType, byte[] key, int keyLen) { return port(port) != null; }

    public boolean setHardDecode(int port, int hard) {
        Port p = port(port);
        if (p != null) p.hardDecode = hard;
        return p != null;
    }

    /** 1 hard, 0 soft, as set by setHardDecode. */
    public int getDecoderType(int port) {
        Port p = port(port);
        return p == null ? -1 : p.hardDecode;
    }

    public boolean switchToSoft(int port) { return setHardDecode(port, 0); }

    public boolean play(int port, SurfaceHolder holder) { return start(port); }
    public boolean playEx(int port, SurfaceTexture texture) { return start(port); }

    private boolean start(int port) {
        Port p = port(port);
        if (p != null) p.playStart = System.currentTimeMillis();
        return p != null;
    }

    public boolean stop(int port) {
        Port p = port(port);
        if (p != null) p.playStart = 0;
        return p != null;
    }

    public boolean pause(int port, int pause) { return port(port) != null; }

    public boolean inputData(int port, byte[] data, int len) {
        Port p = port(port);
        if (p == null) return false;
        PlayerCallBack.PlayerPreRecordCB cb = p.recordCB;
        if (p.recording && cb != null) cb.onPreRecord(port, len == data.length ? data : Arrays.copyOf(data, len), len);
        return true;
    }

    public int getSourceBufferRemain(int port) { return 0; }

    public boolean setPreRecordFlag(int port, boolean enable) {
        Port p = port(port);
        if (p != null) p.recording = enable;
        return p != null;
    }

    public boolean setPreRecordCallBack(int port, PlayerCallBack.PlayerPreRecordCB cb) {
        Port p = port(port);
        if (p != null) p.recordCB = cb;
        return p != null;
    }

    public boolean getPictureSize(int port, MPInteger width, MPInteger height) {
        width.value = 0;
        height.value = 0;
        return port(port) != null;
    }

    public boolean getJPEG(int port, byte[] buf, int bufSize, MPInteger realLen) {
        realLen.value = 0;
        return port(port) != null;
    }

    public boolean playSound(int port) { return port(port) != null; }
    public boolean stopSound() { return true; }
    public boolean adjustWaveAudio(int port, int volume) { return port(port) != null; }
    public boolean verticalFlip(int port, int enable) { return port(port) != null; }

    public long getFileTime(int port) { return 0; }

    public long getPlayedTimeEx(int port) {
        Port p = port(port);
        return p == null || p.playStart == 0 ? 0 : System.currentTimeMillis() - p.playStart;
    }

    public long getPlayedTime(int port) { return getPlayedTimeEx(port) / 1000; }

    public boolean setPlayedTimeEx(int port, int time) { return port(port) != null; }

    /** The wall clock stands in for the stream's OSD time; the month is 1-based. */
    public boolean getSystemTime(int port, MPSystemTime time) {
        if (port(port) == null) return false;
        Calendar c = Calendar.getInstance();
        time.year = c.get(Calendar.YEAR);
        time.month = c.get(Calendar.MONTH) + 1;
        time.day = c.get(Calendar.DAY_OF_MONTH);
        time.hour = c.get(Calendar.HOUR_OF_DAY);
        time.min = c.get(Calendar.MINUTE);
        time.sec = c.get(Calendar.SECOND);
        time.ms = c.get(Calendar.MILLISECOND);
        return true;
    }
}
