// Stand-in for the unserved audio engine library (com.hikvision.audio): only the members this app calls.
package com.hikvision.audio;

public interface AudioEngineCallBack {
    interface RecordDataCallBack {
        void onRecordDataCallBack(byte[] data, int len);
    }
}
