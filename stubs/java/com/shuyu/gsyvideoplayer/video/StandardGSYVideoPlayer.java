// Stand-in for the unserved GSYVideoPlayer standard player: the base view plus back/title bar, start, fullscreen and lock buttons, and a full-window copy.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Unlike the library player, this stub has no progress bar, seeking or touch gestures; its buttons
 * only switch the stored state and fullscreen copy.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    private final ImageView mBackButton, mStartButton, mFullscreenButton, mLockButton;
    private final TextView mTitleTextView;
    private boolean mNeedLockFull, mLocked;
    private StandardGSYVideoPlayer mFullPlayer, mOrigin;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout top = new LinearLayout(context);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mTitleTextView = new TextView(context);
        top.addView(mBackButton);
        top.addView(mTitleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mLockButton = new ImageView(context);
        mLockButton.setImageResource(android.R.drawable.ic_lock_lock);
        mLockButton.setVisibility(GONE);
        addView(mLockButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
                else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume(false);
                else startPlayLogic();
            }
        });
        mLockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock only flips a flag and reports it; the library player also hides its
                // controls and blocks touches while locked.
                mLocked = !mLocked;
                if (mLockClickListener != null) mLockClickListener.onClick(v, mLocked);
            }
        });
    }

    @Override
    protected void showState() {
        super.showState();
        if (mStartButton != null)
            mStartButton.setImageResource(mCurrentState == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (mTitleTextView != null) mTitleTextView.setText(mTitle);
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public TextView getTitleTextView() { return mTitleTextView; }

    public ImageView getBackButton() { return mBackButton; }

    public ImageView getFullscreenButton() { return mFullscreenButton; }

    public StandardGSYVideoPlayer getFullWindowPlayer() { return mFullPlayer; }

    /** Shows a copy of this player over the whole activity window. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mFullPlayer != null) return mFullPlayer;
        Activity activity = (Activity) context;
        if (statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (actionBar && activity.getActionBar() != null) activity.getActionBar().hide();
        final StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(context);
        full.mOrigin = this;
        full.setUp(mUrl, mCache, mTitle);
        full.mCurrentState = mCurrentState;
        full.showState();
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mLockClickListener = mLockClickListener;
        full.mProgressListener = mProgressListener;
        full.mLockButton.setVisibility(mNeedLockFull ? VISIBLE : GONE);
        OnClickListener back = new OnClickListener() {
            @Override
            public void onClick(View v) {
                GSYVideoManager.backFromWindowFull(v.getContext());
            }
        };
        full.mBackButton.setOnClickListener(back);
        full.mFullscreenButton.setOnClickListener(back);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(full,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullPlayer = full;
        GSYVideoManager.setFullPlayer(full);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        return full;
    }

    /** Removes this full-window copy and hands its state back to the player it came from. */
    public void quitWindowFullscreen() {
        if (mOrigin == null) return;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        Activity activity = (Activity) getContext();
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (activity.getActionBar() != null) activity.getActionBar().show();
        mOrigin.mFullPlayer = null;
        mOrigin.mCurrentState = mCurrentState;
        mOrigin.showState();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, mOrigin);
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFullPlayer == null) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (mFullPlayer != null) {
            GSYVideoManager.backFromWindowFull(activity);
        }
    }
}
