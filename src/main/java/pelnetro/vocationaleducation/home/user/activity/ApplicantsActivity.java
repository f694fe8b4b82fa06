/*
 * Collects an application form (name, phone, the mEtJieshao text, a two-level category and a
 * radio-selected type), submits it through RetrofitHelper.addAnchor, and on success opens
 * informationActivity with the entered values. Choosing a category takes two steps: tapping the
 * spinner fetches first-level entries into a popup, and picking one stores mCatalogId and resets
 * any second-level choice. Tapping tv_type2 then fetches second-level entries for mCatalogId into
 * a second popup. Both popups show the same mList, which each fetch refills, and every request
 * goes through addSubscrebe, with unSubscribe called in onDestroy.
 */
package pelnetro.vocationaleducation.home.user.activity;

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
import pelnetro.vocationaleducation.home.page.adpter.Popup1Adapter;
import pelnetro.vocationaleducation.home.page.adpter.PopupAdapter;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

/**
 * Implements both popup adapter callbacks, so onClickId receives the row picked in the first-level
 * popup and onClickId1 the row picked in the second-level one.
 */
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
    private String path;
    private PopupWindow mPopupWindow;
    private PopupWindow mPopupWindow1;
    private PopupAdapter mAdapter;
    /**
     * Backing list shared by PopupAdapter and Popup1Adapter; it holds first-level entries after
     * getData and second-level entries after getData1, so whichever popup is open shows the latest
     * fetch.
     */
    List<CategoryBean> mList = new ArrayList<>();
    private Popup1Adapter mAdapter1;
    /**
     * Sent as the category in addAnchor; reset to 0 whenever a new first-level entry is picked.
     */
    private int mCatalogId1;//二级分类id

    @Override
    public int getLayoutId() {
        return R.layout.activity_applicants;
    }

    @Override
    public void init() {
        mTitle.setText("申请达人");
        // Maps the checked button to type: radio1 gives 1, anything else gives 2. Until the group
        // first changes, type stays 0, which the submit check rejects.
        mRadioGroup.setOnCheckedChangeListener
                (new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if(mRadio1.isChecked()){
                            type=1;
                        }else{
                            type=2;
                        }
                    }
                });
    }
    public static void toActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ApplicantsActivity.class));
    }

    /**
     * Application type sent to addAnchor: 0 until a radio button is checked, then 1 or 2.
     */
    int type=0;
    /**
     * Agreement state toggled by im_choose; it starts true, and submission is refused while it is
     * false.
     */
    private boolean flag = true;

    @OnClick({R.id.iv_back, R.id.btn_sure, R.id.spinner, R.id.tv_type2, R.id.im_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.spinner:
                getData();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // Any empty text field, an unchosen first- or second-level name, or type 0 stops
                // submission with a toast before the agreement check runs.
                if(            (mEtJieshao.getText().toString().isEmpty()||mEtName.getText().toString().isEmpty()||mEtPhone.getText().toString().isEmpty()||mSpinner.getText().toString().isEmpty()||mTvType2.getText().toString().isEmpty()||type<=0)){
                    showToast("请完善资料");
                    return;
                }
                if(!flag){
                    showToast("请先同意协议");
                    return;
                }
                if(mSpinner.getText().toString().isEmpty()||mTvType2.getText().toString().isEmpty()){

                }else{
                    getVideoData();
                }           break;
            // Toggles flag and swaps the image to match: unsel when cleared, choose when set.
            case R.id.im_choose:
                if (flag) {
                    flag = false;
                    im_choose.setBackground(getResources().getDrawable(R.mipmap.unsel));
                } else {
                    flag = true;
                    im_choose.setBackground(getResources().getDrawable(R.mipmap.choose));
                }
                break;

            case R.id.tv_type2:
                // The second-level lookup needs getData to have filled mList, a first-level popup
                // to exist and a first-level name to be shown. mList is cleared first because
                // getData1 only appends. An empty second-level result leaves mList empty, so the
                // next tap takes the toast branch until the spinner is tapped again.
                if(mList.size() > 0&&mPopupWindow!=null&&!mSpinner.getText().toString().isEmpty()){
                    mList.clear();
                    getData1();
                }else{
                    showToast("请先选择一级目录");
                }
                break;
        }
    }


    @BindView(R.id.im_choose)
    ImageView im_choose;

    /**
     * Submits the form with the second-level mCatalogId1 as its category. On a reported success it
     * opens informationActivity with the current field texts, type and both category names; a
     * reported failure shows a toast. Every error shows the same message, and only
     * non-DataResultException errors also print a stack trace.
     */
    public void getVideoData(){
        addSubscrebe(RetrofitHelper.getInstance().addAnchor(mEtName.getText().toString(),mEtJieshao.getText().toString()
                ,mEtPhone.getText().toString(),mCatalogId1,type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CouponBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException resultException = (DataResultException) e;
                            showError("获取失败");
                        } else {
                            showError("获取失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<CouponBean> videoItemBeanBaseListInfo) {
                        if (videoItemBeanBaseListInfo.success()) {

                            informationActivity.toActivity(mActivity,mEtJieshao.getText().toString(),mEtName.getText().toString(),mEtPhone.getText().toString(),type,mSpinner.getText().toString(),mTvType2.getText().toString());
                        } else {
                            showToast("提交失败");
                        }
                    }
                }));
    }
    //展示分类popup
    private void showPopupWindow() {
        View popupview = LayoutInflater.from(mActivity).
                inflate(R.layout.list_popup_item, null);
        RecyclerView mListView = (RecyclerView) popupview.findViewById(R.id.listview);
        // A new focusable PopupWindow is built on every call and replaces mPopupWindow, so
        // onClickId always dismisses the most recent one.
        mPopupWindow = new PopupWindow(popupview, ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View view, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());// 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        mPopupWindow.showAsDropDown(mSpinner);
        // The adapter is created once over mList and reused; later calls only attach it to the new
        // RecyclerView, relying on mList having been refilled just before.
        if (mAdapter == null) {
            mAdapter = new PopupAdapter(R.layout.uploadinfo_item,mList);
        }
        mAdapter.setOnClickView(this);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mAdapter);
    }

    /**
     * Builds the second-level popup the same way: same layout, dropped below mSpinner, stored in
     * mPopupWindow1 with a Popup1Adapter over the shared mList, and picks reported to onClickId1.
     */
    private void showPopupWindow1() {
        View popupview = LayoutInflater.from(mActivity).
                inflate(R.layout.list_popup_item, null);
        RecyclerView mListView = (RecyclerView) popupview.findViewById(R.id.listview);
        mPopupWindow1 = new PopupWindow(popupview, ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow1.setTouchable(true);
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View view, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        mPopupWindow1.setBackgroundDrawable(new BitmapDrawable());// 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        mPopupWindow1.showAsDropDown(mSpinner);
        if (mAdapter1 == null) {
            mAdapter1 = new Popup1Adapter(R.layout.uploadinfo_item,mList);
        }

        mAdapter1.setOnClickView(this);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mAdapter1);
    }

    /**
     * Fetches first-level categories; on success it replaces mList's contents and opens the first
     * popup. A DataResultException shows its errorInfo as a toast; any other error is only
     * printed, so the user sees nothing.
     */
    public void getData() {
        addSubscrebe(RetrofitHelper.getInstance().Type1directoryList()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException restultException = (DataResultException) e;
                            showToast(restultException.errorInfo);
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<CategoryBean> homeVideoBeanBaseListInfo) {
                        mList.clear();
                        mList.addAll(homeVideoBeanBaseListInfo.getData());
                        showPopupWindow();
                    }
                }));
    }
    /**
     * Fetches second-level categories under mCatalogId and appends them to mList, which the
     * tv_type2 click has just cleared, then opens the second popup. Error handling matches
     * getData.
     */
    public void getData1() {
        addSubscrebe(RetrofitHelper.getInstance().type2directoryList(mCatalogId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException restultException = (DataResultException) e;
                            showToast(restultException.errorInfo);
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<CategoryBean> homeVideoBeanBaseListInfo) {
                        mList.addAll(homeVideoBeanBaseListInfo.getData());
                        showPopupWindow1();
                    }
                }));
    }
    /**
     * First-level category id, set by onClickId and used only as the parent in getData1.
     */
    private int mCatalogId;//分类id
    @Override
    public void onClickId(int mCatalogId,String name) {
        mPopupWindow.dismiss();
        this.mCatalogId=mCatalogId;
        mSpinner.setText(name);
        this.mCatalogId1=0;
        mTvType2.setText("");
    }

    @Override
    public void onClickId1(int mCatalogId,String name) {
        mPopupWindow1.dismiss();
        this.mCatalogId1=mCatalogId;
        mTvType2.setText(name);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }
}
