// Stand-in for the unserved OkGo 2.x GET request: string params go into the query.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(AbsCallback<?> callback) {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : urlParams.entrySet())
            for (String v : e.getValue()) u.addQueryParameter(e.getKey(), v);
        return new Request.Builder().url(u.build()).tag(tag).get().build();
    }
}
