/*
 * Lets the user change their avatar and open the nickname screen. Tapping the picture asks for
 * storage and camera permissions and, if all are granted, opens ChooseImageDialog. A camera result
 * (5001) or gallery result (5002) is sent to cropping, and the cropped image (5003) is shown and
 * passed to UploadIconPrenster. The presenter reports back through Images, Ok and Subscrebe. Ok
 * posts a UsernameEvent that this screen also subscribes to, so a successful change reloads the
 * avatar and name and then posts an UploadUerEvent for other subscribers.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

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
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.util.RxPhotoTool;
import pelnetro.vocationaleducation.base.widget.ChooseImageDialog;
import pelnetro.vocationaleducation.ui.home.user.enent.UploadUerEvent;
import pelnetro.vocationaleducation.ui.home.user.enent.UsernameEvent;
import pelnetro.vocationaleducation.ui.home.user.presenter.UploadIconPrenster;
import pelnetro.vocationaleducation.ui.home.user.view.UploadView;
import pelnetro.vocationaleducation.util.LoginUtils;

import rx.Subscription;
import rx.functions.Action1;

public class UpdateUserInfoActivity extends BaseActivity implements UploadView {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.circle_pic)
    CircleImageView mCirclePic;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.ll_set_username)
    LinearLayout mLlSetUsername;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.iv_right2)
    ImageView mIvRight2;
    @BindView(R.id.sitview)
    View mSitview;
    /**
     * Created in init with this activity as its view; every upload and icon update goes through
     * it.
     */
    private UploadIconPrenster mUploadIconPrenster;
    /**
     * Created once in init and reused for each avatar tap's permission request.
     */
    private RxPermissions mRxPermissions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_user_info;
    }

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, UpdateUserInfoActivity.class));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void init() {
        mUploadIconPrenster = new UploadIconPrenster(this);
        mTitle.setText(R.string.user_title);
        // The avatar is loaded only when a stored icon path exists, by appending it to a fixed
        // base address; otherwise the layout's default picture stays.
        if (LoginUtils.getUserIco()!=null){
            Glide.with(this).load("http://cdn.example/" + LoginUtils.getUserIco()).into(mCirclePic);
        }
        mName.setText(LoginUtils.getUserAccount());

        // Reloads avatar and name from LoginUtils whenever a UsernameEvent arrives, including the
        // one Ok posts after an upload succeeds.
        addRxBusSubscribe(UsernameEvent.class, new Action1<UsernameEvent>() {
            @Override
            public void call(UsernameEvent usernameEvent) {
                if (LoginUtils.getUserIco()!=null){
                    Glide.with(mActivity).load("http://cdn.example/" + LoginUtils.getUserIco()).into(mCirclePic);
                }
                mName.setText(LoginUtils.getUserAccount());
                // Posted after the refresh, so the change reaches other subscribers only once this
                // screen shows it.
                RxBus.getDefault().post(new UploadUerEvent());
            }
        });

         mRxPermissions = new RxPermissions(mActivity);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through untouched, so the current avatar stays.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                // Camera capture: on API 24 and above, the Uri RxPhotoTool stored for the capture
                // is used; older versions read temp.jpg from the external storage root. Either way
                // the image goes on to cropping.
                case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                    Uri imageUriFromCamera = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? RxPhotoTool.imageUriFromCamera :
                            Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/temp.jpg"));
                    RxPhotoTool.cropImage(mActivity, imageUriFromCamera);
                    break;

                // Gallery pick: geturi converts a file Uri to a media content Uri where it can
                // before cropping.
                case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                    Uri uri1 = geturi(data);
                    RxPhotoTool.cropImage(mActivity, uri1);
                    break;

                // Crop finished: the cropped file's path is read from RxPhotoTool.uritempFile,
                // shown at once, then uploaded, so the new picture appears before the server has
                // answered.
                case RxPhotoTool.CROP_IMAGE:
                    String imagePath1 = RxPhotoTool.getFromMediaUri(mActivity, getContentResolver(), RxPhotoTool.uritempFile);

                        Glide.with(this).load(imagePath1).into(mCirclePic);

                    uploadImage(imagePath1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 提交到服务器上
     */
    private void uploadImage(String imagePath1) {
        // The presenter performs the upload; the stored image path comes back through Images and
        // success through Ok.
        mUploadIconPrenster.getuploadImage(imagePath1);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @OnClick({R.id.circle_pic, R.id.ll_set_username})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.circle_pic:
                // The request emits a single combined result, so the dialog opens only when all
                // three permissions are granted; a denial does nothing.
                mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean){
                                    new ChooseImageDialog(mActivity).show();
                                }
                            }
                        });

                break;
            case R.id.ll_set_username:
                // Opens the nickname screen without waiting for a result.
                startActivity(new Intent(this, SetUserNameActivity.class));
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void Images(String images) {
        // Records the server's image path both through the presenter and in the local login data,
        // so later loads from LoginUtils.getUserIco use the new picture.
        mUploadIconPrenster.setIcon(images);
        LoginUtils.setUserIco(images);
    }

    @Override
    public void Ok() {
        showToast("更改成功");
        // Triggers this screen's own UsernameEvent subscriber set up in init, which redraws the
        // avatar and name.
        RxBus.getDefault().post(new UsernameEvent());
    }

    @Override
    public void Subscrebe(Subscription subscription) {
        // Hands the presenter's subscription to BaseActivity so it is tracked with the activity's
        // others.
        addSubscrebe(subscription);
    }

    /**
     * For a file-scheme Uri of an image type, looks up the media store row whose DATA column
     * equals the decoded path and returns a content Uri built from that row's _ID. Any other Uri,
     * or a path with no matching row, is returned unchanged.
     */
    public Uri geturi(Intent data) {
        Uri uri = data.getData();

        String type = data.getType();
        String scheme = uri.getScheme();
        if (scheme.equals("file") && type != null && type.contains("image/")) {
            String path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr1 = this.getContentResolver();
                StringBuffer buff = new StringBuffer();
                // the path is passed as a selection argument, not spliced into the query
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr1.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID},
                        buff.toString(), new String[]{path}, null);
                // The loop keeps the _ID of the last matching row; if no row matches, index stays
                // 0 and the original uri is returned.
                int index = 0;
                cur.moveToFirst();
                while (cur.isAfterLast() == false) {
                    index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                    index = cur.getInt(index);
                    cur.moveToNext();
                }
                cur.close();
                if (index != 0) {
                    // The row id is appended to the external images content path, giving a content
                    // Uri for the same picture.
                    Uri u = Uri.parse("content://media/external/images/media/"
                            + index);
                    if (null != u) {
                        return u;
                    }
                }
            }
        }
        return uri;
    }
}
