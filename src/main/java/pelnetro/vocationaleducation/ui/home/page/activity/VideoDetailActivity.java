/*
 * Video resource detail screen that plays the file named by the url extra, resolved against the
 * upload path. It shows two tabs, an introduction page and an evaluation page, both keyed by the
 * id extra. Each page receives the id as the string mCatalogId plus its own key value, and the
 * player follows the activity lifecycle.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.BaseTabViewPagerAdapter;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.ui.home.page.fragment.VideoDetailFragment;
import pelnetro.vocationaleducation.ui.home.page.fragment.VideoEvaluateFragment;

/**
 * 视频资源详情: 播放视频, 标签 简介(VideoDetailFragment) / 评价(VideoEvaluateFragment)
 */
public class VideoDetailActivity extends BaseActivity {
    /**
     * The url extra is appended to this base, so callers pass a path relative to the upload
     * directory rather than a full URL.
     */
    String URL = RetrofitHelper.host("http://203.0.113.10:8081") + "/upload/";
    StandardGSYVideoPlayer mVideoPlayer;
    private String[] titles = {"简介", "评价"};

    public static void toActivity(Context context, int id, String url) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.title)).setText("视频详情");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing id defaults to 0, and that value then reaches both pages.
        int id = getIntent().getIntExtra("id", 0);
        mVideoPlayer = findViewById(R.id.iv_video);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        // The player's own back button is hidden, so closing the screen goes through iv_back
        // alone.
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setUrl(URL + getIntent().getStringExtra("url"))
                .setCacheWithPlay(false)
                .build(mVideoPlayer);

        Bundle info = new Bundle();
        // The detail page gets key 0 and the evaluation page key 1. Only the detail page also
        // receives the id as an int; the evaluation page receives it only as the string
        // mCatalogId.
        info.putInt("key", 0);
        info.putInt("id", id);
        info.putString("mCatalogId", String.valueOf(id));
        Fragment detail = new VideoDetailFragment();
        detail.setArguments(info);
        Bundle comment = new Bundle();
        comment.putInt("key", 1);
        comment.putString("mCatalogId", String.valueOf(id));
        Fragment evaluate = new VideoEvaluateFragment();
        evaluate.setArguments(comment);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(detail);
        fragments.add(evaluate);
        ViewPager vp = findViewById(R.id.vp);
        // The pages belong directly to the activity, so its support fragment manager is used. The
        // fragment order matches titles, giving the introduction first and the evaluation second.
        vp.setAdapter(new BaseTabViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        ((TabLayout) findViewById(R.id.tablelayout)).setupWithViewPager(vp);
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        mVideoPlayer.release();
    }
}
