/*
 * Downloads one URL into a named file under a directory, reporting through OnDownloadListener and
 * using one lazily created OkHttpClient. The call is queued with enqueue, so the listener
 * callbacks run on OkHttp's worker thread, not the caller's. A failed call or a non-2xx response
 * goes to onDownloadFailed. Otherwise the body is streamed to disk with percent progress, and
 * onDownloadSuccess is called last.
 */
package pelnetro.vocationaleducation.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载
 */
public class DownloadUtils {
    private static DownloadUtils downloadUtil;
    private final OkHttpClient okHttpClient;

    private DownloadUtils() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static DownloadUtils get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtils();
        }
        return downloadUtil;
    }

    /**
     * @param url      下载地址
     * @param saveDir  保存目录
     * @param fileName 保存的文件名
     * @param listener 下载监听
     */
    public void download(String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body is closed and reported with its status code,
                // e.g. "HTTP 404", before any directory or file is created.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed(new IOException("HTTP " + response.code()));
                    return;
                }
                File dir = new File(saveDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                byte[] buf = new byte[2048];
                // contentLength is -1 when the server sends no length. In that case no progress is
                // reported per chunk, and a single 100 is sent once the copy finishes.
                long total = body.contentLength();
                long sum = 0;
                int len;
                // try-with-resources closes both the body stream and the file, even on error. A
                // read or write failure goes to onDownloadFailed and skips the success call, and
                // whatever was written so far stays on disk.
                try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Progress is the whole percent of bytes so far. For example, 5000 of
                            // 20000 bytes gives 5000*100/20000 = 25. The multiplication is done in
                            // long before the int cast, so large files do not overflow it.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                    return;
                }
                if (total <= 0) {
                    listener.onDownloading(100);
                }
                listener.onDownloadSuccess(file);
            }
        });
    }

    /**
     * Callbacks the caller supplies; a download ends with at most one of onDownloadSuccess or
     * onDownloadFailed.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
