/*
 * Lets the user pick a video from the device media store, upload it at once, choose a two-level
 * category from drop-down popups, and then submit a record that points to the uploaded file.
 * Picking runs from onClick through startActivityForResult with request code 1 into
 * onActivityResult, which builds a multipart part and sends it through getuploadImage; the
 * server's reply is stored in path. Category choice uses getData and showPopu for the first level
 * and getData1 and showPopu1 for the second, and both read and write the one shared mList.
 * Submitting needs this order: pick the video and wait for the upload, choose a first level,
 * choose a second level, then tap btn_sure.
 */
package pelnetro.vocationaleducation.home.user.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadVideoActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.spinner)
    TextView mSpinner;
    @BindView(R.id.tv_type2)
    TextView mTvType2;
    @BindView(R.id.tv_upload)
    TextView mTvUpload;
    @BindView(R.id.ll_upload)
    LinearLayout ll_upload;
    @BindView(R.id.tv_image)
    ImageView tv_image;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;
    /**
     * Second-level popup, created on the first showPopu1 call and reused after that.
     */
    private PopupWindow mPopupWindow1;

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, UploadVideoActivity.class));
    }

    /**
     * Holds the categories of whichever level was loaded last: getData replaces its contents with
     * first-level entries, the tv_type2 branch clears it and getData1 appends second-level
     * entries, and both popup adapters read this same object.
     */
    List<CategoryBean> mList = new ArrayList<>();

    /**
     * First-level popup, non-null only once the spinner has been tapped; the tv_type2 branch
     * treats that as proof that the first level was opened.
     */
    private PopupWindow mPopupWindow;
    /**
     * Id of the chosen first-level category, 0 until an item is tapped; it is passed to
     * type2directoryList.
     */
    private int mCatalogId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_video;
    }

    @Override
    public void init() {
        mTitle.setText("上传视频");
        mTvRight.setText("上传记录");
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.spinner, R.id.tv_type2, R.id.btn_sure, R.id.ll_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                UploadRecordsActivity.toActivity(mActivity);
                break;
            // The request is asynchronous, so showPopu is opened from the response, once it has
            // replaced the contents of mList.
            case R.id.spinner:
                getData();
                break;
            // Request code 1 must match the check in onActivityResult, or the picked video is
            // never handled.
            case R.id.ll_upload:
                //调用媒体库
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_type2:
                // Together these mean the first-level popup was opened, its data arrived and an
                // item was picked; for example, if the first request failed, mList stays empty and
                // only the toast appears.
                if (mList.size() > 0 && mPopupWindow != null && mCatalogId > 0) {
                    // Cleared first because getData1 only appends; without this the first-level
                    // entries would stay in front of the second-level ones.
                    mList.clear();
                    getData1();
                } else {
                    showToast("请先选择一级目录");
                }
                break;
            case R.id.btn_sure:
                // path becomes non-empty only after getuploadImage succeeds, and mCatalogId1
                // becomes positive only after a second-level item is tapped; neither is reset by a
                // submit, so a later submit reuses both.
                if (path.isEmpty() || mCatalogId1<=0) {
                    showToast("请完整资料");
                } else {
                    sendData();
                }
                break;
        }
    }

    /**
     * Shows a loading dialog and posts the first-level id, the typed name and the server path from
     * the upload; the dialog is closed in onNext or in onError.
     */
    private void sendData() {
        showLoadingDialog("上传中");
        //直播视频上传
        addSubscrebe(RetrofitHelper.getInstance().addLive(mCatalogId1,mEtName.getText().toString(),path).compose(RxUtil.rxSchedulerHelper()).subscribe(new CommonSubscriber<AddCommentInfo>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    DataResultException exception = (DataResultException) e;
                    dismiss();
                    showToast("上传失败");
                } else {
                    dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(AddCommentInfo data) {
                dismiss();
            }
        }));
    }

    /**
     * Writes each CategoryBean's name into tv_title of the given item layout; it keeps the list it
     * was given, so it shows later changes made to mList.
     */
    public class PopuwindowAdapter extends BaseQuickAdapter<CategoryBean,BaseViewHolder> {

        public PopuwindowAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CategoryBean item) {
            helper.setText(R.id.tv_title,item.getName());
        }
    }
    /**
     * Id of the chosen second-level category; btn_sure requires it to be above 0, and addLive sends it.
     */
    private int mCatalogId1;

    /**
     * Opens the first-level list under mSpinner; tapping an item copies its name into mSpinner,
     * stores its id in mCatalogId and closes the window.
     */
    private void showPopu() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.list_popup_item, null);
        if (mPopupWindow == null) {
            // The final true makes the window focusable, so it takes touch and key input while it
            // is shown.
            mPopupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,true);
        }
        mPopupWindow.setContentView(inflate);

        RecyclerView listView = (RecyclerView) inflate.findViewById(R.id.listview);
        listView.setLayoutManager(new LinearLayoutManager(this));
        PopuwindowAdapter popuwindowAdapter = new PopuwindowAdapter(R.layout.uploadinfo_item,mList);
        listView.setAdapter(popuwindowAdapter);
        popuwindowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // i indexes mList as it is at the moment of the tap, which is the list the adapter
                // displays.
                mSpinner.setText(mList.get(i).getName());
                //二级页面数据
                if (mCatalogId != mList.get(i).getCatalogId()) {
                    mCatalogId1 = 0;
                }
                mCatalogId = mList.get(i).getCatalogId();
                mPopupWindow.dismiss();
            }
        });
        //设置背景图
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popuwindow为可触摸的
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        //设置popuwindow外部可点击
        mPopupWindow.setOutsideTouchable(true);
        //窗口显示的位置
        mPopupWindow.showAsDropDown(mSpinner);
    }

    /**
     * Works like showPopu for the second level, anchored to mTvType2 and storing the picked id in
     * mCatalogId1; here the window is shown before the adapter is attached.
     */
    private void showPopu1() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.list_popup_item, null);
        if (mPopupWindow1 == null) {
            mPopupWindow1 = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        }
        mPopupWindow1.setContentView(inflate);
        //设置popuwindow为可触摸的
        mPopupWindow1.setTouchable(true);
        //设置popuwindow外部可点击
        mPopupWindow1.setOutsideTouchable(true);
        //设置背景图
        mPopupWindow1.setBackgroundDrawable(new BitmapDrawable());
        //窗口显示的位置
        mPopupWindow1.showAsDropDown(mTvType2);

        RecyclerView listView = (RecyclerView) inflate.findViewById(R.id.listview);
        listView.setLayoutManager(new LinearLayoutManager(this));
        PopuwindowAdapter popuwindowAdapter = new PopuwindowAdapter(R.layout.uploadinfo_item,mList);
        listView.setAdapter(popuwindowAdapter);
        popuwindowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mTvType2.setText(mList.get(i).getName());
                mCatalogId1 = mList.get(i).getCatalogId();
                mPopupWindow1.dismiss();
            }
        });
    }

    /**
     * Loads the first-level categories; onNext clears mList and refills it, so repeated taps on
     * the spinner never pile up entries.
     */
    public void getData() {
        showLoadingDialog("加载中");
        addSubscrebe(RetrofitHelper.getInstance().Type1directoryList().compose(RxUtil.rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    DataResultException exception = (DataResultException) e;
                    dismiss();
                    showToast("加载失败");
                } else {
                    dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(BaseListInfo<CategoryBean> data) {
                dismiss();
                mList.clear();
                mList.addAll(data.getData());
                showPopu();
            }
        }));
    }

    /**
     * Loads the children of the current mCatalogId and appends them to mList, relying on the
     * caller having cleared it.
     */
    public void getData1() {
        showLoadingDialog("加载中");
        addSubscrebe(RetrofitHelper.getInstance().type2directoryList(mCatalogId).compose(RxUtil.rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    DataResultException exception = (DataResultException) e;
                    dismiss();
                    showToast("加载失败");
                } else {
                    dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(BaseListInfo<CategoryBean> data) {
                dismiss();
                mList.addAll(data.getData());
                showPopu1();
            }
        }));
    }

    /**
     * Handles only request code 1 with RESULT_OK, reading the first row that the returned content
     * URI resolves to.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                //获取Uri路径
                Uri uri = data.getData();
                //通过ContentProvider查询路径
                ContentResolver resolver = getContentResolver();
                // A null projection returns every column, so the getColumnIndexOrThrow lookups
                // below find _ID, TITLE, DATA, DURATION and SIZE, or throw
                // IllegalArgumentException if one is absent.
                Cursor cursor = resolver.query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                    if (cursor.moveToFirst()) {
                        //缓存ID
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                        //视频名称
                        String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        //时长
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                        //视频大小
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                        // DATA is the file path on the device; it is the only value used to build
                        // the File that gets uploaded.
                        String videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        //获取截图
                        MediaStore.Video.Thumbnails.getThumbnail(resolver, cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)), MediaStore.Images.Thumbnails.MICRO_KIND, null);
                        ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MICRO_KIND);
                        // The picked video's title is shown in mTvUpload, while the image view
                        // gets a fixed resource rather than a frame of the video.
                        mTvUpload.setText(title);
                        tv_image.setBackgroundResource(R.mipmap.upload_video);

                        //上传视频文件
                        File file = new File(videoPath);
                        // A null media type means the part carries no Content-Type for the file
                        // body.
                        RequestBody requestBody = RequestBody.create(null, file);
                        // The form field is named "file" and carries the file's own name as its
                        // filename.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        uploadImage(part);
                    }
                    } finally {
                    // 释放内存
                    cursor.close();
                    }
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void uploadImage(MultipartBody.Part part) {
        getuploadImage(part);
    }
    /**
     * Server value returned by the upload, an empty string until then; btn_sure checks it before
     * submitting.
     */
    private String path = "";
    /**
     * Sends the multipart part with no loading dialog; both error branches call showError, and
     * success stores data.getData() in path for sendData to use.
     */
    public void getuploadImage(MultipartBody.Part part) {
        addSubscrebe(RetrofitHelper.getInstance().getuploadImage(part).compose(RxUtil.rxSchedulerHelper()).subscribe(new CommonSubscriber<AddCommentInfo>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    DataResultException exception = (DataResultException) e;
                    showError("上傳錯誤");
                } else {
                    showError("上傳錯誤");
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(AddCommentInfo data) {
                path = data.getData();
            }
        }));
    }
}
