/*
 * Shows a forum post's comment list in a RecyclerView with pull-to-refresh and load-more, and lets
 * the user post a new topic with an optional single image. Network work goes through
 * CommentPresenter, which reports back through the CommentView callbacks implemented here. Like
 * and comment taps arrive as RxBus events: their list positions are stored in fields and read back
 * when the presenter calls AddSave or AddComment, so a later event arriving before that callback
 * overwrites them. A picked image is compressed, previewed in the grid and uploaded, and the URL
 * the presenter returns through Images is sent along with the text. After a successful post the
 * form is cleared and the list reloads.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxPhotoTool;
import pelnetro.vocationaleducation.base.widget.GridViewForScrollView;
import pelnetro.vocationaleducation.ui.home.page.adpter.MultiAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.BbsVoListBean;
import pelnetro.vocationaleducation.ui.home.page.bean.CommentItemBean;
import pelnetro.vocationaleducation.ui.home.page.bean.ThumbsupEvent;
import pelnetro.vocationaleducation.ui.home.page.enent.CommentEvent;
import pelnetro.vocationaleducation.ui.home.page.presenter.CommentPresenter;
import pelnetro.vocationaleducation.ui.home.page.view.CommentView;
import pelnetro.vocationaleducation.ui.home.user.adapter.GridPopupAdapter;
import pelnetro.vocationaleducation.ui.home.user.enent.ClickEvent;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 教育论坛-评论界面(帖子详情)
 * 列表必须用recyclerview，不要用listView
 */

public class CommentaryActivity extends BaseActivity implements CommentView{
    /**
     * Type codes passed to getCommentData on the presenter and received back in the view callback
     * of the same name, where they choose between replacing and appending the list.
     */
    public static int MORE = 10010;
    public static int REFRESH = 10086;
    @BindView(R.id.max_numb)
    TextView mMaxNumb;
    @BindView(R.id.tv_input_numb)
    TextView mTvInputNumb;
    @BindView(R.id.et_advice)
    EditText mEtContent;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.feedback_act_rv)
    GridViewForScrollView mFeedbackActRv;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private RxPermissions rxPermission;
    /**
     * Maximum number of characters allowed in the post box; afterTextChanged trims any input
     * beyond this.
     */
    int limit = 150;
    /**
     * Text length before the current edit, and the start offset of that edit; afterTextChanged
     * uses both to work out which inserted characters to remove.
     */
    int before_length;
    int cursor = 0;
    //普通适配器
    private MultiAdapter mCommentaryAdapter;
    private CommentPresenter mCommentPresenter;
    //九宫格
    private GridPopupAdapter mGridAdapter;
    private File compressedImageFile;
    private List<File> listImg;
    private int REQUEST_CODE_CHOOSE = 101;
    List<Uri> list = new ArrayList<>();

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, CommentaryActivity.class));
    }
    /**
     * Set to 1 on refresh and incremented on each load-more.
     */
    int page = 1;
    private List<Object> mItemBeans =new ArrayList<>();
    /**
     * Empty until the presenter reports an uploaded image URL through Images; sent with the post
     * and reset after a successful post.
     */
    private String iamgeUrl = "";
    private String mContent ="";

    @Override
    public void init() {
        mTitle.setText("教育论坛");
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mCommentaryAdapter = new MultiAdapter(this, mItemBeans);
        mRecyclerview.setFocusableInTouchMode(false);
        mRecyclerview.setFocusable(false);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setItemAnimator(null);
        mRecyclerview.setAdapter(mCommentaryAdapter);

        mCommentPresenter = new CommentPresenter(this);
        maxNumb();
        rxPermission = new RxPermissions(mActivity);
        initgrid();

        // The permission request emits true only when all three permissions are granted; the
        // picker opens only in that case.
        addRxBusSubscribe(ClickEvent.class, new Action1<ClickEvent>() {
                    @Override
                    public void call(ClickEvent event) {
                        //申请相机和存储权限
                        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                //请求成功通知
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean granted) {
                                        if (granted) {//同意了授权
                                            //可以在这里做进入相册等等的动作
                                            setPhoto();
                                        }

                                    }
                                });

                    }
                }

        );
        //点赞事件
        addRxBusSubscribe(ThumbsupEvent.class, new Action1<ThumbsupEvent>() {
                    @Override
                    public void call(ThumbsupEvent event) {
                        postion = event.getPostion();
                        addSave(event.getLtId());
                    }
                }

        );
        // 评论
        addRxBusSubscribe(CommentEvent.class, new Action1<CommentEvent>() {
                    @Override
                    public void call(CommentEvent event) {
                        // Saved for AddComment, which runs once the presenter confirms the comment
                        // and has no other way to learn the row or text.
                        mIdext = event.getPostion();
                        mMsg = event.getMsg();
                        mLtCreateuser = event.getUser();
                        addcomment(event.getLtId(),event.getMsg(),event.getLtCreateuser());
                    }
                }

        );
        // Both listeners pass a type code so getCommentData knows whether the response replaces
        // the list or extends it.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                mCommentPresenter.getCommentData(REFRESH,page);

            }
        });

        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                mCommentPresenter.getCommentData(MORE,page);

            }
        });
        // Starts the first load: it fires onRefresh, which requests page 1 with REFRESH.
        mRefresh.autoRefresh();
    }

    private void addcomment(String ltId, String msg, String ltCreateuser) {
        mCommentPresenter.addcomment(ltId,msg,ltCreateuser);
    }

    private void addSave(String ltId) {
            mCommentPresenter.addSave(ltId);
    }

    /**
     * Opens the image picker with camera capture through the app's FileProvider authority and a
     * limit of one image; the result comes back to onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private void setPhoto() {
        Matisse.from(this)
                .choose(MimeType.ofImage())//图片类型
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "pelnetro.vocationaleducation.fileProvider"))
                .countable(true)
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_100))
                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    //九宫格图片加载
    private void initgrid() {
        //如果图片最大数量改变，此处也需要调整
        mGridAdapter = new GridPopupAdapter(this, 1);
        mFeedbackActRv.setAdapter(mGridAdapter);

    }

    //判断文件是否存在。
    private static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(file);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    //图片大小
    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return FormetFileSize(blockSize);
    }

    /**
     * Adds up file sizes recursively through subdirectories.
     */
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * Formats with two decimals in the largest fitting unit, for example 1536 bytes gives 1536 /
     * 1024 = 1.5, so "1.50KB". Zero is returned early as "0B", because the "#.00" pattern would
     * turn it into ".00".
     */
    private static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS == 0) {
            return "0B";
        }
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    @OnClick({R.id.iv_back, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Text is required, but the image URL may still be empty.
            case R.id.tv_send:
                String s = mEtContent.getText().toString();
                if (s.isEmpty()) {
                    showToast("请填写话题内容");
                    return;
                }
                mCommentPresenter.Sendtalk(mEtContent.getText().toString(),iamgeUrl);
                break;
        }
    }

    private void maxNumb() {
        //PS: 文本改变之前的before_length表示的是未改变前EditText的长度，同样的,onTextChanged()方法里的before参数也表示的改变前的长度
        //EditText中改变后的文本长度:editable.length()
        //限制 最大字数/显示可输入字数（记得随着字数变化改变其后面EditText的内容改变防止光标会在最前面每次自动回到最前面）
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //onTextChanged()方法里的before参数也表示的改变前的长度
                before_length = s.length();
                mTvInputNumb.setText(before_length + "");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Offset where the edit starts; afterTextChanged counts the characters to delete
                // from here.
                cursor = start;
                int length = s.length();
                mTvInputNumb.setText(length + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

                // 以防处理过程中超出范围
                int length = s.length();
                // Keeps the start of an over-long insertion and removes the rest. For example,
                // pasting 3 characters at offset 10 into 149 gives length 152, excess 2 and added
                // 3, so selectionStart = 3 - 2 + 10 = 11, and delete(11, 13) drops the last 2
                // pasted characters. When a single character is typed at the limit, selectionStart
                // equals cursor and only that character is removed.
                if (length > limit) {
                    //多余了多少字，是从哪里覆盖的
                    int i = length - limit;
                    int i1 = length - before_length;//增加了多少
                    int selectionStart = i1 - i;//正常输入的时候此时为0
                    selectionStart += cursor;//光标当前位置,第一个参数输入后光标位置
                    Editable delete = s.delete(selectionStart, i1 + cursor);

                    //设置删除后光标位置
                    mEtContent.setText(delete.toString());
                    showToast(R.string.feed_back_act_layout_words_max);

                    mEtContent.setSelection(selectionStart);

                }
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_commentary;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {
        showToast("暂无新数据");
    }

    @Override
    public void showError() {

    }

    @Override
    public void getCommentData(List<Object> items,int TYPE) {
        // A refresh replaces the whole list; any other type appends the new page. Each case ends
        // its own refresh or load-more animation.
        if (TYPE==REFRESH){
            mRefresh.finishRefresh(true);
            mItemBeans.clear();
            mItemBeans .addAll(items);
            mCommentaryAdapter.notifyDataSetChanged();
        }else {
            mItemBeans .addAll(items);
            mRefresh.finishLoadmore(true);
            mCommentaryAdapter.notifyDataSetChanged();
        }
    }
    int postion;
    @Override
    public void AddSave(int thumbsup) {
        // Uses the position from the last ThumbsupEvent and assumes that item is a
        // CommentItemBean. The count comes from the server response, and only that row is redrawn.
        CommentItemBean data = (CommentItemBean) mItemBeans.get(postion);
        if (data.getIsThunbsUp().equals("1")){
            data.setIsThunbsUp("1");
        }else {
            data.setIsThunbsUp("2");
        }
        data.setLtThumbsup(thumbsup);
        mCommentaryAdapter.notifyItemChanged(postion);

    }
    private int mIdext;
    private String mMsg;
    private String mLtCreateuser;
    @Override
    public void AddComment() {
        // Adds the confirmed reply as a new row directly under its parent and adds one to the
        // parent's comment count. The parent must be a CommentItemBean. The insert is at mIdext +
        // 1, so the parent keeps index mIdext for the cast and the notifications.
        BbsVoListBean data = new BbsVoListBean();
        data.setLtText(mMsg);
        data.setUserAccount(mLtCreateuser);

        mItemBeans.add(mIdext+1,data);
        CommentItemBean da = (CommentItemBean) mItemBeans.get(mIdext);
        da.setCommentsNum(da.getCommentsNum()+1);
        mCommentaryAdapter.notifyItemChanged(mIdext);
        mCommentaryAdapter.notifyItemInserted(mIdext+1);
    }

    @Override
    public void Images(String str) {
        iamgeUrl = str;
    }

    @Override
    public void LoadType(int Type) {

    }

    @Override
    public void Subscrebe(Subscription subscription) {

    }

    /**
     * Clears the text (the watcher resets the counter), the stored image URL and the grid preview,
     * then reloads page 1.
     */
    @Override
    public void LoadingSuccess() {
        showToast("提交成功拉");
       mEtContent.setText("");
        iamgeUrl = "";
        mGridAdapter.setDelect();
        mGridAdapter.notifyDataSetChanged();
        mRefresh.autoRefresh();
    }



    //获取到图片数据后显示的流程
    public void showGridPhoto(File file) {
        mGridAdapter.setGridImagePath(file);
        //刷新九宫格
        mGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For each picked URI, resolves a file path and skips it with a toast if the path is null,
        // empty or reads as "0B". Otherwise the image is compressed, shown in the grid and queued;
        // a failed compression skips that image without a toast.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            list.clear();
            list.addAll(Matisse.obtainResult(data));
            listImg = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String image = RxPhotoTool.getFromMediaUri(this, getContentResolver(), list.get(i));

                if (image != null && !image.equals("") && !(getAutoFileOrFilesSize(image).equals("0B"))) {
                    //根据uri获取到的文件地址
                    File file = new File(image);
                    //压缩图片
                    try {
                        compressedImageFile = new Compressor(this).compressToFile(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        continue;
                    }
                    showGridPhoto(compressedImageFile);
                    listImg.add(compressedImageFile);
                } else {
                    showToast("您选择的图片包含已删除图片，请重新选择");
                }
            }
            // Each queued file is sent as a multipart part named "file" with no media type. A
            // missing file is created empty first so the request body can be built.
            for (int i = 0; i < listImg.size(); i++) {
                if (!listImg.get(i).exists()) {
                    try {
                        listImg.get(i).createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", listImg.get(i).getName(),
                        RequestBody.create(null, listImg.get(i)));
                 uploadImage(part);
            }
        }
    }
    private void uploadImage(MultipartBody.Part file) {
        mCommentPresenter.getuploadImage(file);
    }
}
