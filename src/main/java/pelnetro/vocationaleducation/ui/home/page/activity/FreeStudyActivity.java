/*
 * Shows a two-column grid of free courses that can be filtered and paged, with FreestudyPresenter
 * fetching the data and calling back into this activity through FreeStudyView. Every load goes
 * through getFreeData with a REFRESH or MORE code, the page, a type string, a catalog id and the
 * oro flag, and the results return through getHelpListData and LoadType. Tapping the rule tab asks
 * the presenter for a list that getList shows in a drop-down, and picking from it sets mCatalogId.
 * The type tab then fetches child entries through getparent, which getParent shows, and picking
 * one sets mCatalogId1. Queries prefer mCatalogId1 over mCatalogId, and each filter choice resets
 * page to 1 and reloads.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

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

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.ui.home.page.adpter.FreeStudyAdater;
import pelnetro.vocationaleducation.ui.home.page.presenter.FreestudyPresenter;
import pelnetro.vocationaleducation.ui.home.page.view.FreeStudyView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;

public class FreeStudyActivity extends BaseActivity implements FreeStudyView {

    /**
     * Request codes passed to getFreeData and echoed back in getHelpListData and LoadType, so a
     * reply can be told apart as a fresh first page (REFRESH) or an appended page (MORE).
     */
    public static int REFRESH = 10086, MORE = 10010;

    @BindView(R.id.iv_back) RelativeLayout mIvBack;
    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.tv_rule) TextView mTvRule;
    @BindView(R.id.tv_type) TextView mTvType;
    @BindView(R.id.recyclerview) RecyclerView mRecyclerview;
    @BindView(R.id.refresh) SmartRefreshLayout mRefresh;
    @BindView(R.id.empty_layout) RelativeLayout emptyLayout;

    private CommonAdapter mCommonAdapter;
    /**
     * Backing list of the rule drop-down; the adapter built in showPopupWindow holds this same
     * list, and each CategoryBean's isflag marks the selected row.
     */
    private List<CategoryBean> popupViews = new ArrayList<>();
    /**
     * Backing list of the drop-down built in showPopupWindow2, whose choice sets oro.
     */
    private List<CategoryBean> tilte = new ArrayList<>();
    /**
     * Backing list of the type drop-down, filled by getParent and shown by showPopupWindow1.
     */
    private List<CategoryBean> getPopupViews = new ArrayList<>();
    private CommonAdapter mMshowadapter;
    private PopupWindow mPopupWindow;
    private PopupWindow mPopupWindow1;
    private PopupWindow mPopupWindow2;
    /**
     * mCatalogId is the chosen rule entry and mCatalogId1 the chosen child entry; both start null,
     * and choosing a new rule entry clears mCatalogId1 so queries fall back to mCatalogId.
     */
    private Integer mCatalogId = null,mCatalogId1 = null;
    private FreestudyPresenter mPresenter;
    private FreeStudyAdater mNewClassAdater;
    /**
     * Page to request next; it is reset to 1 on refresh and on every filter choice, and raised
     * before each load-more.
     */
    Integer page = 1;
    /**
     * Becomes "1" in getList and "2" in getParent, and is sent with the refresh and load-more
     * requests.
     */
    String type = "";
    /**
     * Empty until a choice in showPopupWindow2 sets it to "1" or "2".
     */
    String oro = "";
    /**
     * Starts empty and is handed to FreeStudyAdater; replies are applied to the grid through
     * replaceData and addData.
     */
    List<CategoryBean> mList = new ArrayList<>();
    private CommonAdapter<CategoryBean> mAdapter;
    /**
     * Starts the screen with no extras, so every filter begins unset.
     */
    public static void toActivity(Context context){
        context.startActivity(new Intent(context, FreeStudyActivity.class));
    }

    @Override
    public void init(){
        initView();
    }

    private void initView() {
       mTitle.setText("免费公开课");
        popupViews.clear();
        mPresenter = new FreestudyPresenter(this);
        mRecyclerview.setLayoutManager(new GridLayoutManager(FreeStudyActivity.this,2));
        // The grid adapter is built only when none exists yet.
        if (mNewClassAdater == null) {
            mNewClassAdater = new FreeStudyAdater(R.layout.free_gird_item, mList);
        }
        mRecyclerview.setAdapter(mNewClassAdater);

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Sends the child id when one is chosen and otherwise the rule id; with neither
                // chosen, a null id is sent.
                mPresenter.getFreeData(REFRESH, page, type, mCatalogId1 != null ? mCatalogId1 : mCatalogId,oro);

            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so the first load-more asks for page 2.
                page++;
                mPresenter.getFreeData(MORE, page, type, mCatalogId1 != null ? mCatalogId1 : mCatalogId,oro);
            }
        });
        // Starts the refresh animation, which fires the refresh listener above and so performs the
        // first load.
        mRefresh.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_study;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void LoadingSuccess() {

    }

    @Override
    public void Subscrebe(Subscription mSubscribe) {
        addSubscrebe(mSubscribe);
    }

    @Override
    public void LoadType(int type) {
        // Stops whichever indicator matches the echoed request code; any code other than REFRESH
        // finishes load-more.
        if (type==REFRESH){
            mRefresh.finishRefresh(true);
        }else {
            mRefresh.finishLoadmore(true);
        }
    }

    @Override
    public void showError() {

    }

    /**
     * Left empty; the empty state is shown by getHelpListData instead.
     */
    @Override
    public void showEmpty() {

    }

    @OnClick({R.id.iv_back, R.id.tv_rule,R.id.tv_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rule:
                mTvRule.setTextColor(getResources().getColor(R.color.blul));
                mTvType.setTextColor(getResources().getColor(R.color.black_72777D));
                // The reply arrives in getList, which opens the rule drop-down.
                mPresenter.getList();
                break;
            case R.id.tv_type:  //分类
                mTvRule.setTextColor(getResources().getColor(R.color.black_72777D));
                mTvType.setTextColor(getResources().getColor(R.color.blul));
                // Child entries are fetched for a chosen rule entry, so without mCatalogId only a
                // toast is shown.
                if(mCatalogId==null){
                    showToast("请先选择方向");
                }else{
                    mPresenter.getparent(mCatalogId);
                }
                break;
        }
    }


    /**
     * Opens the rule drop-down below textView over popupViews. The PopupWindow is created once and
     * reused, while a new content view and adapter are built on each call. The type parameter
     * shadows the field, so the reload after a row tap sends this argument, which is "1" when
     * called from getList.
     */
    public void showPopupWindow(final TextView textView, final String type, final int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.custom_layout, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        mPopupWindow.setContentView(view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.constellation);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mCommonAdapter = new CommonAdapter<CategoryBean>(this, popupViews, R.layout.item_constellation_layout) {
            @Override
            public void convert(final ViewHolder holder, final CategoryBean categoryBean) {
                holder.setText(R.id.text, categoryBean.getName());
                if (categoryBean.isIsflag()) {
                    holder.setTextColor(R.id.text, getResources().getColor(R.color.search_color));
                } else {
                    holder.setTextColor(R.id.text, getResources().getColor(R.color.black_72777D));
                }
                holder.setOnClickListener(R.id.ll, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                            // A new rule entry discards any child choice, so this request and
                            // later refreshes use mCatalogId alone.
                            mCatalogId = categoryBean.getCatalogId();
                            mCatalogId1 = null;
                        // Clearing every flag before setting the tapped one leaves a single
                        // highlighted row, and notifyDataSetChanged redraws the colours.
                        for (int j = 0; j < popupViews.size(); j++) {
                            popupViews.get(j).setIsflag(false);
                        }
                        categoryBean.setIsflag(true);
                        notifyDataSetChanged();
                        mTvRule.setText(categoryBean.getName());
                        page = 1;
                        mPresenter.getFreeData(REFRESH, page, type, mCatalogId,oro);
                        mPopupWindow.dismiss();
                    }
                });
            }
        };

        recyclerView.setAdapter(mCommonAdapter);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable set together with setOutsideTouchable lets a touch outside the
        // popup dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAsDropDown(textView);
    }

    //类型
    public void showPopupWindow2(final TextView textView) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.custom_layout, null);
        if (mPopupWindow2 == null) {
            mPopupWindow2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.constellation);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mMshowadapter = new CommonAdapter<CategoryBean>(this, tilte, R.layout.item_constellation_layout) {
            @Override
            public void convert(final ViewHolder holder, final CategoryBean categoryBean) {
                holder.setText(R.id.text, categoryBean.getName());
                // The selected row also gets a highlighted background shape, not only a text
                // colour.
                if (categoryBean.isIsflag()) {
                    holder.setTextColor(R.id.text, getResources().getColor(R.color.search_color));
                    holder.setBackgroundRes(R.id.text, R.drawable.shape_tab_btn);
                } else {
                    holder.setTextColor(R.id.text, getResources().getColor(R.color.black_72777D));
                    holder.setBackgroundRes(R.id.text, R.drawable.shape_consterll);
                }
                holder.setOnClickListener(R.id.ll, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A FreeFlag of "1" sets oro to "1" and any other value sets "2"; the
                        // catalog ids stay as they were, so only oro changes in the reload.
                        if (categoryBean.getFreeFlag().equals("1")) {
                            oro="1";
                        } else {
                            oro="2";
                        }
                        for (int i = 0; i < tilte.size(); i++) {
                            tilte.get(i).setIsflag(false);
                        }
                        categoryBean.setIsflag(true);
                        notifyDataSetChanged();
                        textView.setText(categoryBean.getName());
                        page = 1;
                        mPresenter.getFreeData(REFRESH, page, type, mCatalogId1 != null ? mCatalogId1 : mCatalogId,oro);
                        mPopupWindow2.dismiss();
                    }
                });
            }
        };

        recyclerView.setAdapter(mMshowadapter);
        mPopupWindow2.setOutsideTouchable(true);
        mPopupWindow2.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow2.showAsDropDown(textView);

    }

    /**
     * Type drop-down over getPopupViews below textView; like showPopupWindow it reuses one
     * PopupWindow with a new content view, and the type parameter ("2" from getParent) is what the
     * reload sends.
     */
    public void showPopupWindow1(final TextView textView, final String type) {
        View popView1 = LayoutInflater.from(mActivity).inflate(R.layout.custom_layout, null);
        if (mPopupWindow1 == null) {
            mPopupWindow1 = new PopupWindow(popView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        mPopupWindow1.setContentView(popView1);
        RecyclerView recyclerView = (RecyclerView) popView1.findViewById(R.id.constellation);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mAdapter = new CommonAdapter<CategoryBean>(this, getPopupViews, R.layout.item_constellation_layout) {
            @Override
            public void convert(final ViewHolder holder, final CategoryBean categoryBean) {
                holder.setText(R.id.text, categoryBean.getName());
                if (categoryBean.isIsflag()) {
                    holder.setTextColor(R.id.text, getResources().getColor(R.color.search_color));
                } else {
                    holder.setTextColor(R.id.text, getResources().getColor(R.color.black_72777D));
                }
                holder.setOnClickListener(R.id.ll, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < getPopupViews.size(); i++) {
                            getPopupViews.get(i).setIsflag(false);
                        }
                        categoryBean.setIsflag(true);
                        notifyDataSetChanged();
                        textView.setText(categoryBean.getName());
                        // From here on the child id takes priority over mCatalogId, in this
                        // request and in later refreshes and load-mores.
                        mCatalogId1 = categoryBean.getCatalogId();
                        page = 1;
                        mPresenter.getFreeData(REFRESH, page, type, mCatalogId1,oro);
                        mPopupWindow1.dismiss();
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow1.showAsDropDown(textView);

    }

    @Override
    public void getHelpListData(List<CategoryBean> data,int type) {
        // The empty view appears only when a REFRESH returns no items. For example, a refresh with
        // 0 items hides the grid and shows the empty layout, while a load-more of page 3 with 0
        // items keeps the grid and adds nothing.
        if (data.size() > 0 || type != REFRESH) {
            emptyLayout.setVisibility(View.GONE);
            mRefresh.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            mRefresh.setVisibility(View.GONE);
        }
        // REFRESH replaces the grid content, and MORE appends to it.
        if(type==REFRESH){
            mNewClassAdater.replaceData(data);
        }else{
            mNewClassAdater.addData(data);
        }

    }

    @Override
    public void getList(List<CategoryBean> data) {
        // Puts the default label back on the type tab, since a rule choice made from this list
        // clears mCatalogId1.
        mTvType.setText("分类");
        // Passes the new data to the adapter from an earlier popup; showPopupWindow then builds a
        // new adapter over popupViews.
        if (mCommonAdapter != null) {
            mCommonAdapter.setDatas(data);
        }
        popupViews.clear();
        popupViews.addAll(data);
        // type becomes "1" here and stays so until getParent sets "2".
        type="1";
        showPopupWindow(mTvRule, "1",2);
    }

    @Override
    public void getParent(List<CategoryBean> data) {
        if (mAdapter != null) {
            mAdapter.setDatas(data);
        }
        getPopupViews.clear();
        getPopupViews.addAll(data);
        // type becomes "2" here and stays so until getList sets "1" again.
        type="2";
        showPopupWindow1(mTvType, "2");
    }
}
