/*
 * Lets the user describe a chosen file and submit it for upload. Callers launch the screen with
 * toActivity, which passes the resource type, file path and file kind as extras. init reads these
 * back and shows the free/paid radio row only when the type is "1". The user picks a first-level
 * category from a drop-down, then a second-level one from a full-screen popup; both lists are
 * fetched per type through RetrofitHelper, and their click handlers record mCatalogId and
 * mCatalogId1. The submit button checks the inputs for the current type and charge mode and hands
 * them to UploadResPrensent, which reports back through the UploadResView callbacks.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.enent.CloseEvent;
import pelnetro.vocationaleducation.home.page.presenter.UploadResPrensent;
import pelnetro.vocationaleducation.home.page.view.UploadResView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;
import rx.functions.Action1;

public class UploadInfoActivity extends BaseActivity implements UploadResView{
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.et_upload_res)
    EditText mEtUploadRes;
    @BindView(R.id.et_info)
    EditText mEtInfo;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;
    @BindView(R.id.spinner)
    TextView mSpinner;
    /**
     * Drop-down for first-level categories; it is rebuilt on each opening.
     */
    private PopupWindow mPopupWindow;
    /**
     * Second-level popup; it is created once and then reused with a fresh content view on each
     * opening.
     */
    private PopupWindow mPopupWindow1;
    /**
     * Backing list used by both adapters. Item clicks read the picked category from it by
     * position.
     */
    List<CategoryBean> mList = new ArrayList<>();
    private PopuwindowAdapter mPopuwindowAdapter;
    @BindView(R.id.radio)
    LinearLayout mRadio;
    @BindView(R.id.RadioGroup)
    RadioGroup mRadioGroup;
    /**
     * One-based position of the last first-level pick; for example, tapping the third row stores
     * 3.
     */
    int index;
    @BindView(R.id.tv_type2)
    TextView mTextView;
    @BindView(R.id.type1)
    RelativeLayout type1;
    @BindView(R.id.type2)
    RelativeLayout type2;
    /**
     * Charge mode sent to the presenter. It is 1 when the first radio button is checked and 2 for
     * the second, which also requires mEtMoney.
     */
    int restype = 1;
    @BindView(R.id.ll_mine)
    LinearLayout ll_mine;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.RadioGroup_1)
    RadioButton RadioGroup_1;

    private PopuwindowAdapter mPopuwindowAdapter1;
    private UploadResPrensent mUploadResPrensent;
    private String mFiletype;
    private String mType;
    private String mPath;

    /**
     * The type extra decides which form init shows, and init calls equals on it, so callers must
     * pass a non-null type.
     */
    public static void toActivity(Context context, String type, String path, String file) {
        Intent intent = new Intent(context, UploadInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("path", path);
        intent.putExtra("file", file);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_info;
    }

    @Override
    public void init() {
        mTitle.setText("上传资源");
        mUploadResPrensent = new UploadResPrensent(this);
        mType = getIntent().getStringExtra("type");
        // Only type "1" offers the charge choice. For other types the radio row keeps its layout
        // visibility.
        if (mType.equals("1")) {
            mRadio.setVisibility(View.VISIBLE);
        }
        mPath = getIntent().getStringExtra("path");
        mFiletype = getIntent().getStringExtra("file");
        // Checking the first button here matches restype's starting value of 1. The listener is
        // attached afterwards, so this check does not trigger it.
        RadioGroup_1.setChecked(true);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.RadioGroup_1 == checkedId) {
                    restype = 1;
                    ll_mine.setVisibility(View.GONE);
                } else if (R.id.RadioGroup_2 == checkedId) {
                    restype = 2;
                    ll_mine.setVisibility(View.VISIBLE);
                }
            }
        });
        addRxBusSubscribe(CloseEvent.class, new Action1<CloseEvent>() {
            @Override
            public void call(CloseEvent closeEvent) {
                dismiss();
                finish();
            }
        });
    }

    @OnClick({R.id.btn_sure, R.id.iv_back, R.id.type1, R.id.type2})
    public void onClick(View view) {
        switch (view.getId()) {
//            菜单展示
            case R.id.type1:
//                一级分类
                showFoodType();
                // showFoodType creates mPopuwindowAdapter, which getData's onNext fills, so it has
                // to run before getData.
                getData(mType);
                break;
            case R.id.type2:
//                二级分类
                if (mCatalogId != 0) {
                    // The first-level rows are removed from mList, so the second-level popup
                    // starts empty until getData1's result replaces the adapter data.
                    mList.clear();
                    getData1(mType);
                    showPopu1();
                } else {
                    showToast("请先选择一级目录");
                }
                break;
            case R.id.btn_sure:
//                提交调用上传接口
                if (mType.equals("1")) {
                    if (restype == 1) {
                        // A free upload needs both text fields non-blank and a category picked.
                        // The spinner still showing '未分类' means no first-level row was clicked.
                        if (mEtInfo.getText().toString().trim().isEmpty() || mEtUploadRes.getText().toString().trim().isEmpty() || mSpinner.getText().toString().equals("未分类")) {
                            showToast("请完善信息");
                        } else {
                            // The deepest chosen category ID is sent. For example, with mCatalogId
                            // 5 and mCatalogId1 0 it sends "5", and with mCatalogId1 12 it sends
                            // "12". The money text is passed as typed.
                            mUploadResPrensent.getUploadData(mEtUploadRes.getText().toString(), mEtInfo.getText().toString(), mFiletype, String.valueOf(mCatalogId1 != 0 ? mCatalogId1 : mCatalogId), "1", mType, mEtMoney.getText().toString(), mPath);
                        }
                    } else {
                        // Paid mode (restype 2) also requires a non-blank money field.
                        if (mEtInfo.getText().toString().trim().isEmpty() || mEtMoney.getText().toString().trim().isEmpty() || mEtUploadRes.getText().toString().trim().isEmpty() || mSpinner.getText().toString().equals("未分类")) {
                            showToast("请完善信息");
                        } else {
                            mUploadResPrensent.getUploadData(mEtUploadRes.getText().toString(), mEtInfo.getText().toString(), mFiletype, String.valueOf(mCatalogId1 != 0 ? mCatalogId1 : mCatalogId), "2", mType, mEtMoney.getText().toString(), mPath);
                        }
                    }
                } else {
                    // Types other than "1" have no charge choice, so they are always sent with
                    // mode "1" and an empty money string.
                    if (mEtUploadRes.getText().toString().trim().isEmpty() || mSpinner.getText().toString().equals("未分类") || mEtInfo.getText().toString().trim().isEmpty()) {
                        showToast("请完善信息");
                    } else {
                        mUploadResPrensent.getUploadData(mEtUploadRes.getText().toString(), mEtInfo.getText().toString(), mFiletype, String.valueOf(mCatalogId1 != 0 ? mCatalogId1 : mCatalogId), "1", mType, "", mPath);
                    }
                }
                break;
            case R.id.iv_back:
//                返回
                finish();
                break;
        }
    }

    /**
     * Shows the first-level list below mSpinner at the same width, closing any earlier one first.
     * Outside touches do not close it, so it closes when an item is picked.
     */
    private void showFoodType() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        View contentView = LayoutInflater.from(UploadInfoActivity.this).inflate(R.layout.list_popup_item, null);
        mPopupWindow = new PopupWindow(contentView);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setWidth(mSpinner.getWidth());
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAsDropDown(mSpinner);
        RecyclerView listView = (RecyclerView) contentView.findViewById(R.id.listview);
        listView.setLayoutManager(new LinearLayoutManager(this));
        mPopuwindowAdapter = new PopuwindowAdapter(R.layout.uploadinfo_item, mList);
        listView.setAdapter(mPopuwindowAdapter);
        mPopuwindowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The pick updates mSpinner's text, which submit checks, and mCatalogId, which
                // getData1 queries with.
                index = position + 1;
                mSpinner.setText(mList.get(position).getName());
                mCatalogId = mList.get(position).getCatalogId();
                mPopupWindow.dismiss();
            }
        });
    }

    //    获取资源分类/一级分类
    public void getData(String type) {
        // A DataResultException's message is shown to the user, while other errors are only
        // printed; both paths call dismiss first. An empty result leaves the list unchanged and
        // shows a notice.
        Subscription subscribe = RetrofitHelper.getInstance().type1separate(type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            UploadInfoActivity.this.dismiss();
                            UploadInfoActivity.this.showToast(exception.getMessage());
                        } else {
                            UploadInfoActivity.this.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<CategoryBean> infoBaseListInfo) {
                        UploadInfoActivity.this.dismiss();
                        if (infoBaseListInfo.getData().size() > 0) {
                            mPopuwindowAdapter.replaceData(infoBaseListInfo.getData());
                        } else {
                            UploadInfoActivity.this.showToast("暂无二级分类");
                        }
                    }
                });
        // Handed to the base class so it is tracked with the activity's other subscriptions.
        addSubscrebe(subscribe);
    }

    /**
     * The second-level popup fills the space below mTextView and, unlike the first-level one,
     * closes on an outside touch. Each call makes a new content view and adapter over mList.
     */
    private void showPopu1() {
        View contentView = LayoutInflater.from(UploadInfoActivity.this).inflate(R.layout.list_popup_item, null);
        if (mPopupWindow1 == null) {
            mPopupWindow1 = new PopupWindow(contentView);
        }
        mPopupWindow1.setContentView(contentView);
        mPopupWindow1.setTouchable(true);
        mPopupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow1.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow1.showAsDropDown(mTextView);
        RecyclerView listView = (RecyclerView) contentView.findViewById(R.id.listview);
        listView.setLayoutManager(new LinearLayoutManager(this));
        mPopuwindowAdapter1 = new PopuwindowAdapter(R.layout.uploadinfo_item, mList);
        listView.setAdapter(mPopuwindowAdapter1);
        mPopuwindowAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the label and mCatalogId1 change here. Submit prefers this ID over
                // mCatalogId whenever it is non-zero.
                mTextView.setText(mList.get(position).getName());
                mCatalogId1 = mList.get(position).getCatalogId();
                mPopupWindow1.dismiss();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    /**
     * The presenter passes its upload subscriptions in here so they are tracked like the
     * activity's own.
     */
    @Override
    public void Subscrebe(Subscription subscription) {
        addSubscrebe(subscription);
    }

    /**
     * Success only shows a toast; the screen stays open until a CloseEvent or a back click.
     */
    @Override
    public void LoadingSuccess() {
        showToast("上传成功");
    }

    @Override
    public void showError() {
        showToast("上传失败");
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Chosen category IDs. Both start at the int default of 0, which the click and submit code
     * treat as "not chosen".
     */
    private int mCatalogId1;
    private int mCatalogId;

    //    获取资源分类/二级目录
    public void getData1(String type) {
        // Queries second-level categories under the current mCatalogId and fills
        // mPopuwindowAdapter1. Errors and empty results are handled as in getData.
        Subscription subscribe = RetrofitHelper.getInstance().type2separate(mCatalogId, type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            UploadInfoActivity.this.dismiss();
                            UploadInfoActivity.this.showToast(exception.getMessage());
                        } else {
                            UploadInfoActivity.this.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<CategoryBean> infoBaseListInfo) {
                        UploadInfoActivity.this.dismiss();
                        if (infoBaseListInfo.getData().size() > 0) {
                            mPopuwindowAdapter1.replaceData(infoBaseListInfo.getData());
                        } else {
                            UploadInfoActivity.this.showToast("暂无二级分类");
                        }
                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * Row adapter shared by both popups. Each CategoryBean shows only its name in tv_title of the
     * given row layout.
     */
    public class PopuwindowAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
        public PopuwindowAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CategoryBean classif) {
            baseViewHolder.setText(R.id.tv_title, classif.getName());
        }
    }
}
