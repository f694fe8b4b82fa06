/*
 * Lists the items under one category: the title comes from the Intent name, a drop-down popup
 * lists the subcategories, and a three-column grid shows the items of the chosen subcategory. init
 * fetches the subcategories. The first one is selected automatically and its items are loaded;
 * picking another in the popup updates the label and reloads the grid. Tapping a grid item opens
 * ClassDetailActivity with that item's catalog id and banner. mPopAdapter and mThreeAdapter are
 * created once and have their data replaced by each response.
 */
package pelnetro.vocationaleducation.ui.home.type.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseResponse;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.activity.ClassDetailActivity;
import pelnetro.vocationaleducation.ui.home.type.adpter.ThreeAdapter;
import pelnetro.vocationaleducation.ui.home.type.adpter.TypePopAdapter;
import pelnetro.vocationaleducation.ui.home.type.bean.TypeSubBean;
import pelnetro.vocationaleducation.ui.home.type.bean.TypeThreeBean;

public class TypeSubActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    RelativeLayout mIvBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.sitview)
    View mSitview;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.rl_select_type)
    RelativeLayout mRlSelectType;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private String catalogId;
    private String name;
    private ThreeAdapter mThreeAdapter;
    private TypePopAdapter mPopAdapter;

    /**
     * Passes the category id and the display name used as the title.
     */
    public static void toActivity(Context context, String id, String name) {
        Intent intent = new Intent(context, TypeSubActivity.class);
        intent.putExtra("catalogId", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        catalogId = getIntent().getStringExtra("catalogId");
        name = getIntent().getStringExtra("name");
        mTitle.setText(name);
        mThreeAdapter = new ThreeAdapter(R.layout.item_type_three);
        // Shows three items per row.
        mRecyclerview.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerview.setAdapter(mThreeAdapter);

        // Created once here and reused by every popup showing; getTypeSub fills it.
        mPopAdapter = new TypePopAdapter(R.layout.item_pop_text);

        getTypeSub(catalogId);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_typesub;
    }

    @OnClick({R.id.iv_back, R.id.rl_select_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_select_type:
                showPopupWindow(mTvSelect);
                break;
        }
    }

    private PopupWindow mPopupWindow;

    //弹出视图
    public void showPopupWindow(final TextView tvfilter) {
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.custom_layout, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        // The list view in the inflated layout is given a vertical layout and the shared popup
        // adapter.
        RecyclerView mRecyclerView = (RecyclerView) popupView.findViewById(R.id.constellation);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mPopAdapter);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAsDropDown(tvfilter);

    }


    /**
     * Fetches the subcategories of id. A non-empty list makes its first entry the current
     * selection: its name goes into the label and its catalogId, turned into a string by
     * concatenation, is loaded into the grid. The popup's data is replaced even when the list is
     * empty, and its click listener is set again on every response.
     */
    private void getTypeSub(String id) {
        addSubscrebe(RetrofitHelperTwo.getInstance().getTypeSub(id).compose(RxUtil.<BaseResponse<List<TypeSubBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponse<List<TypeSubBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors get only the base subscriber's handling; the label and grid are
                        // left as they were.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<List<TypeSubBean>> typeSubBeanBaseResponse) {
                        super.onNext(typeSubBeanBaseResponse);
                        if (!typeSubBeanBaseResponse.getReturnObject().isEmpty()) {
                            mTvSelect.setText(typeSubBeanBaseResponse.getReturnObject().get(0).getName());
                            getTypeThree(typeSubBeanBaseResponse.getReturnObject().get(0).getCatalogId() + "");
                        }
                        mPopAdapter.replaceData(typeSubBeanBaseResponse.getReturnObject());
                        mPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Closes the popup, shows the picked name and loads that
                                // subcategory's items, like the automatic first pick does.
                                mPopupWindow.dismiss();
                                mTvSelect.setText(mPopAdapter.getData().get(position).getName());
                                getTypeThree(mPopAdapter.getData().get(position).getCatalogId()+"");
                            }
                        });
                    }
                }));
    }


    /**
     * Fetches the items of one subcategory and replaces the grid's contents with the returned
     * list, dropping whatever was shown before.
     */
    private void getTypeThree(String catalogId) {
        addSubscrebe(RetrofitHelperTwo.getInstance().getTypeThree(catalogId).compose(RxUtil.<BaseResponse<TypeThreeBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponse<TypeThreeBean>>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                               }

                               @Override
                               public void onNext(BaseResponse<TypeThreeBean> response) {
                                   super.onNext(response);
                                   mThreeAdapter.replaceData(response.getReturnObject().getList());
                                   mThreeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                       @Override
                                       public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                           // Reads the tapped item from the adapter's current
                                           // data, so it matches the list most recently loaded.
                                           ClassDetailActivity.toActivity(mActivity, mThreeAdapter.getData().get(position).getCatalogId(),mThreeAdapter.getData().get(position).getCatalogBanner());
                                       }
                                   });
                               }
                           }

                ));

    }
}
