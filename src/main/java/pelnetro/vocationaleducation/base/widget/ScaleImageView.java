/*
 * Full-screen image viewer shown in a dialog. setUrls stores the URLs and the starting index.
 * create then builds a black frame with a ViewPager, whose pages load each URL through Glide, and
 * an index label at the bottom. Tapping any image dismisses the dialog. Each call to create builds
 * and shows a new dialog from the list held at that moment.
 */
package pelnetro.vocationaleducation.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * des 全屏图片浏览: 从指定位置开始左右滑动查看, 点击图片关闭
 */
public class ScaleImageView {

    private final Context mContext;
    /**
     * Never null after setUrls; an empty list gives a pager with no pages.
     */
    private List<String> mUrls = new ArrayList<>();
    private int mStartIndex;

    public ScaleImageView(Context context) {
        mContext = context;
    }

    public void setUrls(List<String> urls, int startIndex) {
        // The given list is kept by reference, so later changes to it show up in the next create.
        mUrls = urls == null ? new ArrayList<String>() : urls;
        mStartIndex = startIndex;
    }

    public void create() {
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(mContext);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(mContext);
        final TextView index = new TextView(mContext);
        index.setTextColor(Color.WHITE);
        // 40px bottom padding keeps the label off the screen's bottom edge.
        index.setPadding(0, 0, 0, 40);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView, so the view matches only itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(mContext);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                Glide.with(mContext).load(mUrls.get(position)).into(image);
                // The view must be added to the container here; destroyItem removes it when the
                // pager drops that page.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The label is 1-based: position 0 of 5 URLs shows 1/5.
                index.setText((position + 1) + "/" + mUrls.size());
            }
        });
        // The start index is clamped into the list: 7 with 5 URLs becomes 4. With an empty list,
        // min gives -1 and max raises it to 0, so the label reads 1/0.
        int start = Math.max(0, Math.min(mStartIndex, mUrls.size() - 1));
        pager.setCurrentItem(start);
        // The label is also set directly, because no page-change callback fires when the pager
        // stays on page 0.
        index.setText((start + 1) + "/" + mUrls.size());
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        root.addView(index, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
    }
}
