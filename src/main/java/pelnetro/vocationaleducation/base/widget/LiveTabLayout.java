/*
 * Horizontal bar of two text tabs built in code. A click on a tab highlights it blue and bold,
 * turns the other gray and normal, and then calls onTab1 or onTab2 on the listener if one is set.
 * The first tab starts highlighted without calling the listener.
 */
package pelnetro.vocationaleducation.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * des 两个标签的切换栏 (达人 / 直播)
 */
public class LiveTabLayout extends LinearLayout {

    private final TextView mTab1;
    private final TextView mTab2;
    /**
     * This is optional; while it is null, clicks still switch the highlight.
     */
    private onTabSelectListener mListener;

    public LiveTabLayout(Context context) {
        this(context, null);
    }

    public LiveTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mTab1 = addTab(context, "达人");
        mTab2 = addTab(context, "直播");
        mTab1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight changes before the listener runs. Clicking the tab that is already
                // selected calls the listener again.
                select(true);
                if (mListener != null) {
                    mListener.onTab1();
                }
            }
        });
        mTab2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(false);
                if (mListener != null) {
                    mListener.onTab2();
                }
            }
        });
        select(true);
    }

    private TextView addTab(Context context, String text) {
        TextView tab = new TextView(context);
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The base padding is 10dp in pixels, doubled horizontally: at density 2 that gives 40px
        // left and right and 20px top and bottom.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        tab.setPadding(pad * 2, pad, pad * 2, pad);
        addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return tab;
    }

    /**
     * true highlights tab 1 and false highlights tab 2. setSelected is also updated so any
     * state-based drawables on the tabs follow.
     */
    private void select(boolean first) {
        mTab1.setSelected(first);
        mTab2.setSelected(!first);
        mTab1.setTextColor(first ? Color.parseColor("#3D8BFF") : Color.GRAY);
        mTab2.setTextColor(first ? Color.GRAY : Color.parseColor("#3D8BFF"));
        mTab1.setTypeface(null, first ? Typeface.BOLD : Typeface.NORMAL);
        mTab2.setTypeface(null, first ? Typeface.NORMAL : Typeface.BOLD);
    }

    public void setOnTabSelectListener(onTabSelectListener listener) {
        mListener = listener;
    }

    public interface onTabSelectListener {
        void onTab1();

        void onTab2();
    }
}
