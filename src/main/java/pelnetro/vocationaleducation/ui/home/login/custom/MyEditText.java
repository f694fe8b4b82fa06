/*
 * An EditText that keeps the caret after the last character and ignores a touch-down that comes
 * within 500 ms of the previous one.
 */
package pelnetro.vocationaleducation.ui.home.login.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyEditText extends AppCompatEditText{
    private long lastTime = 0;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //输入完光标在最后一位
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Any selection change, including one made by tapping mid-text, is overridden so the caret
        // always sits at the end.
        setSelection(getText().length());
    }

    //防止双击
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                long currentTime = System.currentTimeMillis();
                // Taps at 1000 ms and 1300 ms: the second is within 500 ms, so it is consumed
                // without reaching super. lastTime still moves to 1300, so a third tap at 1700 is
                // also swallowed, and each quick tap extends the window.
                if (currentTime - lastTime < 500) {
                    //保存当前点击时间
                    lastTime = currentTime;
                    return true;
                }
                //保存当前点击时间
                lastTime = currentTime;
                return super.onTouchEvent(event);
        }
        // Actions other than ACTION_DOWN always go to the normal handling.
        return super.onTouchEvent(event);
    }

}
