// Stand-in for the unserved OkGo 2.x string callback: delivers the response body as text.
package com.lzy.okgo.callback;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertSuccess(Response response, Progress progress) throws Exception {
        return response.body().string();
    }
}
