// Stand-in for the unserved audio engine library (com.hikvision.audio): only the members this app calls.
package com.hikvision.audio;

public class AudioCodecParam {
    public int nCodecType, nVolume, nChannel, nBitWidth, nSampleRate, nBitRate;
}
