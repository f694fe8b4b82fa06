/*
 * Lets a logged-in user complete a profile with name, age, job and an avatar photo. init fills the
 * avatar and name from the user info stored in LoginUserBean. Tapping the avatar row requests
 * storage and camera permissions and opens an image chooser; its gallery or camera result returns
 * through onActivityResult, where it is cropped, shown and uploaded by getuploadImage. The path
 * the upload returns goes into imagelist, and mUploading blocks submission while the upload runs.
 * modifyData sends every field with that path and, on success, replaces and saves the stored user
 * info, then opens MainActivity.
 */
package pelnetro.vocationaleducation.login.activity;

import android.Manifest;
import android.app.Activity;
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

import pelnetro.vocationaleducation.MainActivity;
import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.LoginUserBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxPhotoTool;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.base.widget.ChooseImageDialog;
import pelnetro.vocationaleducation.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.login.bean.PersonalInfoBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.functions.Action1;

public class ImprovingActivity extends BaseActivity{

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

    /**
     * Created in init from mActivity and used only when the avatar row is clicked.
     */
    private RxPermissions mRxPermissions;
    private String mStr;

    /**
     * Image path returned by the last successful upload. It starts empty and is sent as the image
     * argument of modifyData.
     */
    String imagelist = "";

    /**
     * Set to true when getuploadImage starts and cleared by either result callback. onClick
     * refuses to submit while it is true, so a submit cannot go out while the new image path is
     * still pending.
     */
    private boolean mUploading;

    /**
     * Starts this screen from any Context with no extras, so everything it shows comes from
     * LoginUserBean.
     */
    public static void toActivity(Context context){
        context.startActivity(new Intent(context,ImprovingActivity.class));
    }

    @Override
    public void init() {
        mRxPermissions = new RxPermissions(mActivity);
        mTitle.setText("完善资料");

        // The stored icon is a path appended to URL, and Glide shows the app logo if loading
        // fails. Each field is filled only when its stored value is non-null, so a missing icon
        // keeps the layout's default image.
        if(LoginUserBean.getInstance().getUserInfoBean().getUserIco()!=null){
            Glide.with(this).load(URL+LoginUserBean.getInstance().getUserInfoBean().getUserIco()).error(R.mipmap.app_logo).into(mCirclePic);
        }
        if(LoginUserBean.getInstance().getUserInfoBean().getUserAccount()!=null){
            mTvName.setText(LoginUserBean.getInstance().getUserInfoBean().getUserAccount());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_improving;
    }

    /**
     * Prefix placed in front of the stored icon path in init to build the address that Glide
     * loads.
     */
    String URL = "http://203.0.113.1:8081/upload/";

    /**
     * Handles the back view, the avatar row and the submit button, told apart by view id. Back
     * opens MainActivity rather than only closing this screen.
     */
    @OnClick({R.id.iv_back,R.id.ll_image_my,R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                MainActivity.toActivity(mActivity);
                break;
            case R.id.btn_sure:
                // All three text fields must be non-empty. The check is on the raw text, so a
                // field holding only spaces passes.
                if(mEtAge.getText().toString().isEmpty()||mEtJob.getText().toString().isEmpty()||mTvName.getText().toString().isEmpty()){
                    showToast("请完善信息");
                    return;
                }
                if(mUploading){
                    showToast("图片上传中");
                    return;
                }
                modifyData();
                break;
            case R.id.ll_image_my:
                // The chooser opens only when the request reports true. For a request covering
                // several permissions, RxPermissions emits true only when every one is granted,
                // and a denial does nothing.
                mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    new ChooseImageDialog(mActivity).show();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * 提交
     */
    private void modifyData(){
        // Shows a loading dialog that both result paths dismiss, then sends the age as an int
        // parsed from the field, the name, the job and imagelist. On success the returned user
        // data replaces the stored user info and is saved, MainActivity opens and this activity
        // finishes. A failed response or an error only shows a toast.
        showLoadingDialog("加载中");
        addSubscrebe(RetrofitHelper.getInstance().modifyData(Integer.valueOf(mEtAge.getText().toString()),mTvName.getText().toString(), mEtJob.getText().toString(),imagelist)
                .compose(RxUtil.<BaseDataBean<PersonalInfoBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<PersonalInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        showToast("提交失败");
                        if (e instanceof DataResultException) {
                            DataResultException resultException = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<PersonalInfoBean> bean) {
                        // A response that arrives but fails success() is handled like an error:
                        // the dialog is dismissed, a failure toast is shown and the stored data is
                        // left untouched.
                        if (bean.success()) {
                            dismiss();
                            // The new data is set first and saved second, so save writes the
                            // updated profile.
                            LoginUserBean.getInstance().setUserInfoBean(bean.getData());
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

    /**
     * Drives the avatar flow. A gallery or camera result goes to RxPhotoTool.cropImage, and the
     * crop comes back here as CROP_IMAGE to be shown and uploaded. Any result other than RESULT_OK
     * returns early, so a cancelled pick or crop changes nothing and data is never read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // picked from gallery
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                RxPhotoTool.cropImage(mActivity,data.getData());
                break;
            // taken with camera
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                Uri imageUri;
                // On API 24 and later the camera image is read from the Uri kept in
                // RxPhotoTool.imageUriFromCamera. Older versions build a file Uri to temp.jpg at
                // the external storage root instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = RxPhotoTool.imageUriFromCamera;
                } else {
                    imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/temp.jpg"));
                }
                RxPhotoTool.cropImage(mActivity,imageUri);
                break;
            // cropped result
            case RxPhotoTool.CROP_IMAGE:
                // The cropped image at RxPhotoTool.uritempFile appears in the avatar right away,
                // before the upload finishes.
                Glide.with(this).load(RxPhotoTool.uritempFile).into(mCirclePic);
                // The Uri is resolved to a file path and wrapped as a multipart part named file,
                // carrying the file's own name. RequestBody.create is given a null media type.
                String de = RxPhotoTool.getFromMediaUri(mActivity,getContentResolver(),RxPhotoTool.uritempFile);
                File file = new File(de);
                RequestBody requestBody = RequestBody.create(null, file);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                getuploadImage(filePart);
                break;
        }
    }

    /**
     * Marks an upload as in progress, sends the part, and on a result stores the returned data as
     * imagelist. Both result paths clear mUploading so submit works again. A failed upload keeps
     * the previous imagelist.
     */
    public void getuploadImage( MultipartBody.Part filePart){
        mUploading = true;
        addSubscrebe(RetrofitHelper.getInstance().getuploadImage(filePart)
                .compose(RxUtil.<AddCommentInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        mUploading = false;
                        showToast("图片上传失败");
                        if (e instanceof DataResultException) {
                            DataResultException resultException = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onNext(AddCommentInfo info) {
                        mUploading = false;
                        // Only the path is kept here; the profile itself is not sent until the
                        // user submits.
                        imagelist = info.getData();
                    }
                }));
    }
}
