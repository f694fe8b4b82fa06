/*
 * Feedback screen that collects a problem type from a three-column grid, a text body, images and
 * an optional phone, then submits them through AdvicesPrensenter. Picking an image follows a
 * chain: a PhoneEvent on the RxBus, a storage-permission request, the system picker, then
 * onActivityResult. There the file is shown in the grid and uploaded at once, and each returned
 * URL arrives in Images and is appended to mImages. LoadingSuccess clears the form and the image
 * state for the next report.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxPhotoTool;
import pelnetro.vocationaleducation.base.widget.AdvicesLossDialog;
import pelnetro.vocationaleducation.base.widget.AdvicesOkDialog;
import pelnetro.vocationaleducation.base.widget.GridViewForScrollView;
import pelnetro.vocationaleducation.entity.BannerBean;
import pelnetro.vocationaleducation.ui.home.page.bean.UplaodDataProvider;
import pelnetro.vocationaleducation.ui.home.user.adapter.AdvicesAdapter;
import pelnetro.vocationaleducation.ui.home.user.adapter.GridPopupAdapter;
import pelnetro.vocationaleducation.ui.home.user.enent.PhoneEvent;
import pelnetro.vocationaleducation.ui.home.user.presenter.AdvicesPrensenter;
import pelnetro.vocationaleducation.ui.home.user.view.AdvicesView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 意见反馈: 问题类型、反馈内容、图片(最多3张)和联系电话
 */
public class AdvicesActivity extends BaseActivity implements AdvicesView {

    /**
     * These views are not assigned in this class. They must be bound before init runs, since init
     * uses them immediately.
     */
    TextView mTitle;
    TextView mTvRight;
    EditText mEtAdvice;
    GridViewForScrollView mFeedbackActRv;
    EditText mEtPhone;
    TextView mBtnSure;
    RecyclerView mRecyclerview;

    private AdvicesPrensenter mPrensenter;
    private AdvicesAdapter mAdvicesAdapter;
    private GridPopupAdapter mGridAdapter;
    private RxPermissions mRxPermissions;
    /**
     * Name of the selected problem type. Empty means none is chosen, and submission is blocked.
     */
    private String mType = "";
    //已上传图片的路径, 逗号分隔
    private String mImages = "";

    /**
     * Expects an Activity context, because no new-task flag is set on the Intent.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, AdvicesActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advices;
    }

    @Override
    public void init() {
        mTitle.setText("意见反馈");
        mPrensenter = new AdvicesPrensenter(this);
        mRxPermissions = new RxPermissions(mActivity);
        // Three columns for the problem-type choices.
        mRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        mAdvicesAdapter = new AdvicesAdapter(R.layout.item_advice, UplaodDataProvider.GetProblemList());
        mRecyclerview.setAdapter(mAdvicesAdapter);
        mAdvicesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every choice first, so exactly one item is selected after the tap.
                // Without this, earlier choices would stay highlighted.
                for (BannerBean bannerBean : mAdvicesAdapter.getData()) {
                    bannerBean.setSelect(false);
                }
                mAdvicesAdapter.getItem(position).setSelect(true);
                // Redraws every row, because the previous selection may be in any of them.
                mAdvicesAdapter.notifyDataSetChanged();
                // Stores the item's name, not its position, and that name is later passed to
                // UploadRes as the type.
                mType = mAdvicesAdapter.getData().get(position).getName();
            }
        });
        mGridAdapter = new GridPopupAdapter(this, 3);
        mFeedbackActRv.setAdapter(mGridAdapter);
        //九宫格的添加按钮
        addRxBusSubscribe(PhoneEvent.class, new Action1<PhoneEvent>() {
            @Override
            public void call(PhoneEvent event) {
                // Both storage permissions are requested together. The single Boolean is true only
                // if all were granted, and a denial does nothing.
                mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    RxPhotoTool.openLocalImage(mActivity);
                                }
                            }
                        });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and a null Intent.
        if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE && resultCode == RESULT_OK && data != null) {
            // Resolves the content Uri to a file path. An empty result is ignored.
            String path = RxPhotoTool.getFromMediaUri(mActivity, getContentResolver(), data.getData());
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                // The grid shows the file straight away, whatever the outcome of the upload.
                mGridAdapter.setGridImagePath(file);
                // Uploads the file as the multipart form field "file" under its own name. No media
                // type is given for the part.
                mPrensenter.getuploadImage(MultipartBody.Part.createFormData("file", file.getName(),
                        RequestBody.create(null, file)));
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Phone is optional and sent trimmed, possibly empty. mImages holds only uploads that
            // have already returned, so an image still uploading is not sent.
            case R.id.btn_sure:
                String content = mEtAdvice.getText().toString().trim();
                // Type is checked before content, so when both are missing the user sees only the
                // type prompt.
                if (TextUtils.isEmpty(mType)) {
                    showToast("请选择问题类型");
                } else if (TextUtils.isEmpty(content)) {
                    showToast("请填写反馈内容");
                } else {
                    //按接口参数的顺序传值: yjType, yjText, yjIco, yjPhone
                    mPrensenter.UploadRes(mType, content, mImages, mEtPhone.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void Images(String images) {
        dismiss();
        // Appends with commas: uploads returning "a.jpg" then "b.jpg" give "a.jpg,b.jpg". The
        // first value is stored without a leading comma.
        mImages = TextUtils.isEmpty(mImages) ? images : mImages + "," + images;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError() {
        dismiss();
        // A failure shows the loss dialog and keeps the form as it is, so the user can send again.
        new AdvicesLossDialog(mActivity).show();
    }

    /**
     * Left empty: the feedback form has no list that could be empty.
     */
    @Override
    public void showEmpty() {
    }

    @Override
    public void LoadingSuccess() {
        dismiss();
        new AdvicesOkDialog(mActivity).show();
        // Clears the text, grid images and mImages so the next report starts empty. mType and the
        // highlighted choice are kept.
        mEtAdvice.setText("");
        mEtPhone.setText("");
        mGridAdapter.setDelect();
        mImages = "";
    }

    @Override
    public void LoadType(int type) {
    }

    @Override
    public void getAdvicetData(List<Object> data, int total) {
    }

    @Override
    public void Subscrebe(Subscription subscription) {
        addSubscrebe(subscription);
    }
}
