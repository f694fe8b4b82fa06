// Stand-in for the unserved OkGo 2.x file callback: saves the response body as destFileDir/destFileName.
package com.lzy.okgo.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class FileCallback extends AbsCallback<File> {
    private final String mDir, mName;

    public FileCallback(String destFileDir, String destFileName) {
        mDir = destFileDir;
        mName = destFileName;
    }

    @Override
    public File convertSuccess(Response response, Progress progress) throws Exception {
        File dir = new File(mDir);
        if (!dir.exists() && !dir.mkdirs()) throw new java.io.IOException("cannot create " + dir);
        // A null name is not filled in from the response here, unlike OkGo, which derives one from
        // the headers or URL.
        File file = new File(dir, mName);
        long total = response.body().contentLength(), done = 0;
        byte[] buf = new byte[8192];
        int n, lastPercent = -1;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                int percent = total > 0 ? (int) (done * 100 / total) : -1;
                if (percent != lastPercent) progress.post(done, total);
                lastPercent = percent;
            }
        }
        progress.post(done, total);
        return file;
    }
}
