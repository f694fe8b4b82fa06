// Stand-in for the unserved OkGo 2.x callback base: turns the response into T; every method runs on the main thread except convertSuccess.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {
    /** Reads the body off the main thread; may call {@link #downloadProgress} through the request's poster. */
    public abstract T convertSuccess(Response response, Progress progress) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }

    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /** Hands a progress step to the main thread. */
    public interface Progress {
        void post(long currentSize, long totalSize);
    }
}
