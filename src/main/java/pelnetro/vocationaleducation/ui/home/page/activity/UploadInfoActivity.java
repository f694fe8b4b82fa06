/*
 * Collects the details of a resource upload (name, description, category and, in one branch, a
 * price) and passes them to UploadResPrensent when the confirm button is pressed. The path, file
 * kind and type arrive as Intent extras through toActivity and are read in init. A category is
 * chosen in two steps. Tapping type1 opens a dropdown filled from type1separate. Tapping type2,
 * allowed only after a first-level pick, opens a full-screen list filled from type2separate using
 * that first-level id. Both dropdown adapters and their click handlers share the single list
 * mList, and a CloseEvent on the bus dismisses and finishes the screen.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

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
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.enent.CloseEvent;
import pelnetro.vocationaleducation.ui.home.page.presenter.UploadResPrensent;
import pelnetro.vocationaleducation.ui.home.page.view.UploadResView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;
import rx.functions.Action1;

public class UploadInfoActivity extends BaseActivity implements UploadResView {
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
     * Recreated on each type1 tap, after the previous window is dismissed.
     */
    private PopupWindow mPopupWindow;
    /**
     * Created once and reused. Its content view is replaced on each type2 tap.
     */
    private PopupWindow mPopupWindow1;
    private UploadResPrensent mUploadResPrensent;
    /**
     * Intent extra "type". The value "1" shows the radio row and sends onClick into the branch
     * that checks restype.
     */
    private String mType;
    private String mFiletype;
    private PopuwindowAdapter mPopuwindowAdapter;
    private PopuwindowAdapter mPopuwindowAdapter1;
    private String mPath;
    @BindView(R.id.radio)
    LinearLayout mRadio;
    @BindView(R.id.tv_type2)
    TextView mTextView;
    @BindView(R.id.type1)
    RelativeLayout type1;
    @BindView(R.id.type2)
    RelativeLayout type2;
    /**
     * First-level id picked in the type1 list. 0 means nothing has been picked yet, and in that
     * state the type2 list is refused.
     */
    private int mCatalogId;
    /**
     * Second-level id. When it is non-zero, it is sent in place of mCatalogId.
     */
    private int mCatalogId1;
    /**
     * Holds 1 or 2, following the radio group. 2 shows ll_mine and makes mEtMoney a required
     * field.
     */
    int restype = 1;
    @BindView(R.id.ll_mine)
    LinearLayout ll_mine;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.RadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.RadioGroup_1)
    RadioButton RadioGroup_1;

    /**
     * init reads all three extras and calls equals on type, so type must not be null.
     */
    public static void toActivity(Context context, String type, String path, String file) {
        Intent intent = new Intent(context, UploadInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("path", path);
        intent.putExtra("file", file);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitle.setText("上传资源");
        mUploadResPrensent = new UploadResPrensent(this);
        mType = getIntent().getStringExtra("type");
        if (mType.equals("1")) {
            mRadio.setVisibility(View.VISIBLE);
        }
        mPath = getIntent().getStringExtra("path");
        mFiletype = getIntent().getStringExtra("file");
        // The first button is checked before the listener is attached, so restype keeps its
        // initial 1 without the listener running.
        RadioGroup_1.setChecked(true);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (R.id.RadioGroup_1 == i) {
                    restype = 1;
                    ll_mine.setVisibility(View.GONE);
                } else if (R.id.RadioGroup_2 == i) {
                    restype = 2;
                    ll_mine.setVisibility(View.VISIBLE);
                }
            }
        });
        // Any CloseEvent posted on the bus while this screen is subscribed dismisses it and closes
        // it.
        addRxBusSubscribe(CloseEvent.class, new Action1<CloseEvent>() {
            @Override
            public void call(CloseEvent closeEvent) {
                dismiss();
                finish();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_sure, R.id.type1, R.id.type2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                if (mType.equals("1")) {
                    if (restype == 1) {
                        // A category counts as missing while the spinner still reads 未分类. Text
                        // made only of whitespace counts as empty for the two edit fields.
                        if (mEtInfo.getText().toString().trim().isEmpty()
                                || mEtUploadRes.getText().toString().trim().isEmpty()
                                || mSpinner.getText().toString().equals("未分类")) {
                            showToast("请完善信息");
                        } else {
                            //发起请求
                            mUploadResPrensent.getUploadData(mEtUploadRes.getText().toString(), mEtInfo.getText().toString(), mFiletype, String.valueOf(mCatalogId1 != 0 ? mCatalogId1 : mCatalogId), "1", mType, mEtMoney.getText().toString(), mPath);
                        }
                    } else {
                        // For restype 2, the price joins the required fields, and "2" is sent
                        // where the other branch sends "1".
                        if (mEtInfo.getText().toString().trim().isEmpty()
                                || mEtMoney.getText().toString().trim().isEmpty()
                                || mEtUploadRes.getText().toString().trim().isEmpty()
                                || mSpinner.getText().toString().equals("未分类")) {
                            showToast("请完善信息");
                        } else {
                            //发起请求
                            mUploadResPrensent.getUploadData(mEtUploadRes.getText().toString(), mEtInfo.getText().toString(), mFiletype, String.valueOf(mCatalogId1 != 0 ? mCatalogId1 : mCatalogId), "2", mType, mEtMoney.getText().toString(), mPath);
                        }
                    }

                } else {
                    //发起请求
                    if (mEtUploadRes.getText().toString().trim().isEmpty()
                            || mSpinner.getText().toString().equals("未分类")
                            || mEtInfo.getText().toString().trim().isEmpty()) {
                        showToast("请完善信息");
                    } else {
                        // The category sent is the second-level id if one was picked, otherwise
                        // the first-level id. For example, with mCatalogId 5 and mCatalogId1 0 the
                        // string is "5"; with mCatalogId1 12 it is "12". This branch always passes
                        // "1" and an empty price.
                        mUploadResPrensent.getUploadData(mEtUploadRes.getText().toString(), mEtInfo.getText().toString(), mFiletype, String.valueOf(mCatalogId1 != 0 ? mCatalogId1 : mCatalogId), "1", mType, "", mPath);
                    }
                }

                break;
            case R.id.type1:
                // showFoodType must run first, because it creates mPopuwindowAdapter, which the
                // response handled in getData fills.
                showFoodType();
                getData(mType);
                break;
            case R.id.type2:
                // Without a first-level id there is no parent to ask type2separate about, so the
                // tap only shows a toast.
                if (mCatalogId == 0) {
                    showToast("请先选择一级目录");
                    return;
                }
                // mList also backs the first-level adapter, so it is emptied here to keep
                // first-level entries out of the new list.
                mList.clear();
                // The response handler fills mPopuwindowAdapter1, which showPopu1 creates on the
                // next line. This relies on the response arriving after showPopu1 has run.
                getData1(mType);
                showPopu1();
                break;
        }
    }

    private void showFoodType() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        // Inflated with a null parent, so the popup's size comes from the width and height set
        // below.
        View view = LayoutInflater.from(this).inflate(R.layout.list_popup_item, null);
        mPopupWindow = new PopupWindow(view);
        mPopupWindow.setTouchable(true);
        // Width matches the spinner so the dropdown lines up beneath it.
        mPopupWindow.setWidth(mSpinner.getWidth());
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAsDropDown(mSpinner);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPopuwindowAdapter = new PopuwindowAdapter(R.layout.uploadinfo_item, mList);
        recyclerView.setAdapter(mPopuwindowAdapter);
        mPopuwindowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // index is one-based: position 0 stores 1.
                index = position + 1;
                mSpinner.setText(mList.get(position).getName());
                // Reads from mList, so it relies on the adapter's data being that same list after
                // replaceData.
                mCatalogId = mList.get(position).getCatalogId();
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Requests the first-level categories for the given type and loads them into
     * mPopuwindowAdapter. The subscription is registered through addSubscrebe.
     */
    public void getData(String type) {
        Subscription subscribe = RetrofitHelper.getInstance().type1separate(type).compose(RxUtil.<BaseListInfo<CategoryBean>>rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {

            @Override
            public void onError(Throwable e) {
                // A DataResultException carries a message that is shown to the user. Any other
                // failure only prints its stack trace. Both paths call dismiss first.
                if (e instanceof DataResultException) {
                    DataResultException e1 = (DataResultException) e;
                    dismiss();
                    showToast(e1.getMessage());
                } else {
                    dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(BaseListInfo<CategoryBean> data) {
                dismiss();
                // An empty result leaves the current list unchanged and only shows a toast.
                if (data.getData().size() > 0) {
                    mPopuwindowAdapter.replaceData(data.getData());
                } else {
                    showToast("暂无二级分类");
                }
            }
        });
        addSubscrebe(subscribe);
    }


    /**
     * Unlike showFoodType, this reuses one PopupWindow but swaps in a freshly inflated view and a
     * new adapter on each call. The window fills the screen below mTextView and closes on outside
     * touches.
     */
    private void showPopu1() {
        View view = LayoutInflater.from(this).inflate(R.layout.list_popup_item, null);
        if (mPopupWindow1 == null) {
            mPopupWindow1 = new PopupWindow(view);
        }
        mPopupWindow1.setContentView(view);
        mPopupWindow1.setTouchable(true);
        mPopupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow1.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow1.showAsDropDown(mTextView);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPopuwindowAdapter1 = new PopuwindowAdapter(R.layout.uploadinfo_item, mList);
        recyclerView.setAdapter(mPopuwindowAdapter1);
        mPopuwindowAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mTextView.setText(mList.get(position).getName());
                // Stored apart from mCatalogId so onClick can prefer it when it is set.
                mCatalogId1 = mList.get(position).getCatalogId();
                mPopupWindow1.dismiss();
            }
        });
    }

    @Override
    public void Subscrebe(Subscription subscription) {
        addSubscrebe(subscription);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Success and failure from the presenter only show a toast. The screen stays open in both
     * cases.
     */
    @Override
    public void LoadingSuccess() {
        showToast("上传成功");
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {
        showToast("上传失败");
    }


    /**
     * Works like getData, but asks for the children of mCatalogId and fills mPopuwindowAdapter1.
     */
    public void getData1(String type) {
        Subscription subscribe = RetrofitHelper.getInstance().type2separate(mCatalogId, type).compose(RxUtil.<BaseListInfo<CategoryBean>>rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {

            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    DataResultException e1 = (DataResultException) e;
                    dismiss();
                    showToast(e1.getMessage());
                } else {
                    dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(BaseListInfo<CategoryBean> data) {
                dismiss();
                if (data.getData().size() > 0) {
                    mPopuwindowAdapter1.replaceData(data.getData());
                } else {
                    showToast("暂无二级分类");
                }
            }
        });
        addSubscrebe(subscribe);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_info;
    }

    int index;
    /**
     * Backing list for both adapters. The item click handlers also read names and ids from it.
     */
    List<CategoryBean> mList = new ArrayList<>();

    /**
     * Shows each category's name in the tv_title view of the row layout it is given.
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
