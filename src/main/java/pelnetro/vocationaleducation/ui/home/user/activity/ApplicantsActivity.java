/*
 * Runs a form for applying with a name, phone, description, a two-level catalog choice and a
 * choice between two radio buttons, and submits it through RetrofitHelper.addAnchor. Clicking the
 * first selector fetches level-one categories into a drop-down popup; picking one stores its id,
 * which the second selector then uses to fetch level-two categories into a second popup. Both
 * popups share mList, and each fetch refills it. Submission needs every field filled and radio1
 * checked; on success it opens informationActivity with the entered values.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.adpter.Popup1Adapter;
import pelnetro.vocationaleducation.ui.home.page.adpter.PopupAdapter;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

public class ApplicantsActivity extends BaseActivity implements PopupAdapter.onClickView,Popup1Adapter.onClickView1{

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.spinner)
    TextView mSpinner;
    @BindView(R.id.tv_type2)
    TextView mTvType2;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_jieshao)
    EditText mEtJieshao;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;
    @BindView(R.id.RadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.radio1)
    RadioButton mRadio1;
    @BindView(R.id.radio2)
    RadioButton mRadio2;
    @BindView(R.id.im_choose)
    ImageView im_choose;
    private PopupWindow mPopupWindow;
    private PopupWindow mPopupWindow1;
    private PopupAdapter mAdapter;
    private Popup1Adapter mAdapter1;
    /**
     * Id of the chosen level-one category, set by onClickId and passed to type2directoryList; it
     * stays 0 until a level-one item is picked.
     */
    private int mCatalogId;
    /**
     * Id of the chosen level-two category, set by onClickId1 and sent with the submission.
     */
    private int mCatalogId1;
    private String path;
    /**
     * Backing list for both popup adapters: getData replaces its content with level-one items, and
     * the tv_type2 click clears it before getData1 appends level-two items.
     */
    List<CategoryBean> mList = new ArrayList<>();
    /**
     * 1 while radio1 is checked, 0 otherwise; it is sent with the submission and passed on as a
     * string to informationActivity.
     */
    int type = 0;
    /**
     * Tracks the im_choose toggle: true pairs with the choose image and false with the unsel
     * image; because it starts true, the first click switches to unsel.
     */
    private boolean flag = true;
    @Override
    public void init() {
        mTitle.setText("申请达人");
        // radio1 gives type 1 and radio2 type 2.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (mRadio1.isChecked()){
                    type = 1;
                } else {
                    type = 2;
                }
            }
        });
    }



    public static void toActivity(Context context){
        Intent intent = new Intent(context, ApplicantsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_applicants;
    }

    @OnClick({R.id.iv_back, R.id.spinner, R.id.tv_type2, R.id.btn_sure,R.id.im_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.spinner: {
                getData();
                break;
            }
            case R.id.tv_type2: {
                // mPopupWindow becomes non-null only after a level-one fetch succeeded and its
                // popup was shown, so this gate means that list was loaded at least once. Clearing
                // first keeps level-one entries out of the second list, since getData1 appends
                // instead of replacing.
                if (mList.size() > 0&&mPopupWindow != null&&mCatalogId != 0){
                    mList.clear();
                    getData1();
                } else {
                    showToast("请先选择一级目录");
                }
                break;
            }
            case R.id.im_choose:{
                if (flag){
                    flag = false;
                    im_choose.setBackground(getResources().getDrawable(R.mipmap.unsel));
                } else {
                    flag = true;
                    im_choose.setBackground(getResources().getDrawable(R.mipmap.choose));
                }
                break;
            }
            case R.id.btn_sure: {
                // Every text field and both selector labels must be non-empty and type must be
                // above zero, which means one of the radios is checked; the agreement toggle must
                // be on.
                if (!mEtJieshao.getText().toString().isEmpty() && !mEtName.getText().toString().isEmpty() && !mEtPhone.getText().toString().isEmpty()
                        && !mSpinner.getText().toString().isEmpty() && !mTvType2.getText().toString().isEmpty() && type > 0&&!mSpinner.getText().toString().isEmpty() && !mTvType2.getText().toString().isEmpty()) {

                    if (!flag) {
                        showToast("请先同意协议");
                        break;
                    }
                    getVideoData();

                } else {
                    showToast("请完善资料");
                }
                break;
            }
        }
    }

    public void getVideoData() {
        // Sends name, description, phone, the level-two id and type; the subscription is handed to
        // addSubscrebe, which onDestroy pairs with unSubscribe.
        addSubscrebe(RetrofitHelper.getInstance().addAnchor(mEtName.getText().toString(), mEtJieshao.getText().toString(), mEtPhone.getText().toString(), mCatalogId1,type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CouponBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both branches show the same message; only errors that are not a
                        // DataResultException also have their stack trace printed.
                        if (e instanceof DataResultException) {
                            DataResultException resultException = (DataResultException) e;
                            showError("获取失败");
                        } else {
                            showError("获取失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<CouponBean> mData) {
                        // A response that is not a success shows a failure message; on success
                        // the values are read again from the views at this point and passed on.
                        if (mData.success()) {
                            informationActivity.toActivity(mActivity,mEtJieshao.getText().toString(),mEtPhone.getText().toString(),mEtName.getText().toString(),String.valueOf(type),mSpinner.getText().toString(),mTvType2.getText().toString());
                        } else {
                            showToast("提交失败");
                        }
                    }
                }));
    }

    private void showPopupWindow() {
        //设置contentView
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.list_popup_item, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.listview);

        // The fourth argument makes the popup focusable, so it takes focus from the activity while
        // open.
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                //这里如果返回true的话，touch事件将被拦截
                //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // A non-null background is what lets the outside-touch setting dismiss the popup on older
        // platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //在指定的地点显示
        mPopupWindow.showAsDropDown(mSpinner);
        // The adapter is built once over mList and reused, so later openings show the list's
        // current content; the click callback is attached again each time but always points at
        // this activity.
        if (mAdapter == null) {
            mAdapter = new PopupAdapter(R.layout.uploadinfo_item, mList);

        }
        mAdapter.setOnClickView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Built the same way as showPopupWindow, but with Popup1Adapter, whose picks arrive at
     * onClickId1; it is also anchored under mSpinner.
     */
    private void showPopupWindow1() {
        //设置contentView
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.list_popup_item, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.listview);

        mPopupWindow1 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow1.setTouchable(true);
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                //这里如果返回true的话，touch事件将被拦截
                //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        mPopupWindow1.setBackgroundDrawable(new BitmapDrawable());
        //在指定的地点显示
        mPopupWindow1.showAsDropDown(mSpinner);
        if (mAdapter1 == null) {
            mAdapter1 = new Popup1Adapter(R.layout.uploadinfo_item, mList);

        }
        mAdapter1.setOnClickView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter1);

    }

    public void getData() {
        addSubscrebe(RetrofitHelper.getInstance().Type1directoryList().
                compose(RxUtil.<BaseListInfo<CategoryBean>>rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    DataResultException resultException = (DataResultException) e;
                    showToast(resultException.errorInfo);
                } else {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(BaseListInfo<CategoryBean> mData) {
                // Clearing before adding stops repeated clicks on the selector from stacking
                // duplicate level-one entries.
                mList.clear();
                mList.addAll(mData.getData());
                showPopupWindow();
            }
        }));

    }

    public void getData1() {
        addSubscrebe(RetrofitHelper.getInstance().type2directoryList(mCatalogId).
                compose(RxUtil.<BaseListInfo<CategoryBean>>rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
            @Override
            public void onError(Throwable e) {
                // Errors here are not shown to the user; the second popup simply does not open.
                if (e instanceof DataResultException) {
                    DataResultException resultException = (DataResultException) e;
                } else {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(BaseListInfo<CategoryBean> mData) {
                // Appends to the list that the tv_type2 click has just cleared, so it ends up
                // holding only level-two items.
                mList.addAll(mData.getData());
                showPopupWindow1();
            }
        }));
    }


    @Override
    public void onClickId(int id, String text) {
        // Closes the level-one popup and records the pick; mCatalogId feeds the next getData1
        // call, and the label is what the submit check reads.
        mPopupWindow.dismiss();
        if (mCatalogId != id) {
            mCatalogId1 = 0;
            mTvType2.setText("");
        }
        mCatalogId = id;
        mSpinner.setText(text);
    }

    @Override
    public void onClickId1(int id, String text) {
        // Closes the level-two popup and records the pick; mCatalogId1 is the id that getVideoData
        // submits.
        mPopupWindow1.dismiss();
        mCatalogId1 = id;
        mTvType2.setText(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, pairing with the addSubscrebe calls made by the three
        // request methods.
        unSubscribe();
    }

}
