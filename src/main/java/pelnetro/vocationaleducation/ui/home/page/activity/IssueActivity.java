/*
 * Lets the user pick either up to nine JPEG/PNG images (from the gallery or the camera) or a
 * single MP4/AVI video, and shows them in a three-column grid. It uploads the chosen files in one
 * multipart POST, then publishes a resource record that carries the file addresses the upload
 * returned. Picker results arrive in onActivityResult, which fills imageUrl or videoUrl and pushes
 * that list into the grid adapter. The publish button relies on SELECT_TYPE, which is set when a
 * picker is launched, to decide whether the upload result is sent as video_url or image_url. The
 * catalog is chosen in PublishActivity and comes back as a StyleInfo EventBus event, which needs
 * the registration done in init.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import pelnetro.vocationaleducation.http.RetrofitHelper;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxPhotoTool;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseResponse;
import pelnetro.vocationaleducation.entity.UploadFile;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.adpter.PublishGirdPhotoAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.StyleInfo;
import pelnetro.vocationaleducation.util.DialogUtils;
import pelnetro.vocationaleducation.util.GsonUtil;
import pelnetro.vocationaleducation.util.LoginUtils;
import pelnetro.vocationaleducation.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布资源
 */
public class IssueActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    RelativeLayout mIvBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_right1)
    ImageView mIvRight1;
    @BindView(R.id.iv_right2)
    ImageView mIvRight2;
    @BindView(R.id.ed_title)
    EditText mEdTitle;
    @BindView(R.id.iv_add_photo)
    ImageView mIvAddPhoto;
    @BindView(R.id.tv_class)
    TextView mTvClass;
    @BindView(R.id.photo_recycler)
    RecyclerView mPhotoRecycler;
    private PublishGirdPhotoAdapter mPublishGirdPhotoAdapter;
    /**
     * Media kind of the current selection: 0 before any picker was opened, 1 for video, 2 for
     * images from the gallery or the camera. It is sent to the server as a string and decides
     * which URL parameter carries the upload result.
     */
    private int SELECT_TYPE = 0;
    /**
     * Request codes passed to Matisse and compared in onActivityResult; REQUEST_CAMERA reuses
     * RxPhotoTool's code so that the camera result is recognized there.
     */
    private int REQUEST_VIDEO = 1;
    private int REQUEST_IMAGE = 2;
    private int REQUEST_CAMERA = RxPhotoTool.GET_IMAGE_BY_CAMERA;
    private MaterialDialog mMaterialDialog;
    /**
     * Catalog id sent with publish; it stays "0" until a StyleInfo event of type 1 replaces it.
     */
    private String CATALOG_ID = "0";//栏目


    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, IssueActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue;
    }

    @Override
    public void init() {
        // Registers for StyleInfo events so that getDatas can receive the catalog picked in
        // PublishActivity.
        EventBus.getDefault().register(this);
        mTitle.setVisibility(View.GONE);
        mPublishGirdPhotoAdapter = new PublishGirdPhotoAdapter(R.layout.item_publish_photo);
        // Three thumbnails per row, so the nine-image maximum fills three rows.
        GridLayoutManager mRecyclerViewGrid = new GridLayoutManager(this, 3);
        mPhotoRecycler.setLayoutManager(mRecyclerViewGrid);
        mPhotoRecycler.setAdapter(mPublishGirdPhotoAdapter);   //设置适配器
        /**
         * 删除图片
         */
        mPublishGirdPhotoAdapter.setOnDeleteClick(new PublishGirdPhotoAdapter.onDeleteClick() {
            @Override
            public void deleteClick(int position) {
                // The removed path is dropped from both lists because the grid may be showing
                // entries from either one. remove(Object) does nothing on a list that does not
                // hold the path, so the emptiness check on publish stays in step with what the
                // grid shows.
                Object removed = mPublishGirdPhotoAdapter.getData().remove(position);
                imageUrl.remove(removed);
                videoUrl.remove(removed);
                mPublishGirdPhotoAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_add_photo, R.id.tv_class, R.id.publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add_photo:  //添加图片视频
                // The dialog layout supplies four actions, and each picker option closes the
                // dialog after launching its picker.
                mMaterialDialog = DialogUtils.showCustomDialog(this, R.layout.dialog_picker_pictrue_video);
                TextView mTv_to_camera = (TextView) mMaterialDialog.findViewById(R.id.tv_to_camera);
                TextView mTv_file = (TextView) mMaterialDialog.findViewById(R.id.tv_file);
                TextView mTv_camera = (TextView) mMaterialDialog.findViewById(R.id.tv_camera);
                TextView mTv_cancel = (TextView) mMaterialDialog.findViewById(R.id.tv_cancel);
                mTv_to_camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The video picker allows exactly one file, which matches the single video
                        // sent as video_url.
                        Matisse.from(IssueActivity.this)
                                .choose(MimeType.of(MimeType.MP4, MimeType.AVI))
                                .showSingleMediaType(true)
                                .countable(true)
                                .maxSelectable(1)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_VIDEO);
                        // The type is recorded when the picker opens, before any result comes back
                        // and even if the user cancels.
                        SELECT_TYPE = 1;
                        mMaterialDialog.dismiss();
                    }
                });
                /**
                 * 点击选择图片
                 */
                mTv_file.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The gallery allows up to nine images per pick; onActivityResult also
                        // rejects a pick that would push the running total above nine.
                        Matisse.from(IssueActivity.this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .showSingleMediaType(true)
                                .countable(true)
                                .maxSelectable(9)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_IMAGE);
                        SELECT_TYPE = 2;
                        mMaterialDialog.dismiss();
                    }
                });
                /**
                 * 点击拍照图片
                 */
                mTv_camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * 用rxpermission请求权限
                         */
                        RxPermissions rxPermissions = new RxPermissions(IssueActivity.this);
                        rxPermissions
                                .request(Manifest.permission.CAMERA)
                                .subscribe(new CommonSubscriber<Boolean>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        super.onNext(aBoolean);
                                        if (aBoolean) {
                                            startCamera();
                                        } else {
                                            Toast.makeText(IssueActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        // Set right away, whether or not the permission is later granted.
                        SELECT_TYPE = 2;
                        mMaterialDialog.dismiss();
                    }
                });
                /**
                 * 取消获取图片视频框
                 */
                mTv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                });
                mMaterialDialog.show();
                break;
            case R.id.tv_class:
                // Opens the catalog picker with type 1; the choice comes back through getDatas.
                PublishActivity.toActivity(this, 1);
                break;
            case R.id.publish://发表
                //判断集合是否为空
                if (imageUrl.isEmpty() && videoUrl.isEmpty()) {
                    ToastUtils.showShort("文件不能为空");
                } else {
                    // Both branches upload the adapter's current paths; SELECT_TYPE tells
                    // uploadFiles which field receives the server's result. If SELECT_TYPE is
                    // still 0, nothing is sent.
                    if (SELECT_TYPE == 2) {
                        //多张图片上传
                        uploadFiles(mPublishGirdPhotoAdapter.getData(), SELECT_TYPE);
                    } else if (SELECT_TYPE == 1) {
                        //单个视频上传
                        uploadFiles(mPublishGirdPhotoAdapter.getData(), SELECT_TYPE);
                    }

                }
                break;
        }
    }

    /**
     * 图片视频拼接
     */
    private List<String> imageUrl = new ArrayList<>();
    private List<String> videoUrl = new ArrayList<>();

    /**
     * 视频返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //视频返回
        //选择视频
        if (resultCode == RESULT_OK) {
            // Example: with 7 images already held, picking 3 gives 10, which is over 9, so the
            // whole pick is rejected and the list stays at 7. Picking 2 gives 9, which is
            // accepted.
            if (requestCode == REQUEST_IMAGE) {
                // Picking images discards any video selected earlier.
                videoUrl.clear();
                //如果适配器内的图片数量＋选择的图片数量超过九张
                if (imageUrl.size() + Matisse.obtainPathResult(data).size() > 9) {
                    ToastUtils.showShort("图片数量超过最大限制");
                } else {
                    imageUrl.addAll(Matisse.obtainPathResult(data));
                }
                // The grid is refreshed from imageUrl even when the pick was rejected.
                mPublishGirdPhotoAdapter.replaceData(imageUrl);
            }
            if (requestCode == REQUEST_VIDEO) {
                // A video replaces everything, so the earlier images and any earlier video are
                // dropped and at most one path remains.
                imageUrl.clear();
                videoUrl.clear();
                videoUrl.addAll(Matisse.obtainPathResult(data));
                mPublishGirdPhotoAdapter.replaceData(videoUrl);
            }

            if (requestCode == REQUEST_CAMERA) {
                Uri uri;
                //判断系统，拿到uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = RxPhotoTool.imageUriFromCamera;
                } else {
                    uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/temp.jpg"));
                }
                //获取到地址
                String path = RxPhotoTool.getFromMediaUri(mActivity, getContentResolver(), uri);
                // The limit here counts the grid's current items rather than imageUrl; at nine
                // items the new photo is not added.
                if (mPublishGirdPhotoAdapter.getData().size() < 9) {
                    imageUrl.add(path);
                } else {
                    ToastUtils.showShort("图片数量超过最大限制");
                }
                mPublishGirdPhotoAdapter.replaceData(imageUrl);
            }
        }


    }

    /**
     * 开始拍照
     */
    private void startCamera() {
        RxPhotoTool.openCameraImage(mActivity);
    }


    /**
     * 上传文件
     */
    private void uploadFiles(List<String> list, int type) {
        // Turns every path into a File and posts them all under the form field "file" in one
        // multipart request. The loading dialog opened here is closed by dismiss() if the upload
        // fails, or by publish's callbacks if it succeeds.
        showLoadingDialog();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i));
            files.add(file);
        }
        String url = RetrofitHelper.host("http:203.0.113.10:10010") + "/api/user/admin/webServer/imgs";
        // Tagging the request with the activity lets OkGo find or cancel it by that tag.
        PostRequest request = OkGo.post(url)
                .tag(this)
                .isMultipart(true);
        request.addFileParams("file", files);
        request.execute(new StringCallback() {


            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The response body is parsed into UploadFile, and only the code "200" goes on to
                // publishing.
                UploadFile uploadFile = GsonUtil.GsonToBean(s, UploadFile.class);
                if (uploadFile.getCode().equals("200")) {

                    String user_id = LoginUtils.getUserId();
                    String title = mEdTitle.getText().toString();
                    String video_url = "";
                    String image_url = "";
                    if (type == 1) {
                        // The result's string form has every '[' and ']' removed. If it is a list
                        // printing as [a.jpg, b.jpg], this yields a.jpg, b.jpg as one
                        // comma-separated value.
                        video_url = uploadFile.getReturnObject().toString().replace("[", "");
                        video_url = video_url.replace("]", "");
                    }
                    if (type == 2) {
                        image_url = uploadFile.getReturnObject().toString().replace("[", "");
                        image_url = image_url.replace("]", "");
                    }
                    // This value is read from the field when the upload finishes. The URL field
                    // above was chosen using the type argument captured at the click.
                    String mSELECT_TYPE = SELECT_TYPE + "";

                    publish(user_id, title, video_url, image_url, mSELECT_TYPE, CATALOG_ID);

                } else {
                    // On failure the loading dialog is closed here; on success it stays open until
                    // publish reports back.
                    dismiss();
                    ToastUtils.showShort("图片上传失败");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                dismiss();
                ToastUtils.showShort("图片上传失败");
            }

        });


    }

    /**
     * 发布
     *
     * @param user_id
     * @param title
     * @param video_url
     * @param image_url
     * @param mSELECT_TYPE
     * @param catalog_id
     */
    public void publish(String user_id, String title, String video_url, String image_url, String mSELECT_TYPE, String catalog_id) {
        // Runs the publish request on the schedulers set by RxUtil and registers the subscription
        // with addSubscrebe. Any onNext closes the dialog and then the activity; onError leaves
        // the screen open with a toast, so the user can try again.
        addSubscrebe(
                RetrofitHelperTwo.getInstance().pulish(user_id, title, video_url, image_url, mSELECT_TYPE, catalog_id)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(new CommonSubscriber<BaseResponse>() {


                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismiss();
                                ToastUtils.showShort("发布失败");
                            }

                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                super.onNext(baseResponse);
                                dismiss();
                                finish();

                            }
                        })
        );
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDatas(StyleInfo info) {
        // Only events of type 1, the type this activity passes to PublishActivity, change the
        // catalog; other types are ignored. The handler runs on the main thread, so the label can
        // be set directly.
        if (info.getType() == 1) {
            CATALOG_ID = String.valueOf(info.getCatalogId());
            mTvClass.setText(info.getName());
        }

    }
}
