// Stand-in for the unserved HCNetSDK device library (com.hikvision.netsdk): only the members this app calls.
package com.hikvision.netsdk;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * No device is reached: every call succeeds, ids and handles are counted up, and no stream,
 * voice or exception callback is ever delivered. The file search finds no files.
 */
public class HCNetSDK {
    private static final HCNetSDK INSTANCE = new HCNetSDK();
    private final AtomicInteger nextId = new AtomicInteger();

    public static HCNetSDK getInstance() { return INSTANCE; }

    public boolean NET_DVR_Init() { return true; }
    public boolean NET_DVR_Cleanup() { return true; }
    /**
     * Always 0 here, whereas the SDK returns the code of the last failed call.
     */
    public int NET_DVR_GetLastError() { return 0; }
    public boolean NET_DVR_SetLogToFile(int level, String dir, boolean autoDelete) { return true; }

    public int NET_DVR_Login_V30(String ip, int port, String user, String password, NET_DVR_DEVICEINFO_V30 info) { return nextId.getAndIncrement(); }
    public boolean NET_DVR_Logout_V30(int userId) { return true; }
    public boolean NET_DVR_SetExceptionCallBack(ExceptionCallBack cb) { return true; }

    public int NET_DVR_RealPlay_V40(int userId, NET_DVR_PREVIEWINFO info, RealPlayCallBack cb) { return nextId.getAndIncrement(); }
    public boolean NET_DVR_StopRealPlay(int playHandle) { return true; }

    /**
     * Leaves out untouched, so byAudioEncType stays 0. The SDK fills in the device's current audio
     * encoding.
     */
    public boolean NET_DVR_GetCurrentAudioCompress(int userId, NET_DVR_COMPRESSION_AUDIO out) { return true; }
    public int NET_DVR_StartVoiceCom_MR_V30(int userId, int voiceChannel, VoiceDataCallBack cb) { return nextId.getAndIncrement(); }
    public boolean NET_DVR_StopVoiceCom(int voiceHandle) { return true; }
    public boolean NET_DVR_VoiceComSendData(int voiceHandle, byte[] data, int len) { return true; }

    public boolean NET_DVR_PTZControl(int playHandle, int command, int stop) { return true; }
    public boolean NET_DVR_PTZPreset(int playHandle, int command, int presetIndex) { return true; }
    public boolean NET_DVR_PTZCruise(int playHandle, int command, byte cruiseRoute, byte cruisePoint, short input) { return true; }
    public boolean NET_DVR_PTZTrack(int playHandle, int command) { return true; }
    public boolean NET_DVR_PTZSelZoomIn(int playHandle, NET_DVR_POINT_FRAME frame) { return true; }

    public int NET_DVR_FindFile_V30(int userId, NET_DVR_FILECOND cond) { return nextId.getAndIncrement(); }
    /** 1003: no more files. */
    public int NET_DVR_FindNextFile_V30(int findHandle, NET_DVR_FINDDATA_V30 out) { return 1003; }
    public boolean NET_DVR_FindClose_V30(int findHandle) { return true; }

    public int NET_DVR_PlayBackByName(int userId, String fileName) { return nextId.getAndIncrement(); }
    public int NET_DVR_PlayBackByTime(int userId, int channel, NET_DVR_TIME start, NET_DVR_TIME stop) { return nextId.getAndIncrement(); }
    public boolean NET_DVR_SetPlayDataCallBack(int playbackHandle, PlaybackCallBack cb) { return true; }
    public boolean NET_DVR_PlayBackControl_V40(int playbackHandle, int code, byte[] in, int inLen, Object out) { return true; }
    /**
     * Always 0 here, so playback never appears to advance. The SDK reports the position as a
     * percentage.
     */
    public int NET_DVR_GetPlayBackPos(int playbackHandle) { return 0; }
    public boolean NET_DVR_StopPlayBack(int playbackHandle) { return true; }
}
