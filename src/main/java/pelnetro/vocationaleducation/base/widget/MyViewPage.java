/*
 * ViewPager that ignores touch: it neither intercepts nor handles events, so swipes never change
 * pages and only setCurrentItem does.
 */
package pelnetro.vocationaleducation.base.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * des 不能手势滑动的 ViewPager, 只通过标签切换页面
 */
public class MyViewPage extends ViewPager {

    public MyViewPage(Context context) {
        super(context);
    }

    public MyViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting also lets touches reach the views inside the pages.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
