// Stand-in for the unserved GSYVideoPlayer option builder: collects the options this app sets and applies them to a player.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    boolean isTouchWiget, rotateViewAuto, lockLand, autoFullWithSize, showFullAnimation, needLockFull, cacheWithPlay;
    String url, videoTitle = "";
    GSYSampleCallBack callBack;
    LockClickListener lockClickListener;
    GSYVideoProgressListener progressListener;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean b) { isTouchWiget = b; return this; }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean b) { rotateViewAuto = b; return this; }

    public GSYVideoOptionBuilder setLockLand(boolean b) { lockLand = b; return this; }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean b) { autoFullWithSize = b; return this; }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean b) { showFullAnimation = b; return this; }

    public GSYVideoOptionBuilder setNeedLockFull(boolean b) { needLockFull = b; return this; }

    public GSYVideoOptionBuilder setUrl(String u) { url = u; return this; }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean b) { cacheWithPlay = b; return this; }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack c) { callBack = c; return this; }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener l) { lockClickListener = l; return this; }

    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener l) { progressListener = l; return this; }

    /**
     * Only the source, cache flag, title, callbacks and lock option reach the player; the touch,
     * rotation, landscape-lock, auto-size and animation flags are kept but never applied, unlike
     * the library's build.
     */
    public void build(StandardGSYVideoPlayer player) {
        player.setUp(url, cacheWithPlay, videoTitle);
        player.setVideoAllCallBack(callBack);
        player.setLockClickListener(lockClickListener);
        player.setGSYVideoProgressListener(progressListener);
        player.setNeedLockFull(needLockFull);
    }
}
