// Stand-in for the unserved okhttputils 2.6 entry point: postString() requests sent through the served okhttp3, answered on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtils {
    private static OkHttpUtils sInstance;
    private final OkHttpClient mClient;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OkHttpUtils(OkHttpClient client) {
        mClient = client == null ? new OkHttpClient() : client;
    }

    /**
     * Each call here replaces the shared instance, whereas okhttputils keeps its first instance
     * and ignores clients passed later.
     */
    public static synchronized OkHttpUtils initClient(OkHttpClient client) {
        sInstance = new OkHttpUtils(client);
        return sInstance;
    }

    public static synchronized OkHttpUtils getInstance() {
        if (sInstance == null) sInstance = new OkHttpUtils(null);
        return sInstance;
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static class PostStringBuilder {
        private final Request.Builder mBuilder = new Request.Builder();
        private int mId;
        private String mContent = "";
        private MediaType mMediaType = MediaType.parse("text/plain;charset=utf-8");

        public PostStringBuilder url(String url) { mBuilder.url(url); return this; }

        public PostStringBuilder addHeader(String key, String value) { mBuilder.addHeader(key, value); return this; }

        public PostStringBuilder id(int id) { mId = id; return this; }

        public PostStringBuilder content(String content) { mContent = content; return this; }

        public PostStringBuilder mediaType(MediaType mediaType) { mMediaType = mediaType; return this; }

        public RequestCall build() {
            return new RequestCall(mBuilder.post(RequestBody.create(mMediaType, mContent)).build(), mId);
        }
    }

    public static class RequestCall {
        private final Request mRequest;
        private final int mId;

        RequestCall(Request request, int id) {
            mRequest = request;
            mId = id;
        }

        public void execute(final StringCallback callback) {
            callback.onBefore(mRequest, mId);
            getInstance().mClient.newCall(mRequest).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    post(call, null, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Unlike okhttputils, this does not check whether the call was cancelled; a
                    // non-2xx code still becomes an IOException passed to onError.
                    try {
                        if (!response.isSuccessful())
                            post(call, null, new IOException("request failed, response's code is : " + response.code()));
                        else post(call, response.body().string(), null);
                    } catch (IOException e) {
                        post(call, null, e);
                    } finally {
                        response.close();
                    }
                }

                private void post(final Call call, final String body, final Exception e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (e != null) callback.onError(call, e, mId);
                            else callback.onResponse(body, mId);
                            callback.onAfter(mId);
                        }
                    });
                }
            });
        }
    }
}
