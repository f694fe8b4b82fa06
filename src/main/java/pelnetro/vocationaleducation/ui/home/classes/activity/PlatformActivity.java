/*
 * Course detail screen with three tabs, for video, pictures and tests, held in a ViewPager linked
 * to a TabLayout. init stores the intent's id in the static mId before the pager is built, so the
 * fragments the adapter creates find it already set. mId keeps the value from the most recent
 * launch.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.ui.home.classes.fragment.PhotoFragment;
import pelnetro.vocationaleducation.ui.home.classes.fragment.TestFragment;
import pelnetro.vocationaleducation.ui.home.classes.fragment.VedioFragment;

/**
 * 精选课程详情: 视频 / 图片 / 试题 三个页签, 页签从 mId 读取课程id
 */
public class PlatformActivity extends BaseActivity {

    /**
     * Static, so it is shared across instances, and opening another course detail overwrites it
     * for every page that reads it.
     */
    public static String mId;
    private final String[] mTitles = {"视频", "图片", "试题"};

    public static void toActivity(Context context, String id) {
        Intent it = new Intent(context, PlatformActivity.class);
        it.putExtra("id", id);
        context.startActivity(it);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform;
    }

    @Override
    public void init() {
        mId = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.title)).setText("课程详情");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager pager = findViewById(R.id.viewpager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the video tab and 1 the picture tab, and any other index falls to
                // the test tab. This matches the order of mTitles.
                switch (position) {
                    case 0:
                        return new VedioFragment();
                    case 1:
                        return PhotoFragment.newInstance();
                    default:
                        return TestFragment.newInstance();
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }
        });
        // A limit equal to the tab count, 3, keeps every page alive once created, so switching
        // tabs does not tear pages down and reload them.
        pager.setOffscreenPageLimit(mTitles.length);
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(pager);
    }
}
