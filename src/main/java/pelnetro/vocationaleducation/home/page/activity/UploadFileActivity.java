/*
 * Shows a reward task's details for the id passed in the Intent, lets the user pick a document,
 * uploads it, and then submits a description with the returned path. init asks UploadFilePrensent
 * for the details, which arrive in getDetail, and caps the description at limit characters with a
 * TextWatcher. Picking runs through MediaStoreActivity. onActivityResult wraps the first chosen
 * file as a multipart part and uploads it, and the returned path arrives in Images. The confirm
 * button submits only when a file was chosen, the text is not blank and flag is set.
 * LoadingSuccess closes the screen.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.LoginUserBean;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.home.page.bean.FileInfo;
import pelnetro.vocationaleducation.home.page.bean.HelpItemBean;
import pelnetro.vocationaleducation.home.page.presenter.UploadFilePrensent;
import pelnetro.vocationaleducation.home.page.view.UploadView;
import pelnetro.vocationaleducation.home.user.bean.CouponBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 上传文档
 */
public class UploadFileActivity extends BaseActivity implements UploadView {

    @BindView(R.id.tv_describes)
    TextView mTvDescribes;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_numb)
    TextView mTvNumb;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.im_image)
    ImageView mImImage;
    @BindView(R.id.et_viod)
    EditText mEtContent;
    @BindView(R.id.tv_input_numb)
    TextView mTvInputNumb;
    @BindView(R.id.max_numb)
    TextView mMaxNumb;
    @BindView(R.id.tv_upload_file)
    TextView mTvUploadFile;
    @BindView(R.id.im_res)
    ImageView im_res;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.im_choose)
    ImageView mImChoose;

    private UploadFilePrensent mPrensent;
    private int mId;
    private String mFilesType;


    /**
     * Maximum number of characters kept in the description; afterTextChanged trims anything past
     * it.
     */
    int limit = 150;
    /**
     * cursor and before_length are captured by the earlier watcher callbacks for each edit.
     * afterTextChanged uses them to find the text just inserted.
     */
    int cursor = 0;
    int before_length;
    /**
     * Toggled by im_choose and initially true. While false, confirm is refused even when a file
     * and text are present.
     */
    private boolean flag = true;

    /**
     * Prefix joined with the user's icon path when Glide loads the avatar in getDetail.
     */
    String URL = "http://203.0.113.10:8081/upload/";

    public static void toActivity(Context context, int id) {
        Intent intent = new Intent(context, UploadFileActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_file;
    }

    @Override
    public void init() {
        mTitle.setText("上传文档");
        mId = getIntent().getIntExtra("id", 0);
        mPrensent = new UploadFilePrensent(this);
        mPrensent.getMyhelpDetail(mId);
        mEtContent.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before_length = s.length();

                // The counter briefly shows the old length; onTextChanged then overwrites it with
                // the new one.
                mTvInputNumb.setText("" + before_length);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start is where the edit begins, and is used below as the insertion point of the
                // added text.
                cursor = start;
                int length = s.length();

                mTvInputNumb.setText("" + length);
            }

            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Example: with 148 characters and 5 pasted at position 10, length is 153, over is
                // 3, add is 5 and index is 12. Deleting from 12 to 15 keeps 2 of the pasted
                // characters, leaving exactly 150.
                if (length > limit) {
                    int over = length - limit;
                    int add = length - before_length;
                    int index = cursor + (add - over);
                    Editable editable = s.delete(index, cursor + add);
                    // setText fires the watcher again, but the length is now at the limit, so no
                    // further trimming happens. The selection is then placed right after the kept
                    // characters.
                    mEtContent.setText(editable.toString());
                    showToast(R.string.feed_back_act_layout_words_max);
                    mEtContent.setSelection(index);
                }
            }
        });


    }

    /**
     * Files returned by the picker; a non-empty list is one of the confirm conditions.
     */
    private ArrayList<FileInfo> mFile = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The switch is on resultCode, not requestCode: a result of 1 carries the chosen files
        // under "file", and any other result is ignored. Only the first file is shown and
        // uploaded.
        switch (resultCode) {
            case 1:
                mFile = data.getParcelableArrayListExtra("file");
                if (data.getParcelableArrayListExtra("file").size() > 0) {
                    mTvUploadFile.setText(((FileInfo) data.getParcelableArrayListExtra("file").get(0)).getFileName());
                    // The pdf icon is shown whatever the chosen file's type.
                    im_res.setImageDrawable(getResources().getDrawable(R.mipmap.pdf));
                    File file = new File(((FileInfo) data.getParcelableArrayListExtra("file").get(0)).getFilePath());
                    // A null media type sends the part without a content type. The form field is
                    // named "file" and carries the file's own name.
                    RequestBody requestBody = RequestBody.create(null, file);
                    MultipartBody.Part bodyPart = MultipartBody.Part.createFormData(
                            "file", file.getName(), requestBody);
                    path = "";
                    uploadImage(bodyPart);
                }
                break;
        }
    }

    private void uploadImage(MultipartBody.Part bodyPart) {
        mPrensent.getuploadImage(bodyPart);
    }

    /**
     * Server path from the last upload, set by Images. It stays empty until then and is sent with
     * the description on confirm.
     */
    String path = "";

    @OnClick({R.id.iv_back, R.id.ll_upload, R.id.btn_sure, R.id.im_choose})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_upload:
                // Request code 1; the result handler does not check it.
                startActivityForResult(new Intent(UploadFileActivity.this, MediaStoreActivity.class), 1);

                break;
            case R.id.btn_sure:
                // A picked file does not mean its upload has finished, so path can still be empty
                // at this point.
                if (mFile.size() > 0 && !TextUtils.isEmpty(path) && !TextUtils.isEmpty(mEtContent.getText().toString().trim()) && flag) {
                    // The untrimmed text is sent, even though the check above tests the trimmed
                    // text.
                    mPrensent.getInterestData(mEtContent.getText().toString(), path, mId);
                } else {
                    showToast("请选择文档并输入说明");
                }
                break;
            case R.id.im_choose:
                // The icon shows unsel when flag turns false and choose when it turns true.
                if (flag) {
                    flag = false;
                    mImChoose.setBackground(getResources().getDrawable(R.mipmap.unsel));

                } else {
                    flag = true;
                    mImChoose.setBackground(getResources().getDrawable(R.mipmap.choose));
                }
                break;
        }
    }

    @Override
    public void Subscrebe(Subscription subscription) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void getDetail(CouponBean data) {
        // A null description or title falls back to a placeholder text.
        mTvDescribes.setText(data.getDescribes() != null ? data.getDescribes() : "暂无数据");
        mTvNumb.setText("悬赏达人币:" + data.getCurrency());
        mTvTime.setText(DateUtil.getDateToString(data.getCreateTime().getTime()));
        mTvTitle.setText(data.getTitle() != null ? data.getTitle() : "暂无数据");
        // Name and avatar come from the logged-in user held by LoginUserBean, not from the task
        // data.
        mTvName.setText(LoginUserBean.getInstance().getUserInfoBean().getUserAccount());
        Glide.with(this).load(URL + LoginUserBean.getInstance().getUserInfoBean().getUserIco()).into(mImImage);

        mTvComment.setText("" + data.getPartakeNum() != null ? "" + data.getPartakeNum() : "暂无数据");
    }

    @Override
    public void getHelpListData(List<HelpItemBean> data, int id) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void Images(String imagesList) {
        // Keeps the uploaded file's path for the later confirm request.
        this.path = imagesList;

    }

    @Override
    public void LoadingSuccess() {
        // The screen closes and a toast confirms the upload.
        finish();
        showToast("上傳成功");
    }
}
