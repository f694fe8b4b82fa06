// Stand-in for the unserved PlayM4 player library (org.MediaPlayer.PlayM4): only the members this app calls.
package org.MediaPlayer.PlayM4;

public interface PlayerCallBack {
    interface PlayerDisplayCB {
        void onDisplay(int port, byte[] data, int size, int width, int height, int timeStamp, int type, int reserved);
    }

    interface PlayerPreRecordCB {
        void onPreRecord(int port, byte[] data, int size);
    }

    interface PlayerPlayEndCB {
        void onPlayEnd(int port);
    }
}
