// Stand-in for the unserved OkGo 2.x entry point: builds requests that go out through the served okhttp3.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static OkHttpClient sClient;
    private static OkGo sInstance;

    public static synchronized OkGo getInstance() {
        if (sInstance == null) sInstance = new OkGo();
        return sInstance;
    }

    // cancels the queued and running requests that carry this tag
    public OkGo cancelTag(Object tag) {
        for (okhttp3.Call c : getOkHttpClient().dispatcher().queuedCalls()) if (tag.equals(c.request().tag())) c.cancel();
        for (okhttp3.Call c : getOkHttpClient().dispatcher().runningCalls()) if (tag.equals(c.request().tag())) c.cancel();
        return this;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) sClient = new OkHttpClient.Builder().addInterceptor(new okhttp3.Interceptor() {
            // the app's media and files hosts stand for the file server: with app.host set they point there, as the API hosts do
            @Override
            public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
                okhttp3.Request r = chain.request();
                String host = System.getProperty("app.host");
                if (host == null || !r.url().host().matches("media\\.example|files\\.example")) return chain.proceed(r);
                okhttp3.HttpUrl to = okhttp3.HttpUrl.get(host);
                return chain.proceed(r.newBuilder().url(r.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build());
            }
        }).build();
        return sClient;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
