/*
 * Downloads a document from the URL passed in the Intent and shows it in an embedded
 * TbsReaderView. init builds the reader view and starts downLoadFile, which wraps DownloadUtils
 * callbacks in an Observable. Progress callbacks drive the number progress bar, success passes the
 * file to showOffice, and failure shows a toast. showOffice makes sure the reader's temp directory
 * exists and opens the file only if preOpen accepts its type; the reader is stopped in onDestroy.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.FrameLayout;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.FileUtil;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.ui.home.page.bean.FileVo;
import pelnetro.vocationaleducation.http.download.DownloadUtils;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Observable;
import rx.Subscriber;

public class X5WebViewActivity extends BaseActivity implements TbsReaderView.ReaderCallback {
    TbsReaderView tbsReaderView;
    FrameLayout li_root;
    NumberProgressBar progressBar;
    File file;
    /**
     * Replaced in initView by the "URL" extra.
     */
    private String officeUrl = "";
    /**
     * Set to "aa." followed by FileUtil.getFileType of the URL, so URLs that yield the same type
     * share one saved file name.
     */
    private String officeSaveName = "";
    /**
     * A directory under the external storage root, passed to the reader as "tempPath".
     */
    private String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";


    DownloadUtils downloadUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_x5_web_view;
    }
    @Override
    public void init() {
        initView();
    }

    /**
     * Reader callback actions are received but not handled.
     */
    @Override
    public void onCallBackAction(Integer actionType, Object obj1, Object obj2) {

    }

    public static void toActivity(Context context, String url){
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }
    private void initView() {
        officeUrl = getIntent().getStringExtra("URL");
        officeSaveName = "aa." + FileUtil.getFileType(officeUrl);
        progressBar = findViewById(R.id.number_progress_bar);
        // The reader is created here with this activity as its callback; showOffice builds another
        // only if this field is null.
        tbsReaderView = new TbsReaderView(this, this);
        li_root = findViewById(R.id.li_root);
        li_root.addView(tbsReaderView);
        downloadUtil = DownloadUtils.get();
        downLoadFile();
    }


    /**
     * 下载文件
     */
    private void downLoadFile() {
        // Bridges the callback-based download into Rx: success emits the file and then completes,
        // and failure emits an error, so the subscriber gets one terminal event.
        Observable.create(new Observable.OnSubscribe<FileVo>() {
            @Override
            public void call(final Subscriber<? super FileVo> subscriber) {
                final FileVo fileVo = new FileVo();
                String filePath = FileUtil.getCachePath(X5WebViewActivity.this);
                downloadUtil.download(officeUrl, filePath, officeSaveName, new DownloadUtils.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        fileVo.setFile(file);
                        subscriber.onNext(fileVo);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onDownloading(int progress) {
                        Log.d("当前下载的进度", progress + "");
                        // Each progress value is routed through its own Observable with RxUtil's
                        // scheduler helper before it touches the progress bar.
                        showProgress(progress);
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        subscriber.onError(e);
                    }
                });
            }
        }).compose(RxUtil.<FileVo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<FileVo>() {

                    @Override
                    public void onError(Throwable e) {
                        // Runs CommonSubscriber's own error handling before showing the
                        // download-failed toast.
                        super.onError(e);
                        showToast("文件下载失败");
                    }

                    @Override
                    public void onNext(FileVo fileVo) {
                        showOffice(fileVo);
                    }
                });
    }

    /**
     * 查看文件
     */
    private void showOffice(FileVo fileVo) {
        dismiss();
        file = fileVo.getFile();
        boolean isFile = true;
        File mFilePath = new File(tbsReaderTemp);
        // mkdir creates only the last path segment; if it fails the result is just logged and
        // opening the file is still attempted.
        if (!mFilePath.exists()) {
            isFile = mFilePath.mkdir();
            if (!isFile)
                Log.d("print", "创建/TbsReaderTemp失败！！！！！");
        }

        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.toString());
        bundle.putString("tempPath", tbsReaderTemp);
        if (tbsReaderView == null) {
            tbsReaderView = getTbsView();
        }
        // preOpen is given the file's type; when it returns false, openFile is skipped and the
        // reader stays empty.
        boolean bsReader = tbsReaderView.preOpen(FileUtil.getFileType(file.toString()), false);
        if (bsReader) {
            tbsReaderView.openFile(bundle);
        }
    }

    /**
     * 显示加载进度
     */
    private void showProgress(final int progress) {
        Observable.just(progress).compose(RxUtil.<Integer>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        progressBar.setProgress(progress);
                    }
                });
    }


    private TbsReaderView getTbsView() {
        return new TbsReaderView(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader after the base class has finished its own teardown.
        tbsReaderView.onStop();
    }
}
