// Stand-in for the unserved audio engine library (com.hikvision.audio): only the members this app calls.
package com.hikvision.audio;

/** No sound device: every call succeeds (0), nothing is played and no microphone data is delivered. */
public class AudioEngine {
    public AudioEngine(int mode) { }

    public int open() { return 0; }
    public int close() { return 0; }
    public int setAudioParam(AudioCodecParam param, int mode) { return 0; }
    public int setAudioCallBack(AudioEngineCallBack.RecordDataCallBack cb, int type) { return 0; }
    public int startPlay() { return 0; }
    public int stopPlay() { return 0; }
    public int startRecord() { return 0; }
    public int stopRecord() { return 0; }
    public int inputData(byte[] data, int len) { return 0; }
}
