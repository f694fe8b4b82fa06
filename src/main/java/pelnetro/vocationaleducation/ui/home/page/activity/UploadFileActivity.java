/*
 * Lets the user answer a help request by picking a document, uploading it, writing an explanation
 * and submitting both. init reads the request id, asks UploadFilePrensent for its details, which
 * getDetail shows, and caps the explanation text at limit characters. Picking a file starts
 * MediaStoreActivity, and its result uploads the first chosen file at once; the presenter's Images
 * callback stores the returned url in path. The submit button sends the text, path and id only
 * when all its conditions hold, and LoadingSuccess then closes the screen.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import pelnetro.vocationaleducation.http.RetrofitHelper;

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
import pelnetro.vocationaleducation.ui.home.page.bean.FileInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.HelpItemBean;
import pelnetro.vocationaleducation.ui.home.page.presenter.UploadFilePrensent;
import pelnetro.vocationaleducation.ui.home.page.view.UploadView;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 上传文档
 */
public class UploadFileActivity extends BaseActivity implements UploadView {
    @BindView(R.id.im_res)
    ImageView   im_res;
    /**
     * Length of the text before the latest edit, saved in beforeTextChanged for the overflow
     * calculation in afterTextChanged.
     */
    int before_length;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_numb)
    TextView mTvNumb;
    @BindView(R.id.im_image)
    ImageView mImImage;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.max_numb)
    TextView mMaxNumb;
    @BindView(R.id.et_viod)
    EditText mEtContent;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;
    @BindView(R.id.im_choose)
    ImageView mImChoose;
    @BindView(R.id.tv_describes)
    TextView  mTvDescribes;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    /**
     * Maximum explanation length; cursor holds the start offset of the latest edit.
     */
    int limit = 150;
    int cursor = 0;
    /**
     * true means the toggle is off; submitting requires it to be false.
     */
    private boolean               flag = true;
    @BindView(R.id.tv_input_numb)
    TextView mTvInputNumb;
    private UploadFilePrensent    mPrensent;
    private int                   mId;
    /**
     * Prefix added to the user's icon name when loading the avatar in getDetail.
     */
    String URL = RetrofitHelper.host("http://203.0.113.10:8081") + "/upload/";
    /**
     * Url of the uploaded file, set by Images; it stays empty until an upload reports back, and
     * while empty it blocks submitting.
     */
    String path = "";
    /**
     * Files returned by the picker; a non-empty list is one of the submit conditions.
     */
    private ArrayList<FileInfo> mFile = new ArrayList<>();
    @BindView(R.id.tv_upload_file)
    TextView  mTvUploadFile;
    private String mFilesType;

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
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                before_length = s.length();
                mTvInputNumb.setText(before_length + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cursor = start;
                int length = s.length();
                mTvInputNumb.setText(length + "");

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Example: with limit 150, 148 chars before and 5 pasted at cursor 10, length is
                // 153, extra 3, start 12 and end 15. Deleting 12..15 keeps the first 2 pasted
                // chars and leaves 150. setText calls the watcher again, but the length no longer
                // exceeds the limit.
                if (length > limit) {
                    //留住光标，哪里删多了跟着走。
                    int extra_text = length - limit;//溢出的字符数
                    int after_length = length - before_length;   //输入的字符数
                    int start = cursor + (after_length - extra_text);  //输入后光标所在位置
                    int end = cursor + after_length;   //超出的多余字符的最后地址。
                    Editable editable = s.delete(start, end);
                    mEtContent.setText(editable.toString());
                    showToast(R.string.feed_back_act_layout_words_max);
                    // Puts the cursor right after the kept characters, because setText moved it.
                    mEtContent.setSelection(start);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled. The ll_upload click also uses request code 1, but the
        // request code is not checked here.
        if (resultCode == 1) {
            mFile = data.getParcelableArrayListExtra("file");
            if (data.getParcelableArrayListExtra("file").size() > 0) {
                mTvUploadFile.setText(((FileInfo) data.getParcelableArrayListExtra("file").get(0)).getFileName());
                im_res.setImageDrawable(getResources().getDrawable(R.mipmap.pdf));
                // Only the first selected file is uploaded, as a multipart part named "file" with
                // no media type set.
                File file = new File(((FileInfo) data.getParcelableArrayListExtra("file").get(0)).getFilePath());
                MultipartBody.Part parts = MultipartBody.Part.createFormData("file",file.getName(), RequestBody.create(null,file));
                uploadImage(parts);

            }
        }
    }
    private void uploadImage(MultipartBody.Part parts) {
        mPrensent.getuploadImage(parts);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void LoadingSuccess() {
        finish();
        showToast("上傳成功");

    }

    @Override
    public void getHelpListData(List<HelpItemBean> list, int i) {

    }

    @Override
    public void Subscrebe(Subscription subscribe) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void Images(String url) {
        path = url;
    }
    @OnClick({R.id.iv_back, R.id.btn_sure, R.id.im_choose,R.id.ll_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // All four conditions must hold; otherwise one toast asks for a document and
                // description, whichever condition failed.
                if (mFile.size() > 0 && ! TextUtils.isEmpty(path) && ! TextUtils.isEmpty(mEtContent.getText().toString().trim()) && ! flag) {
                    mPrensent.getInterestData(mEtContent.getText().toString(), path,mId);
                }else {
                    showToast("请选择文档并输入说明");
                }
                break;
            case R.id.im_choose:
                // Toggles flag and swaps the check icon; flag false with the yes drawable is the
                // state submit needs.
                if (flag) {
                    flag = false;
                    mImChoose.setBackground(getResources().getDrawable(R.drawable.yes));
                } else {
                    flag = true;
                    mImChoose.setBackground(getResources().getDrawable(R.drawable.no));
                }
                break;
            case R.id.ll_upload:
                startActivityForResult(new Intent(this,MediaStoreActivity.class),1);
                break;
        }
    }

    @Override
    public void getDetail(CouponBean userHelpDetail) {
        mTvDescribes.setText(userHelpDetail.getDescribes() != null ?  userHelpDetail.getDescribes() : "暂无数据");

        mTvNumb.setText("悬赏达人币:" +  userHelpDetail.getCurrency() + "");
        // createTime must be non-null, since getTime is called on it directly.
        mTvTime.setText(DateUtil.getDateToString(userHelpDetail.getCreateTime().getTime()));
        mTvTitle.setText(userHelpDetail.getTitle() != null ?  userHelpDetail.getTitle() : "暂无数据");
        // Name and avatar come from the logged-in user through LoginUserBean, not from the help
        // detail.
        mTvName.setText(LoginUserBean.getInstance().getUserInfoBean().getUserAccount());
        Glide.with(this).load(URL + LoginUserBean.getInstance().getUserInfoBean().getUserIco()).into(mImImage);
        mTvComment.setText(userHelpDetail.getPartakeNum() + "" != null ? userHelpDetail.getPartakeNum() +"" : "暂无数据");

    }

}
