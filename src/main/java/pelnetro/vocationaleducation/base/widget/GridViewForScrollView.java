/*
 * A GridView that measures itself at full content height, so that every row is laid out inside a
 * scrolling parent instead of the grid scrolling on its own.
 */
package pelnetro.vocationaleducation.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewForScrollView extends GridView {
    public GridViewForScrollView(Context context,AttributeSet attrs){
        super(context,attrs);
    }
    public GridViewForScrollView(Context context) {

        super(context);

    }

    public GridViewForScrollView(Context context, AttributeSet attrs, int defStyle) {

        super(context,attrs,defStyle);

    }

    @Override

    public void onMeasure(int widthMeasureSpec,int heightMeasureSpec){

        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,

                MeasureSpec.AT_MOST);

        // Integer.MAX_VALUE >> 2 puts 0x1FFFFFFF in the size bits with mode AT_MOST. Adding 30
        // raises only the size, to 0x2000001D, and leaves the mode bits unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec+30);

    }
}
