// Stand-in for the unserved GSYVideoPlayer manager: tracks the full-window player and closes it on back.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    static StandardGSYVideoPlayer sFullPlayer;

    public static void setFullPlayer(StandardGSYVideoPlayer player) {
        sFullPlayer = player;
    }

    public static boolean backFromWindowFull(Context context) {
        if (sFullPlayer == null) return false;
        StandardGSYVideoPlayer full = sFullPlayer;
        sFullPlayer = null;
        full.quitWindowFullscreen();
        return true;
    }
}
