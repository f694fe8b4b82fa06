/*
 * Profile-completion screen. init prefills the avatar and the account name from the user info held
 * in LoginUserBean. Tapping the avatar row asks for storage and camera permissions and then opens
 * ChooseImageDialog. Picked or captured images come back through onActivityResult, where they are
 * cropped, previewed and uploaded, and the upload's returned value is kept in imagelist. The
 * confirm button checks the text fields, then modifyData sends them with imagelist; on success the
 * returned user info is saved and MainActivity opens. A new avatar is only included if its upload
 * finished before confirm is pressed.
 */
package pelnetro.vocationaleducation.ui.login.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.LoginUserBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxPhotoTool;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.base.widget.ChooseImageDialog;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.MainActivity;
import pelnetro.vocationaleducation.ui.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.ui.login.bean.PersonalInfoBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.functions.Action1;

/**
 *完善资料页面
 */
public class ImprovingActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.circle_pic)
    CircleImageView mCirclePic;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.ll_image_my)
    LinearLayout mLlImageMy;
    @BindView(R.id.tv_name)
    EditText mTvName;
    @BindView(R.id.iv_right2)
    ImageView mIvRight2;
    @BindView(R.id.ll_set_username)
    LinearLayout mLlSetUsername;
    @BindView(R.id.et_age)
    EditText mEtAge;
    @BindView(R.id.btn_sure)
    TextView mBtn_sure;
    @BindView(R.id.et_job)
    EditText mEtJob;
    @BindView(R.id.ll_set_job)
    LinearLayout mLlSetJob;
    private String mStr;
    private RxPermissions mRxPermissions;

    /**
     * No extras are passed, so the screen takes its starting data from LoginUserBean alone.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context,ImprovingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_improving;
    }

    /**
     * Holds the value from the last successful avatar upload and is sent with the profile by
     * modifyData; it keeps its initial value if no upload has succeeded yet.
     */
    String imagelist = "";
    /**
     * The stored user icon value is appended to this prefix to build the avatar image URL loaded
     * in init.
     */
    String URL = RetrofitHelper.host("http://203.0.113.10:8081") + "/upload/";

    @Override
    public void  init() {
        mRxPermissions = new RxPermissions(mActivity);
        mTitle.setText("完善资料");


        // Each prefill is skipped when its stored value is null, and a failed image load shows the
        // app logo instead.
        if (LoginUserBean.getInstance().getUserInfoBean().getUserIco() != null) {
            Glide.with(this)
                    .load(URL + LoginUserBean.getInstance().getUserInfoBean().getUserIco())
                    .error(R.mipmap.app_logo)
                    .into(mCirclePic);
        }
        if (LoginUserBean.getInstance().getUserInfoBean().getUserAccount() != null) {
            mTvName.setText(LoginUserBean.getInstance().getUserInfoBean().getUserAccount());

        }

    }

    @OnClick({R.id.btn_sure, R.id.iv_back,R.id.ll_image_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Age, job and name must all be non-empty; the avatar is not checked, so
                // submitting without an upload sends imagelist as it is.
                if (mEtAge.getText().toString().isEmpty() ||mEtJob.getText().toString().isEmpty()|| mTvName.getText().toString().isEmpty()) {
                    showToast("请完善信息");
                } else {
                    modifyData();
                }

                break;
            case R.id.iv_back:
                // This branch opens MainActivity but does not call finish, unlike a successful
                // submit.
                MainActivity.toActivity(mActivity);
                break;
            case R.id.ll_image_my:
                // RxPermissions emits a single true only when all three permissions are granted,
                // so the dialog opens only then and a denial does nothing.
                mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            new ChooseImageDialog(mActivity).show();
                        }
                    }
                });

                break;
        }
    }

    private void modifyData() {
        // Every outcome below, whether an error, a success or a failed response, calls dismiss, so
        // the loading dialog never stays open.
        showLoadingDialog("加载中");
        addSubscrebe(RetrofitHelper.getInstance()
                .modifyData(Integer.valueOf(mEtAge.getText().toString()),mTvName.getText().toString(),mEtJob.getText().toString(),imagelist)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<PersonalInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        showToast("提交失败");
                        // Both error kinds show the same toast; only errors that are not
                        // DataResultException print a stack trace.
                        if (e instanceof DataResultException) {
                            DataResultException mDataResultException = (DataResultException) e;

                        } else {

                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<PersonalInfoBean> info) {
                        if (info.success()) {
                            dismiss();
                            // The returned info replaces the singleton's user info and is saved
                            // before MainActivity starts and this screen finishes.
                            LoginUserBean.getInstance().setUserInfoBean(info.getData());
                            LoginUserBean.getInstance().save();
                            MainActivity.toActivity(mActivity);
                            showToast("上传成功");
                            finish();
                        } else {
                            dismiss();
                            showToast("提交失败");
                        }
                    }
                }));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, so a cancelled pick, photo or crop leaves
        // the avatar and imagelist unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RxPhotoTool.GET_IMAGE_FROM_PHONE://选择相册之后的处理
                    // The chosen image's uri is handed to cropping; the CROP_IMAGE case below
                    // reads the cropped image from RxPhotoTool.uritempFile.
                    RxPhotoTool.cropImage(mActivity, data.getData());// 裁剪图片
                    break;
                case RxPhotoTool.GET_IMAGE_BY_CAMERA://选择照相机之后的处理
                    Uri uri = null;
                    // From Android N on, the camera image uri comes from
                    // RxPhotoTool.imageUriFromCamera; on older versions it is temp.jpg in the
                    // external storage root.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = RxPhotoTool.imageUriFromCamera;
                    } else {
                        uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
                    }
                    RxPhotoTool.cropImage(mActivity, uri);// 裁剪图片
                    break;
                case RxPhotoTool.CROP_IMAGE://普通裁剪后的处理
                    // The preview is shown from the cropped uri at once, whatever the outcome of
                    // the upload that follows.
                    Glide.with(this).load(RxPhotoTool.uritempFile).into(mCirclePic);
                    String realFilePath = RxPhotoTool.getFromMediaUri(mActivity,
                            getContentResolver(),
                            RxPhotoTool.uritempFile);
                    // The uri is turned into a file path, and the file is sent as the multipart
                    // part "file" under its own file name; with a null media type the body carries
                    // no content type.
                    File file = new File(realFilePath);
                    RequestBody requestBody = RequestBody.create(null, file);
                    MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file",
                            file.getName(), requestBody);
                    getuploadImage(multipartBody);
                    break;
            }
        }
    }

    /**
     * 上传头像
     */
    public void getuploadImage(MultipartBody.Part multipartBody) {
        // A failed upload only shows a toast and leaves imagelist unchanged, while a success
        // stores the response's data string for the next modifyData.
        addSubscrebe(RetrofitHelper.getInstance()
                .getuploadImage(multipartBody)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        showToast("头像上传失败，请重试");
                        if (e instanceof DataResultException) {
                            DataResultException mDataResultException = (DataResultException) e;

                        } else {

                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(AddCommentInfo listInfo) {
                        imagelist = listInfo.getData();
                    }
                }));
    }
}
