/*
 * Banner built from a ViewPager of images with a row of dots overlaid at the bottom centre.
 * Settings are collected by chained calls and take effect only in finishConfig, which sets margins
 * and padding, installs the adapter, builds one dot per item and starts the timer. A main-thread
 * handler pages forward every mSeconds seconds, wrapping at the end; the timer restarts on attach
 * and stops on detach. Page changes recolour the dots, and tapping an image reports its banner id.
 */
package pelnetro.vocationaleducation.base.banner.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.entity.BannerBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.util.GlideRoundTransform;

/**
 * des 轮播图: 图片 ViewPager + 底部圆点, 按设定秒数自动翻页, 点击回调轮播图 id
 * 用法: initBanner(list, gallery).addPageMargin(..).addPoint(..)...finishConfig().addBannerListener(..)
 */
public class BannerViewPager extends FrameLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mPointLayout;
    /**
     * Bound to the main looper, so the page-turn runnable always touches the views on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<BannerBean> mList = new ArrayList<>();
    private boolean mGallery;
    private int mPageMargin;
    private int mSideMargin;
    /**
     * Dot size and bottom offset are in dp and are converted with dp() in finishConfig.
     */
    private int mPointSize = 6;
    private int mPointBottom = 10;
    private int mCorners;
    /**
     * Auto-turn interval in seconds; zero or less never schedules the timer.
     */
    private int mSeconds;
    private OnClickBannerListener mListener;

    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            // Pages forward and wraps: with 3 items, from index 2 the next index is (2+1)%3, which
            // is 0.
            if (mList.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mList.size());
            }
            // Reposts itself, so it keeps running until removeCallbacks is called on detach or on
            // reconfiguration; the long multiply keeps large second counts from overflowing int.
            mHandler.postDelayed(this, mSeconds * 1000L);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPointLayout = new LinearLayout(context);
        mPointLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mPointLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the white dot in step with the page, whether paged by the user or by the
                // timer.
                selectPoint(position);
            }
        });
    }

    //gallery 为 true 时两侧露出相邻页 (宽度为 addPageMargin 的第二个参数)
    public BannerViewPager initBanner(List<BannerBean> list, boolean gallery) {
        // Stops any running timer, since the old list is about to be replaced.
        mHandler.removeCallbacks(mTurnPage);
        // The caller's list is stored as is, not copied; null becomes an empty list, so later size
        // checks never see null.
        mList = list == null ? new ArrayList<BannerBean>() : list;
        mGallery = gallery;
        return this;
    }

    //页间距, 两侧边距 (dp)
    public BannerViewPager addPageMargin(int pageMargin, int sideMargin) {
        mPageMargin = pageMargin;
        mSideMargin = sideMargin;
        return this;
    }

    //圆点大小 (dp)
    public BannerViewPager addPoint(int size) {
        mPointSize = size;
        return this;
    }

    //圆点距底部 (dp)
    public BannerViewPager addPointBottom(int bottom) {
        mPointBottom = bottom;
        return this;
    }

    //图片圆角 (dp)
    public BannerViewPager addRoundCorners(int corners) {
        mCorners = corners;
        return this;
    }

    //自动翻页间隔 (秒), 0 不翻页
    public BannerViewPager addStartTimer(int seconds) {
        mSeconds = seconds;
        return this;
    }

    public BannerViewPager finishConfig() {
        mViewPager.setPageMargin(dp(mPageMargin));
        // In gallery mode the pager gets side padding and stops clipping to it, so neighbouring
        // pages show in the padding; otherwise the padding is zero and clipping stays on.
        int side = mGallery ? dp(mSideMargin) : 0;
        mViewPager.setPadding(side, 0, side, 0);
        mViewPager.setClipToPadding(!mGallery);
        mViewPager.setAdapter(new BannerAdapter());
        // Dots are rebuilt from the current list each time finishConfig runs, and their bottom
        // margin is applied to the dot row's layout params.
        mPointLayout.removeAllViews();
        ((LayoutParams) mPointLayout.getLayoutParams()).bottomMargin = dp(mPointBottom);
        for (int i = 0; i < mList.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(mPointSize), dp(mPointSize));
            // Half a dot on each side, so adjacent dots are one dot width apart: 6 dp dots get 3
            // dp per side and 6 dp between them.
            lp.leftMargin = lp.rightMargin = dp(mPointSize) / 2;
            mPointLayout.addView(point, lp);
        }
        // The pager starts at page 0 after a new adapter is set, so the first dot is lit to match.
        selectPoint(0);
        // Cleared before posting so that a repeated finishConfig never leaves two timers running.
        mHandler.removeCallbacks(mTurnPage);
        if (mSeconds > 0 && mList.size() > 1) {
            mHandler.postDelayed(mTurnPage, mSeconds * 1000L);
        }
        return this;
    }

    public BannerViewPager addBannerListener(OnClickBannerListener listener) {
        mListener = listener;
        return this;
    }

    private void selectPoint(int position) {
        for (int i = 0; i < mPointLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Selected dot is opaque white and the rest a translucent white; a position with no
            // matching dot leaves all of them dim.
            dot.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            mPointLayout.getChildAt(i).setBackground(dot);
        }
    }

    private String imageUrl(String image) {
        // Null and values that start with "http", which includes https, are passed through; any
        // other value is treated as a file name under /upload/ on the host.
        if (image == null || image.startsWith("http")) {
            return image;
        }
        return RetrofitHelper.host("http://203.0.113.10:8081") + "/upload/" + image;
    }

    private int dp(int value) {
        // Converts dp to pixels with the screen density and truncates: 6 dp at density 3.0 gives
        // 18 px, and 6 dp at 1.5 gives 9 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer with the settings in place when the view is attached again, after the
        // stop in onDetachedFromWindow.
        mHandler.removeCallbacks(mTurnPage);
        if (mSeconds > 0 && mList.size() > 1) {
            mHandler.postDelayed(mTurnPage, mSeconds * 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the callback here stops the repost loop, so a detached banner is not paged by
        // the handler.
        mHandler.removeCallbacks(mTurnPage);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Read from mList on every call, so it follows the list given to initBanner.
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new ImageView loaded by Glide; the bean is captured final so the
            // click listener can report its id.
            final BannerBean bean = mList.get(position);
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            DrawableRequestBuilder<String> request = Glide.with(getContext()).load(imageUrl(bean.getImage()));
            // With rounded corners, the center crop is applied first and the rounding second, so
            // corners are cut from the already cropped image.
            if (mCorners > 0) {
                request = request.transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), mCorners));
            }
            request.into(image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The listener is read at click time, so one set by addBannerListener
                        // after finishConfig still receives clicks.
                        mListener.onBannerClick(bean.getId());
                    }
                }
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the ImageView returned by instantiateItem, which is why
            // isViewFromObject can compare by identity.
            container.removeView((View) object);
        }
    }

    public interface OnClickBannerListener {
        void onBannerClick(int bannerId);
    }
}
