/*
 * Shows free courses in a two-column grid that loads page by page through a SmartRefreshLayout and
 * can be narrowed by filters picked in drop-down popups. Pull-to-refresh and load-more call
 * FreestudyPresenter.getFreeData with a REFRESH or MORE tag, the page number and the shared filter
 * fields type, mCatalogId and oro. The FreeStudyView callbacks then take the replies:
 * getHelpListData replaces or appends rows by tag, and LoadType stops the matching animation.
 * Tapping tv_rule asks for a list that getList shows in a popup, and a pick there sets
 * mCatalogId1, which tv_type needs before it asks for the list that getParent shows.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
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
import pelnetro.vocationaleducation.home.page.adpter.FreeStudyAdater;
import pelnetro.vocationaleducation.home.page.presenter.FreestudyPresenter;
import pelnetro.vocationaleducation.home.page.view.FreeStudyView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

import rx.Subscription;

public class FreeStudyActivity extends BaseActivity implements FreeStudyView {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private FreeStudyAdater mNewClassAdater;
    /**
     * Request tags passed to getFreeData and handed back to getHelpListData and LoadType; only
     * equality with REFRESH is tested, so any other value counts as load-more.
     */
    public static  int REFRESH = 10086;
    public static  int MORE = 10010;
    /**
     * Page for the next request: set to 1 on refresh and on a pick in the tv_rule or tv_type
     * popup, raised by one per load-more, so a refresh followed by two load-mores sends 1, 2, 3.
     */
    Integer page = 1;
    private PopupWindow mPopupWindow;
    private CommonAdapter mCommonAdapter;
    /**
     * popupViews backs the tv_rule popup, getPopupViews the tv_type popup and tilte the popup from
     * showPopupWindow2; the selected entry in each is the CategoryBean whose isflag is true.
     */
    private List<CategoryBean> popupViews = new ArrayList<>();
    private List<CategoryBean> tilte = new ArrayList<>();
    private List<CategoryBean> getPopupViews = new ArrayList<>();
    private CommonAdapter<CategoryBean> mAdapter;
    /**
     * Set to "1" when the tv_rule list arrives and "2" when the tv_type list arrives; still empty
     * for the first load.
     */
    String type = "";//类型（1方向，2专业）
    /**
     * Set to "1" or "2" from the freeFlag of the entry picked in showPopupWindow2, and sent with
     * every request.
     */
    String oro = "";
    private FreestudyPresenter mPresenter;
    /**
     * mCatalogId is the catalog id sent with each request and is overwritten by a pick in either
     * the tv_rule or the tv_type popup; mCatalogId1 keeps only the tv_rule pick and gates the
     * tv_type tab. Both start null, so the first load sends no catalog id.
     */
    private Integer mCatalogId =null;
    private PopupWindow mPopupWindow1;
    private Integer mCatalogId1 =null;
    private PopupWindow mPopupWindow2;
    private CommonAdapter mMshowadapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_study;
    }

    @Override
    public void init() {
        initView();
    }

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, FreeStudyActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        mTitle.setText("免费公开课");
        popupViews.clear();
        mPresenter = new FreestudyPresenter(this);
        mRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // The grid adapter is built once over mList; that field, though declared further down, is
        // already an empty list here because field initializers run in the constructor.
        if (mNewClassAdater == null) {
            mNewClassAdater = new FreeStudyAdater(R.layout.free_gird_item, mList);
        }
        mRecyclerview.setAdapter(mNewClassAdater);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1 and is tagged REFRESH, so its reply replaces
                // the grid instead of appending.
                page=1;
                mPresenter.getFreeData(REFRESH, page, type, mCatalogId, oro);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the request, so the first load-more after a refresh asks
                // for page 2.
                page++;
                mPresenter.getFreeData(MORE, page, type, mCatalogId, oro);
            }
        });
        // autoRefresh fires the refresh listener above, which makes the first request with empty
        // type and oro.
        mRefresh.autoRefresh();
    }

    List<CategoryBean> mList = new ArrayList<>();

    @OnClick({R.id.iv_back, R.id.tv_rule, R.id.tv_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rule:
                // The tapped tab turns red and the other grey before its list is fetched.
                mTvRule.setTextColor(getResources().getColor(R.color.red));
                mTvType.setTextColor(getResources().getColor(R.color.black_72777D));
                mPresenter.getList();
                break;
            case R.id.tv_type:
                mTvRule.setTextColor(getResources().getColor(R.color.black_72777D));
                mTvType.setTextColor(getResources().getColor(R.color.red));
                // Without a tv_rule pick there is no id to query with, so a toast is shown and no
                // request is made.
                if(mCatalogId1==null){
                    showToast("请先选择方向");
                    return;
                }
                mPresenter.getparent(mCatalogId1);
                break;
        }
    }

    /**
     * Shows popupViews in a four-column grid below view. The window is built once and reused, but
     * each call inflates a new content view and a new adapter, so setContentView swaps the fresh
     * layout into the old window.
     */
    public void showPopupWindow(TextView view, final String type, int i) {

        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.custom_layout, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        }
        mPopupWindow.setContentView(contentView);
        RecyclerView constellation = contentView.findViewById(R.id.constellation);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);

        constellation.setLayoutManager(gridLayoutManager);
        mCommonAdapter = new CommonAdapter<CategoryBean>(this, popupViews, R.layout.item_constellation_layout) {

            @Override
            public void convert(ViewHolder holder, final CategoryBean categoryBean) {
                holder.setText(R.id.text, categoryBean.getName());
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
                        // A pick records the catalog id as both the request filter and the tv_rule
                        // choice, flags only this entry, shows its name on the tab and reloads
                        // from page 1 with the type this popup was opened with; that parameter
                        // shadows the field, and getList passes "1".
                        mCatalogId=categoryBean.getCatalogId();
                        mCatalogId1=mCatalogId;
                        for (int i1 = 0; i1 < popupViews.size(); i1++) {
                            popupViews.get(i1).setIsflag(false);
                        }
                        categoryBean.setIsflag(true);
                        notifyDataSetChanged();
                        mTvRule.setText(categoryBean.getName());
                        page=1;
                        mPresenter.getFreeData(REFRESH, page, type, mCatalogId, oro);
                        mPopupWindow.dismiss();
                    }
                });
            }
        };
        constellation.setAdapter(mCommonAdapter);
        //点击空白处弹窗消失
        mPopupWindow.setOutsideTouchable(true);
        // The background drawable goes with setOutsideTouchable because on older Android versions
        // a PopupWindow dismisses on outside touches only when it has a background.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAsDropDown(view);

    }

    /**
     * Same grid popup over tilte in its own reused window; a pick sets oro from the entry's
     * freeFlag and reloads with the current page, type and catalog id.
     */
    public void showPopupWindow2(final TextView textView) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.custom_layout, null);
        if (mPopupWindow2 == null) {
            mPopupWindow2 = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        }
        RecyclerView constellation = contentView.findViewById(R.id.constellation);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        constellation.setLayoutManager(gridLayoutManager);
        mMshowadapter = new CommonAdapter<CategoryBean>(this, tilte, R.layout.item_constellation_layout) {

            @Override
            public void convert(ViewHolder holder, final CategoryBean categoryBean) {
                holder.setText(R.id.text, categoryBean.getName());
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
                        // A freeFlag of "1" gives oro "1"; any other value, such as "0", gives
                        // "2".
                        if(categoryBean.getFreeFlag().equals("1")){
                            oro="1";
                        }else{
                            oro="2";
                        }
                        for (int i = 0; i < tilte.size(); i++) {
                            tilte.get(i).setIsflag(false);
                        }
                        categoryBean.setIsflag(true);
                        notifyDataSetChanged();
                        textView.setText(categoryBean.getName());
                        mPresenter.getFreeData(REFRESH, page, type, mCatalogId, oro);
                        mPopupWindow2.dismiss();
                    }
                });
            }
        };
        constellation.setAdapter(mMshowadapter);
        //点击空白处弹窗消失
        mPopupWindow2.setOutsideTouchable(true);
        mPopupWindow2.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow2.showAsDropDown(textView);

    }

    /**
     * Popup for the tv_type list in getPopupViews, opened by getParent with type "2".
     */
    public void showPopupWindow1(final TextView view1, final String type) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.custom_layout, null);
        //设置PopupWindow的内容视图
        if (mPopupWindow1 == null) {
            mPopupWindow1 = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        }
        mPopupWindow1.setContentView(contentView);

        RecyclerView constellation = contentView.findViewById(R.id.constellation);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        constellation.setLayoutManager(gridLayoutManager);
        mAdapter = new CommonAdapter<CategoryBean>(this, getPopupViews, R.layout.item_constellation_layout) {

            @Override
            public void convert(ViewHolder holder, final CategoryBean categoryBean) {
                holder.setText(R.id.text, categoryBean.getName());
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
                        // Only mCatalogId changes here, not mCatalogId1, so the tv_rule pick still
                        // gates the tv_type tab while this catalog id filters the requests.
                        mCatalogId=categoryBean.getCatalogId();
                        for (int i = 0; i < getPopupViews.size(); i++) {
                            getPopupViews.get(i).setIsflag(false);
                        }
                        categoryBean.setIsflag(true);
                        notifyDataSetChanged();
                        view1.setText(categoryBean.getName());
                        page=1;
                        mPresenter.getFreeData(REFRESH, page, type, mCatalogId, oro);
                        mPopupWindow1.dismiss();

                    }
                });
            }
        };
        constellation.setAdapter(mAdapter);
        //点击空白处弹窗消失
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow1.showAsDropDown(view1);
    }

    @Override
    public void getHelpListData(List<CategoryBean> categorybeanList, int type) {
        // Rows tagged REFRESH replace the grid, and rows with any other tag are appended after the
        // existing ones.
        if (type == REFRESH) {
            mNewClassAdater.replaceData(categorybeanList);
        } else {
            mNewClassAdater.addData(categorybeanList);
        }
    }

    @Override
    public void getList(List<CategoryBean> data) {
        // An adapter from an earlier popup gets the new data first; popupViews is then refilled
        // because showPopupWindow builds a new adapter over that list.
        if (mCommonAdapter != null) {
            mCommonAdapter.setDatas(data);
        }
        popupViews.clear();
        popupViews.addAll(data);
        // Requests made from this popup are marked type "1" before it opens.
        type = "1";
        showPopupWindow(mTvRule, type, 2);
    }

    @Override
    public void getParent(List<CategoryBean> data) {
        if (mAdapter != null) {
            mAdapter.setDatas(data);
        }
        getPopupViews.clear();
        getPopupViews.addAll(data);
        type = "2";
        showPopupWindow1(mTvType, type);
    }

    @Override
    public void Subscrebe(Subscription subScrebe) {
        addSubscrebe(subScrebe);
    }

    @Override
    public void LoadType(int type) {
        // Ends the animation that started the request: REFRESH stops pull-to-refresh, any other
        // tag stops load-more, and both are reported as successful.
        if (type == REFRESH) {
            mRefresh.finishRefresh(true);
        } else {
            mRefresh.finishLoadmore(true);
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void LoadingSuccess() {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError() {
        dismiss();
    }
}
