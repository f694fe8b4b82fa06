// Stand-in for the unserved XTabLayout: a row of text tabs; linked to a ViewPager it makes one tab per page and keeps tab and page in step.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {
    public static final class Tab {
        private CharSequence mText;
        private TextView mView;

        public Tab setText(CharSequence text) {
            mText = text;
            if (mView != null) mView.setText(text);
            return this;
        }
    }

    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private ViewPager mViewPager;
    private int mSelected = -1;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mStrip = new LinearLayout(context);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        final int position = mTabs.size();
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setText(tab.mText);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(position);
                if (mViewPager != null) mViewPager.setCurrentItem(position);
            }
        });
        tab.mView = view;
        mTabs.add(tab);
        mStrip.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (mSelected < 0) selectTab(position);
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    private void selectTab(int position) {
        mSelected = position;
        for (int i = 0; i < mTabs.size(); i++) {
            TextView v = mTabs.get(i).mView;
            v.setSelected(i == position);
            v.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /** Replaces the tabs with one per page of the pager's adapter, titled with its page titles. */
    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mTabs.clear();
        mStrip.removeAllViews();
        mSelected = -1;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) for (int i = 0; i < adapter.getCount(); i++) addTab(newTab().setText(adapter.getPageTitle(i)));
        if (!mTabs.isEmpty()) selectTab(Math.min(viewPager.getCurrentItem(), mTabs.size() - 1));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mViewPager == viewPager && position < mTabs.size()) selectTab(position);
            }
        });
    }
}
