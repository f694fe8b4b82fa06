/*
 * Drives a countdown label in the same way as CountDownTimerUtils, but shows a short "Ns" text at
 * size 15. The white text and gray background are the same in both states, so only the text and
 * clickability change.
 */
package pelnetro.vocationaleducation.ui.home.login.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;

public class DownTimerUtils extends CountDownTimer {

    private TextView mTextView;

    public DownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setTextSize(15);
        mTextView.setTextColor(0XFFFFFFFF);

        // The value is floored whole seconds, so 4999 ms shows as 4s.
        mTextView.setText(millisUntilFinished / 1000 + "s");
        mTextView.setBackgroundResource(R.color.gray_FF4);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setTextSize(15);
        // Clickability comes back only when the full duration has elapsed.
        mTextView.setClickable(true);
        mTextView.setTextColor(0XFFFFFFFF);
        mTextView.setBackgroundResource(R.color.gray_FF4);
    }

}
