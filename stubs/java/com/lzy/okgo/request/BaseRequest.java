// Stand-in for the unserved OkGo 2.x request base: collects url, tag and params, then runs the call on the served okhttp3 and reports on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String url;
    protected Object tag;
    protected final Map<String, List<String>> urlParams = new LinkedHashMap<>();
    protected final Map<String, List<File>> fileParams = new LinkedHashMap<>();

    BaseRequest(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        if (!urlParams.containsKey(key)) urlParams.put(key, new ArrayList<String>());
        urlParams.get(key).add(value);
        return (R) this;
    }

    public R params(String key, File file) {
        if (!fileParams.containsKey(key)) fileParams.put(key, new ArrayList<File>());
        fileParams.get(key).add(file);
        return (R) this;
    }

    /** The okhttp request this call sends; the callback gets upload progress through the body. */
    protected abstract Request buildRequest(AbsCallback<?> callback);

    /** Wraps a body so that each written chunk reaches callback.upProgress on the main thread. */
    protected RequestBody countingBody(final RequestBody body, final AbsCallback<?> callback) {
        return new RequestBody() {
            @Override
            public okhttp3.MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(okio.BufferedSink sink) throws IOException {
                final long total = contentLength(), start = SystemClock.elapsedRealtime();
                okio.BufferedSink counting = okio.Okio.buffer(new okio.ForwardingSink(sink) {
                    long done;

                    @Override
                    public void write(okio.Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        done += byteCount;
                        final long d = done, speed = d * 1000 / Math.max(1, SystemClock.elapsedRealtime() - start);
                        // Each chunk written posts its own upProgress to the main thread, so
                        // progress can arrive far more often than in OkGo 2.x, which limits how
                        // often it refreshes the UI.
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.upProgress(d, total, total > 0 ? d * 1f / total : 0, speed);
                            }
                        });
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }

    public <T> void execute(final AbsCallback<T> callback) {
        final long start = SystemClock.elapsedRealtime();
        // No response cache is read or filled: every call goes to the network, whereas OkGo 2.x
        // requests can be given a cache mode.
        OkGo.getOkHttpClient().newCall(buildRequest(callback)).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                Exception error = null;
                T result = null;
                if (!response.isSuccessful()) error = new IOException("HTTP " + response.code() + " for " + url);
                else try {
                    result = callback.convertSuccess(response, new AbsCallback.Progress() {
                        @Override
                        public void post(final long done, final long total) {
                            final long speed = done * 1000 / Math.max(1, SystemClock.elapsedRealtime() - start);
                            MAIN.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.downloadProgress(done, total, total > 0 ? done * 1f / total : 0, speed);
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    error = e;
                } finally {
                    response.close();
                }
                final Exception err = error;
                final T res = result;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (err != null) callback.onError(call, response, err);
                        else callback.onSuccess(res, call, response);
                    }
                });
            }
        });
    }
}
