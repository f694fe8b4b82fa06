/*
 * Base RxJava subscriber whose onNext and onCompleted do nothing, so callers override only what
 * they need. Every error is logged, and a server-side DataResultException also shows its message
 * as a toast.
 */
package pelnetro.vocationaleducation.http.subscriber;

import android.util.Log;

import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.util.ToastUtils;
import rx.Subscriber;

/**
 * 通用订阅者：默认记录错误，服务端返回的错误信息以 toast 提示
 */
public class CommonSubscriber<T> extends Subscriber<T> {
    private static final String TAG = "CommonSubscriber";

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError", e);
        // Subclasses also match here, such as the DataResultException in the classes common
        // package.
        if (e instanceof DataResultException) {
            ToastUtils.showShort(((DataResultException) e).errorInfo);
        }
    }

    @Override
    public void onCompleted() {
    }
}
