/*
 * Code-entry widget that draws four bordered boxes in a row. A transparent, cursorless numeric
 * EditText of the same height lies on top, so taps and typing reach the hidden field while the
 * boxes show its characters. After every change the watcher copies the text into inputContent and
 * redraws each box from it. It then tells the listener whether four digits are present, and
 * getEditContent returns that cached text.
 */
package pelnetro.vocationaleducation.ui.home.login.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 验证码输入框：一排方格显示数字，隐藏的输入框接收输入
 */
public class VerifyCodeView extends RelativeLayout {
    /**
     * MAX sets both the number of boxes and the EditText length limit, which keeps the two in
     * step.
     */
    private static final int MAX = 4;
    private final TextView[] textViews = new TextView[MAX];
    private final MyEditText editText;
    private String inputContent = "";
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // density converts dp to pixels. On a 3.0 density screen the 48 dp height becomes 144 px
        // and the 8 dp side margin becomes 24 px.
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < MAX; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            tv.setTextColor(0xff2A2C30);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setStroke((int) dp, 0xffcccccc);
            bg.setCornerRadius(4 * dp);
            tv.setBackground(bg);
            // A width of 0 with weight 1 splits the row evenly among the four boxes after their
            // margins.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * dp), 1);
            int m = (int) (8 * dp);
            lp.setMargins(m, 0, m, 0);
            boxes.addView(tv, lp);
            textViews[i] = tv;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The field is added after the boxes, so it sits above them in the RelativeLayout and
        // receives the touches. Its transparent text and hidden cursor leave only the boxes
        // visible.
        editText = new MyEditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter rejects a fifth digit, so inputContent never exceeds four characters
        // and the completion check below fires exactly at four.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * dp)));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputContent = s.toString();
                for (int i = 0; i < MAX; i++) {
                    // Boxes beyond the typed length are cleared. Typing 12 fills boxes 0 and 1 and
                    // blanks boxes 2 and 3, and deleting a digit empties the last filled box.
                    textViews[i].setText(i < inputContent.length() ? String.valueOf(inputContent.charAt(i)) : "");
                }
                if (inputCompleteListener != null) {
                    // invalidContent fires on every change below four digits, including the first
                    // digit typed and each deletion after completion, so listeners must tolerate
                    // repeated calls.
                    if (inputContent.length() >= MAX) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.invalidContent();
                    }
                }
            }
        });
    }

    /**
     * Passing null turns off the callbacks; the boxes still update.
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * @return 输入的验证码
     */
    public String getEditContent() {
        return inputContent;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
