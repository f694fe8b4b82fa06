/*
 * Countdown for a verification-code button. Each tick shows the remaining whole seconds and keeps
 * the button disabled, and onFinish re-enables it with a fixed label.
 */
package pelnetro.vocationaleducation.base.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

public class VerificationCountDownTimer extends CountDownTimer {

    private TextView btn_count;

    public VerificationCountDownTimer(long millisInFuture, long countDownInterval, TextView btn_count) {
        super(millisInFuture, countDownInterval);
        this.btn_count = btn_count;
    }

    /**
     * 定时过程
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59,800 ms shows 59.
        btn_count.setText(millisUntilFinished / 1000 + "秒");
        btn_count.setEnabled(false);
    }

    /**
     * 定时结束
     */
    @Override
    public void onFinish() {
        btn_count.setEnabled(true);
        btn_count.setText("获取验证码");
    }
}
