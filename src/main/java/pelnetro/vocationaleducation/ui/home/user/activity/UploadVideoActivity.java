/*
 * Screen for publishing a video under a two-level category. The user first opens the first-level
 * list, which loads categories into the shared mList and stores the picked id in mCatalogId. The
 * second-level list can then be opened; it clears mList, loads children of mCatalogId into it and
 * stores the pick in mCatalogId1. Picking a video from the media store uploads the file at once,
 * and the server's reply is stored in path. The confirm button then submits the second-level id,
 * the name and the path through addLive. The order matters: the second level needs the first, and confirming needs both
 * an upload reply and a second-level pick.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadVideoActivity extends BaseActivity {

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, UploadVideoActivity.class));
    }

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.spinner)
    TextView mSpinner;//名称
    @BindView(R.id.tv_type2)
    TextView mTvType2;//类型
    @BindView(R.id.tv_upload)
    TextView mTvUpload;//上传
    @BindView(R.id.ll_upload)
    LinearLayout ll_upload;//上传布局
    @BindView(R.id.tv_image)
    ImageView tv_image;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;

    @Override
    public void init() {
        mTitle.setText("上传视频");
        mTvRight.setText("上传记录");
    }


    /**
     * All six ids are bound to this one handler by the generated binding, so view.getId() alone
     * picks the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.spinner, R.id.tv_type2, R.id.ll_upload, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                UploadRecordsActivity.toActivity(mActivity);
                break;
            case R.id.spinner:
                // getData only starts the request. showPopu runs from the request's callback, once
                // the response has filled mList.
                getData();
                break;
            case R.id.tv_type2:
                // mPopupWindow becomes non-null only after the first-level list has been opened
                // once, and mList is non-empty only after a first-level load. Both together serve
                // as the "first level chosen" check, with a non-zero mCatalogId, before mList is
                // cleared and reused for the second level.
                if (mList.size() > 0 && mPopupWindow != null && mCatalogId > 0){
                    mList.clear();
                    getData1();
                }else {
                    showToast("请先选择一级目录");
                    return;
                }

                break;
            case R.id.ll_upload:
                // The request code 1 used here is the one onActivityResult checks for.
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1);
                break;

            case R.id.btn_sure:
                // path stays empty until the server answers the file upload, and mCatalogId1 stays
                // 0 until a second-level item is tapped. For example, picking only a first-level
                // category leaves mCatalogId1 at 0 and shows the toast.
                if (!path.isEmpty() &&mCatalogId1 > 0){
                    sendData();
                }else {
                    showToast("请完整资料");
                }

                break;
        }
    }

    /**
     * Holds the value the server returns for the uploaded file, not the local file path. The local
     * path in onActivityResult is a separate local variable of the same name.
     */
    private String path = "";

    //上传视频
    private void sendData() {
        showLoadingDialog("上传中");

        addSubscrebe(RetrofitHelper.getInstance().addLive(
                mCatalogId1,
                mEtName.getText().toString(),
                path
                )
                .compose(RxUtil.<AddCommentInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {

                    @Override
                    public void onError(Throwable e) {
                        // Every error closes the loading dialog. A DataResultException shows its
                        // message, and other errors print the trace.
                        if (e instanceof DataResultException) {
                            DataResultException ee = (DataResultException) e;
                            dismiss();
                            showError(ee.getMessage());
                        } else {
                            dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(AddCommentInfo info) {
                        dismiss();

                        //成功
                    }
                }));

    }

    /**
     * Each popup window is created on first use and then reused; each showing sets the freshly
     * inflated content view on it.
     */
    private PopupWindow mPopupWindow;
    private PopupWindow mPopupWindow1;

    private void showPopu() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.
                list_popup_item, null);

        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        mPopupWindow.setContentView(contentView);

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        PopuwindowAdapter adapter = new PopuwindowAdapter(R.layout.uploadinfo_item, mList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mSpinner.setText(mList.get(position).getName());
                // This id is what getData1 later sends to type2directoryList, so changing the
                // first-level pick changes which children the second list loads.
                if (mCatalogId != mList.get(position).getCatalogId()) {
                    mCatalogId1 = 0;
                }
                mCatalogId = mList.get(position).getCatalogId();
                mPopupWindow.dismiss();
            }
        });

        // Together with setOutsideTouchable, a background drawable lets a tap outside the popup
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setTouchable(true);
        // 设置焦点获取事件
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.showAsDropDown(mSpinner);

    }

    /**
     * Second-level counterpart of showPopu. It shows the window below mTvType2 before the list and
     * adapter are set up, and a tap writes the chosen name and id into mTvType2 and mCatalogId1.
     */
    private void showPopu1() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.
                list_popup_item, null);

        if (mPopupWindow1 == null) {
            mPopupWindow1 = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        mPopupWindow1.setContentView(contentView);

        mPopupWindow1.setTouchable(true);
        mPopupWindow1.setOutsideTouchable(true);
        // 设置背景
        mPopupWindow1.setBackgroundDrawable(new BitmapDrawable());
        // 显示位置
        mPopupWindow1.showAsDropDown(mTvType2);


        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        PopuwindowAdapter adapter = new PopuwindowAdapter(R.layout.uploadinfo_item, mList);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mTvType2.setText(mList.get(position).getName());
                // Setting mCatalogId1 above 0 is what satisfies the category half of the btn_sure
                // check.
                mCatalogId1 = mList.get(position).getCatalogId();
                mPopupWindow1.dismiss();
            }

        });


    }

    /**
     * One list shared by both levels and both adapters. getData replaces its contents with
     * first-level categories, while the tv_type2 branch clears it and getData1 appends
     * second-level ones. After a second-level load, the first-level items are therefore gone from
     * it.
     */
    List<CategoryBean> mList = new ArrayList<>();

    //目录
    public void getData() {
        showLoadingDialog("加载中");
        addSubscrebe(RetrofitHelper.getInstance().Type1directoryList()
                .compose(RxUtil.<BaseListInfo<CategoryBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException ee = (DataResultException) e;
                            dismiss();
                            showError(ee.getMessage());
                        } else {
                            dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<CategoryBean> info) {
                        dismiss();

                        // Clearing in place rather than assigning a new list keeps the same
                        // instance the popup adapter was given.
                        mList.clear();
                        mList.addAll(info.getData());
                        showPopu();
                    }
                }));
    }

    //二级目录
    public void getData1() {
        showLoadingDialog("加载中");
        addSubscrebe(RetrofitHelper.getInstance()
                .type2directoryList(mCatalogId)
                .compose(RxUtil.<BaseListInfo<CategoryBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException ee = (DataResultException) e;
                            dismiss();
                            showError(ee.getMessage());
                        } else {
                            dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<CategoryBean> info) {
                        dismiss();
                        mList.addAll( info.getData());
                        showPopu1();
                    }
                }));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_video;
    }


    /**
     * Both ids start at 0 and are only set from popup item taps, so 0 means "not chosen yet".
     */
    private int mCatalogId;//一级id
    private int mCatalogId1;//二级id

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the video-picker request is handled, and super.onActivityResult is reached only for
        // that request code.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Uri tempUri = data.getData();
                ContentResolver contentResolver = getContentResolver();
                // The query can return null, so the cursor is read and closed only when it is
                // non-null. A cursor with no rows is closed without updating the screen.
                Cursor cursor = contentResolver.query(tempUri, null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int idColoumIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
                        int tempId = cursor.getInt(idColoumIndex);
                        int titleColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE);
                        String title = cursor.getString(titleColumnIndex);
                        int videoDataColumnIndex = cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                        String data1 = cursor.getString(videoDataColumnIndex);
                        int durationColumnIndex = cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                        int duration = cursor.getInt(durationColumnIndex);
                        int sizeColumnIndex = cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
                        long videoSize = cursor.getLong(sizeColumnIndex);
                        // This local path is the file path read from the DATA column and feeds
                        // both the thumbnail call and the upload part. It shadows the field, which
                        // receives only the server's reply.
                        String path = cursor.getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        // 获取该视频的ID
                        int videoId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                        Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, videoId, MediaStore.Images.Thumbnails.MICRO_KIND, null);
                        bitmap = ThumbnailUtils.createVideoThumbnail(path,
                                MediaStore.Video.Thumbnails.MICRO_KIND);

                        // The picked video's title is shown in place of the upload prompt, and the
                        // image switches to the upload_video resource.
                        mTvUpload.setText(title);
                        tv_image.setBackgroundResource(R.mipmap.upload_video);
                        // Builds a multipart part named "file" whose filename is the last path
                        // segment, with no media type. For example, /sdcard/DCIM/clip.mp4 is sent
                        // with filename clip.mp4.
                        uploadImage(MultipartBody.Part.createFormData("file", new File(path).getName(), RequestBody.create(null, new File(path))));


                    }
                    cursor.close();
                }
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void uploadImage(MultipartBody.Part part) {

        getuploadImage(part);
    }

    /**
     * Uploads the picked file without a loading dialog. On success it stores bean.getData() in
     * path, which enables the confirm check. Either kind of error shows the same message and
     * leaves path unchanged.
     */
    public void getuploadImage(MultipartBody.Part part) {

        addSubscrebe(RetrofitHelper.getInstance().getuploadImage(part)
                .compose(RxUtil.<AddCommentInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {


                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;

                            showError("上傳錯誤");
                        } else {
                            showError("上傳錯誤");
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(AddCommentInfo bean) {

                        path = bean.getData();

                    }
                }));
    }

    /**
     * Row adapter shared by both popups. It binds each CategoryBean's name into the tv_title view
     * of the uploadinfo_item layout.
     */
    public class PopuwindowAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

        public PopuwindowAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CategoryBean item) {
            helper.setText(R.id.tv_title, item.getName());
        }
    }
}
