/*
 * First step of a resource upload. Tapping the upload area opens MediaStoreActivity for a result,
 * shows the chosen document's name, and sends the file as a multipart part named file. On a
 * successful response the screen opens UploadInfoActivity with "1", the response data and the file
 * type taken from the name, then closes. A failure toasts and leaves the user free to pick again.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.FileUtil;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.FileInfo;

/**
 * 上传资源第一步: 选择文档并上传, 成功后带上文件路径进入 UploadInfoActivity 填写信息
 */
public class UploadResActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvUploadFile;

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, UploadResActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_res;
    }

    @Override
    public void init() {
        mTvUploadFile = findViewById(R.id.tv_upload_file);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_upload).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_upload:
                // The request code is 1, but onActivityResult looks only at the result code set by
                // the picker.
                startActivityForResult(new Intent(this, MediaStoreActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns RESULT_CANCELED (0) with no data, which this check skips; only
        // code 1 carries the file list.
        if (resultCode == 1) {
            ArrayList<FileInfo> files = data.getParcelableArrayListExtra("file");
            // Only the first entry is used; MediaStoreActivity sends a list of exactly one.
            if (files.size() > 0) {
                mTvUploadFile.setText(files.get(0).getFileName());
                upload(new File(files.get(0).getFilePath()));
            }
        }
    }

    private void upload(File file) {
        // The type is taken from the name before uploading and declared final so the callback can
        // pass it on.
        final String fileType = FileUtil.getFileType(file.getName());
        // With a null media type the part carries no content type. OkHttp reads the file from disk
        // when the request body is written, so the file must still exist at that point.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(null, file));
        showLoadingDialog("上传中...");
        addSubscrebe(RetrofitHelper.getInstance().getuploadImage(part)
                .compose(RxUtil.<AddCommentInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        showToast("上传失败");
                    }

                    @Override
                    public void onNext(AddCommentInfo info) {
                        dismiss();
                        if (info.success()) {
                            UploadInfoActivity.toActivity(mActivity, "1", info.getData(), fileType);
                            finish();
                        } else {
                            showToast("上传失败");
                        }
                    }
                }));
    }
}
