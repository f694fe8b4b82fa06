package pelnetro.vocationaleducation.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 答题倒计时，时间到后回调 OnEnd
 */
public class TimeThreadUtil {
    private final int time;
    private final OnEndPaperListener listener;

    /**
     * @param time 剩余时间（毫秒）
     */
    public TimeThreadUtil(int time, OnEndPaperListener listener) {
        this.time = time;
        this.listener = listener;
    }

    /**
     * 开始计时，不阻塞当前线程
     */
    public void run() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.OnEnd();
            }
        }, Math.max(time, 0));
    }

    public interface OnEndPaperListener {
        void OnEnd();
    }
}
