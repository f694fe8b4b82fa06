/*
 * Drives a resend-code label. Each tick disables the label and shows the seconds left. On finish
 * the label is re-enabled with the retry text and a different text color.
 */
package pelnetro.vocationaleducation.ui.home.login.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;

public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setTextSize(14);
        mTextView.setTextColor(0xff2A2C30);

        // Integer division floors the remaining time, so 59400 ms shows as 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新获取");
        mTextView.setBackgroundResource(R.color.white);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setTextSize(14);
        // Re-enabling the click here is what lets SecurityActivity's onClick fire again.
        mTextView.setClickable(true);
        mTextView.setTextColor(0xff476C9B);
        mTextView.setBackgroundResource(R.color.white);
    }

}
