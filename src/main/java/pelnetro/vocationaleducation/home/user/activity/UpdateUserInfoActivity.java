/*
 * Lets a signed-in user see and change their account name and avatar. init loads the stored icon
 * and account name from LoginUserBean, and it subscribes to UsernameEvent so the name refreshes
 * after it is edited in SetUserNameActivity. Tapping the avatar asks for storage and camera
 * permissions, then opens ChooseImageDialog. The captured or picked image returns through
 * onActivityResult, where it is cropped and then uploaded through UploadIconPrenster. The
 * presenter answers through the UploadView callbacks: Images stores the new icon name and saves
 * the user, and Ok shows a toast.
 */
package pelnetro.vocationaleducation.home.user.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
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
import pelnetro.vocationaleducation.base.bean.LoginUserBean;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.util.RxPhotoTool;
import pelnetro.vocationaleducation.base.widget.ChooseImageDialog;
import pelnetro.vocationaleducation.home.user.enent.UpdateUserInfoEvent;
import pelnetro.vocationaleducation.home.user.enent.UploadUerEvent;
import pelnetro.vocationaleducation.home.user.enent.UsernameEvent;
import pelnetro.vocationaleducation.home.user.presenter.UploadIconPrenster;
import pelnetro.vocationaleducation.home.user.view.UploadView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.functions.Action1;

public class UpdateUserInfoActivity extends BaseActivity implements UploadView {

    /**
     * Starts this screen with no extras, because everything it shows is read from LoginUserBean.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, UpdateUserInfoActivity.class));
    }

    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.circle_pic)
    CircleImageView mCirclePic;
    @BindView(R.id.ll_set_username)
    LinearLayout mLlSetUsername;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.iv_right2)
    ImageView mIvRight2;
    @BindView(R.id.sitview)
    View mSitview;
    /**
     * Set in init, and the avatar branch of onClick depends on it being set.
     */
    private RxPermissions mRxPermissions;
    private UploadIconPrenster mUploadIconPrenster;
    /**
     * Base address that the stored icon name is appended to when Glide loads the avatar.
     */
    String URL = "http://203.0.113.10:8081/upload/";
    @Override
    public int getLayoutId() {
        return R.layout.activity_update_user_info;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void init() {
        // The presenter gets this activity as its UploadView, so its results come back through
        // Images, Ok and Subscrebe.
        mUploadIconPrenster = new UploadIconPrenster(this);
        mTitle.setText(R.string.user_title);
        // The icon is loaded only when one is stored; otherwise the avatar keeps what the layout
        // shows.
        if (LoginUserBean.getInstance().getUserInfoBean().getUserIco()!=null) {
            Glide.with(UpdateUserInfoActivity.this).load(URL+LoginUserBean.getInstance().getUserInfoBean().getUserIco()).into(mCirclePic);
        }
        // Re-reads the account name when a UsernameEvent arrives, then posts UploadUerEvent on the
        // same bus.
        addRxBusSubscribe(UsernameEvent.class, new Action1<UsernameEvent>() {
            @Override
            public void call(UsernameEvent s) {
                mName.setText(LoginUserBean.getInstance().getUserInfoBean().getUserAccount());
                RxBus.getDefault().post(new UploadUerEvent());
            }
        });
        // Sets the name once now, because the subscription above only covers later changes.
        mName.setText(LoginUserBean.getInstance().getUserInfoBean().getUserAccount());
        mRxPermissions = new RxPermissions(mActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK falls to default and is ignored, so nothing is cropped
        // or uploaded.
        switch (resultCode) {
            case RESULT_OK:
                Uri uri = null;
                switch (requestCode) {

                    //调用相机返回
                    case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                        // From API 24 the capture URI comes from RxPhotoTool.imageUriFromCamera.
                        // Older versions read a fixed temp.jpg in external storage.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = RxPhotoTool.imageUriFromCamera;
                        } else {
                            uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/temp.jpg"));
                        }
                        RxPhotoTool.cropImage(mActivity, uri);
                        break;
                    //调用相册返回
                    case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                        // Gallery picks pass through geturi, so a file URI can become a media
                        // content URI before cropping.
                        uri = geturi(data);
                        RxPhotoTool.cropImage(mActivity, uri);
                        break;

                    //裁剪之后上传服务器
                    case RxPhotoTool.CROP_IMAGE:
                        // Turns the cropped image at RxPhotoTool.uritempFile into a file path,
                        // shows it at once, then uploads that same file.
                        String path = RxPhotoTool.getFromMediaUri(mActivity, getContentResolver(), RxPhotoTool.uritempFile);
                        Glide.with(UpdateUserInfoActivity.this).load(path).into(mCirclePic);
                        //上传
                        File file = new File(path);
                        // A null media type means the part is sent without a Content-Type.
                        RequestBody requestBody = RequestBody.create(null, file);
                        //MultipartBody.Part 的partName是file
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        uploadImage(body);
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hands the part to the presenter, and the outcome arrives later in Images or Ok.
     */
    private void uploadImage(MultipartBody.Part body) {
        mUploadIconPrenster.getuploadImage(body);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @OnClick({R.id.ll_set_username, R.id.circle_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_set_username:
                startActivity(new Intent(this, SetUserNameActivity.class));
                break;
            case R.id.circle_pic:
                // The dialog opens only if all three permissions are granted. A single refusal
                // emits false and nothing is shown.
                mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                        .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    ChooseImageDialog chooseImageDialog = new ChooseImageDialog(mActivity);
                                    chooseImageDialog.show();
                                }

                            }
                        });
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void Images(String images) {
        mUploadIconPrenster.setIcon(images);
        LoginUserBean.getInstance().getUserInfoBean().setUserIco(images);
        LoginUserBean.getInstance().save();
        RxBus.getDefault().post(new UpdateUserInfoEvent());
    }

    @Override
    public void Ok() {
        showToast("更改成功");
    }

    @Override
    public void Subscrebe(Subscription subscription) {
        addSubscrebe(subscription);
    }

    public Uri geturi(android.content.Intent intent) {
        Uri uri = intent.getData();
        String type = intent.getType();
        if (uri.getScheme().equals("file") && type != null && (type.contains("image/"))) {
            String path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = this.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID},
                        buff.toString(), new String[]{path}, null);
                int index = 0;
                // If several rows match, the last row's id wins, because each pass overwrites
                // index.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                    index = cur.getInt(index);
                }
                cur.close();
                // Zero means no row matched, so the original URI is returned.
                if (index == 0) {
                } else {
                    Uri u = Uri.parse("content://media/external/images/media/"
                            + index);
                    if (u != null) {
                        return u;
                    }
                }
            }
        }
        return uri;
    }
}
