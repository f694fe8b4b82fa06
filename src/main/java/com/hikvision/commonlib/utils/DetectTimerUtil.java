/*
 * Runs a background thread that calls the callback's onTimerTrigger and then waits mWaitTime ms on
 * a shared lock, repeating until stopped. All flags and the current thread reference are guarded
 * by mTimerDataLock. stopTimer and notifyTimer wake the wait early, and suspendTimer makes the
 * loop block until it is woken.
 */
package com.hikvision.commonlib.utils;

import android.util.Log;

public class DetectTimerUtil {
    private static final String TAG = "DetectTimerUtil";

    /**
     * 调用外传频率1000ms
     */
    private static final int FREQUENCE = 1000;
    /**
     * Starts true, so isStopTimer reports stopped before startTimer is called.
     */
    private boolean isStop = true;
    private boolean isSupend = false;
    private boolean isWaitting = false;

    /**
     * 休眠时间
     */
    private long mWaitTime = 1000;
    /**
     * Zero-length array used only as the monitor for the flags and for wait/notify.
     */
    private byte[] mTimerDataLock = new byte[0];
    /**
     * A loop thread that finds a different thread stored here exits, so calling startTimer again
     * retires the old loop at its next check.
     */
    private Thread mTimerThread;

    public DetectTimerUtil(IDetectTimerCallback IDetectTimerCallback) {
        this.mIDetectTimerCallback = IDetectTimerCallback;
    }

    private IDetectTimerCallback mIDetectTimerCallback;

    public void setWaitTime(long mWaitTime) {
        this.mWaitTime = mWaitTime;
        Log.i(TAG, "setWaitTime() mWaitTime :" + mWaitTime);
    }

    public boolean isStopTimer() {
        synchronized (mTimerDataLock) {
            return isStop;
        }
    }

    /**
     * The flag and thread reference are published under the lock before start, so the new thread
     * sees itself as the current one.
     */
    public void startTimer() {
        Log.i(TAG, "startTimer.");
        Thread timerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    reqTimerThread();
                } catch (InterruptedException e) {
                    Log.e(TAG, "mCallReqTimerThread,InterruptedException");
                    e.printStackTrace();
                }
            }
        });
        synchronized (mTimerDataLock) {
            isStop = false;
            mTimerThread = timerThread;
        }
        timerThread.start();
        Log.i(TAG, "startTimer,isStop:" + isStop);
    }

    /**
     * notifyAll ends any wait early so the loop rechecks isStop and exits; the thread is not
     * joined.
     */
    public void stopTimer() {
        Log.i(TAG, "stopTimer.");
        synchronized (mTimerDataLock) {
            isStop = true;
            mTimerDataLock.notifyAll();
        }
        Log.i(TAG, "stopTimer,end.");
    }

    /**
     * Only sets the flag, so it takes effect after the current wait ends; clearing it does not
     * wake a blocked loop.
     */
    public void suspendTimer(boolean bSupend) {
        Log.i(TAG, "suspendTimer.");
        synchronized (mTimerDataLock) {
            isSupend = bSupend;
        }
        Log.i(TAG, "suspendTimer,end.");
    }

    /**
     * isWaitting is also true during the timed wait, so with mWaitTime 1000 a call made 200 ms in
     * fires the next trigger at once.
     */
    public void notifyTimer() {
        synchronized (mTimerDataLock) {
            Log.i(TAG, "notifyTimer ,isWaitting:" + isWaitting);
            if (isWaitting) {
                mTimerDataLock.notifyAll();
            }
            Log.i(TAG, "notifyTimer ,end");
        }

    }

    private void reqTimerThread() throws InterruptedException {
        Log.i(TAG, "reqTimerThread,start.");
        while (true) {
            synchronized (mTimerDataLock) {
                if (isStop || Thread.currentThread() != mTimerThread) {
                    Log.i(TAG, "reqTimerThread,stop.");
                    break;
                }
                if (isSupend) {
                    Log.i(TAG, "reqTimerThread wait.");
                    isWaitting = true;
                    mTimerDataLock.wait();
                    // Goes back to the top check, which then breaks out of the loop.
                    if (isStop || Thread.currentThread() != mTimerThread) {
                        continue;
                    }
                }
                isWaitting = false;
                // The callback runs while the lock is held, so other methods block until it
                // returns.
                handleDatas();
                isWaitting = true;
                // wait releases the lock, letting stop and notify calls get in.
                mTimerDataLock.wait(mWaitTime);
            }
        }
        Log.i(TAG, "reqTimerThread(),end.");
    }

    private void handleDatas() {
        if (mIDetectTimerCallback != null) {
            mIDetectTimerCallback.onTimerTrigger();
        }
    }

    public interface IDetectTimerCallback {
        void onTimerTrigger();
    }
}
