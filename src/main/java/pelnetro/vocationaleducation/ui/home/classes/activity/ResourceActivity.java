/*
 * Downloads a document from the URL passed in by toActivity and shows it in a TbsReaderView. init
 * adds the reader view to the bound container, asks for storage permissions and, once they are
 * granted, downloads the file with OkGo into filepath under a name taken from the URL. On success,
 * displayFile makes sure the reader's temp folder exists and opens the file only if preOpen
 * accepts its type. onDestroy cancels downloads tagged with this activity and stops the reader.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.FileUtil;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import okhttp3.Call;
import okhttp3.Response;

public class ResourceActivity extends BaseActivity implements TbsReaderView.ReaderCallback{

    private TbsReaderView tbsReaderView;
    /**
     * Scratch folder handed to the reader as "tempPath"; displayFile creates it if it is missing.
     */
    private String tbsReaderTemp = "data/data/" + "pelnetro.vocationaleducation" + "/TbsReaderTemp";
    /**
     * Download target folder; displayFile later rebuilds the full path as this prefix plus the
     * file's name.
     */
    private String filepath = "data/data/" + "pelnetro.vocationaleducation" + "/download/test/document/";

     @BindView(R.id.tbsView)
     RelativeLayout mRelativeLayout;


    /**
     * init reads the "url" extra stored here, so this method should be the way the activity is
     * opened.
     */
    public static void toActivity(Context context, String fileUrl) {
        Intent intent = new Intent(context, ResourceActivity.class);
        intent.putExtra("url", fileUrl);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_resource;
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void init() {
        final String url = getIntent().getStringExtra("url");
        Log.e("url", url);
        final String fileName = url.substring(url.lastIndexOf("/"), url.length());
        tbsReaderView = new TbsReaderView(mActivity, this);
        mRelativeLayout.addView(tbsReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        RxPermissions rxPermissions = new RxPermissions(this);
        //需要的权限
        final String permissions[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // RxPermissions emits one Boolean that is true only when every requested permission is
        // granted.
        rxPermissions.request(permissions).subscribe(new CommonSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    // Tagging the request with the activity is what lets onDestroy cancel it
                    // through cancelTag.
                    OkGo.get(url).tag(ResourceActivity.this).execute(new FileCallback(filepath, fileName) {
                        @Override
                        public void onSuccess(File file, Call call, Response response) {
                            //文件下载成功
                            Log.d("print", "下载文件成功");
                            Log.e("print", filepath);
                            // The path is rebuilt from filepath rather than taken from file, so it
                            // matches only if the download landed in filepath.
                            displayFile(filepath + file.getName(), file.getName());
                            Log.d("print", file.getName() + "");
                        }

                        @Override
                        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            Log.d("print", "总大小---" + totalSize + "---" + "文件下载进度---" + progress);
                        }
                    });
                    Log.e("url", url);
                } else {
                    Toast.makeText(ResourceActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //查看文件    filepath 文件路径 fileName 文件名
    private void displayFile(String filepath, String fileName) {
        //TbsReaderTemp文件夹不存在时先创建
        File bsReaderTempFile = new File(tbsReaderTemp);
        if (!bsReaderTempFile.exists()) {
            Log.d("print", "准备创建/TbsReaderTemp！！");
            // mkdir creates just the last folder; a failure is logged, and opening still goes
            // ahead.
            boolean mkdir = bsReaderTempFile.mkdir();
            if (!mkdir) {
                Log.d("print", "创建/TbsReaderTemp失败！！！！！");
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filepath);

        bundle.putString("tempPath", tbsReaderTemp);
        // The type comes from the file name's extension; if preOpen returns false nothing opens
        // and the user sees no message.
        boolean result = tbsReaderView.preOpen(FileUtil.getFileType(fileName), false);
        Log.d("print", "查看文档---" + result);
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    @Override
    protected void onDestroy() {
        // Pending downloads are cancelled before teardown; tbsReaderView must have been created in
        // init, or the onStop call below fails.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
        tbsReaderView.onStop();
    }
}
