/*
 * Full-screen player for a URL supplied by the caller. init hides the player title, makes the
 * player's back button close the screen, and configures touch gestures with no play-while-caching.
 * The lifecycle callbacks pause, resume and release the player along with the activity.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

/**
 * 全屏播放一个视频, 地址由调用方给出
 */
public class VideoActivity extends BaseActivity {
    StandardGSYVideoPlayer mVideoPlayer;

    public static void toActivity(Context context, String url) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void init() {
        mVideoPlayer = findViewById(R.id.video_player);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The URL extra is used exactly as given; setCacheWithPlay(false) streams it without
        // caching while it plays.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setUrl(getIntent().getStringExtra("url"))
                .setCacheWithPlay(false)
                .build(mVideoPlayer);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops playback while the screen is not in the foreground; onResume asks the
        // player to continue.
        mVideoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing in onDestroy frees the player along with the screen, so a finished activity
        // does not keep it.
        mVideoPlayer.release();
    }
}
