/*
 * Plays one video with GSYVideoPlayer. init sets up the player with the intent's URL and name and
 * starts playback at once. The lifecycle overrides pause, resume and release the player along with
 * the activity.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

/**
 * 课程视频播放, 地址和标题由调用方给出
 */
public class VedioActitivty extends BaseActivity {
    private StandardGSYVideoPlayer mVideoPlayer;

    public static void toActivity(Context context, String url, String name) {
        Intent it = new Intent(context, VedioActitivty.class);
        it.putExtra("url", url);
        it.putExtra("name", name);
        context.startActivity(it);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vedio;
    }

    @Override
    public void init() {
        mVideoPlayer = findViewById(R.id.video_player);
        mVideoPlayer.setUp(getIntent().getStringExtra("url"), false, getIntent().getStringExtra("name"));
        // The name is also written straight into the player's title view.
        mVideoPlayer.getTitleTextView().setText(getIntent().getStringExtra("name"));
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Playback starts as soon as the screen opens, with no tap needed.
        mVideoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the video when the activity leaves the foreground, so it does not keep playing
        // unseen.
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
        // Frees the player when the activity is destroyed. mVideoPlayer is set in init, so this
        // relies on init having run.
        mVideoPlayer.release();
    }
}
