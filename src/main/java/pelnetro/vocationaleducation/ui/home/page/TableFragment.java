/*
 * Shows a pull-to-refresh list of home items with a banner-and-shortcut header on top.
 * onCreateView binds the views and calls init, which creates TablePresenter, sets up the list and
 * the refresh, and requests banner and home data; pulling down requests both again. The presenter
 * answers through HomeDataInterface: getHomeData fills HomeAdapter, and getBannerData configures
 * the banner and installs the header. The status methods switch StatusLayoutManager between
 * loading, empty and content. Taps on the header's four tiles open other screens.
 */
package pelnetro.vocationaleducation.ui.home.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseFragment;
import pelnetro.vocationaleducation.base.banner.views.BannerViewPager;
import pelnetro.vocationaleducation.entity.BannerBean;
import pelnetro.vocationaleducation.ui.home.page.activity.FreeStudyActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.MajorTypeActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.PlatformFragToActivity;
import pelnetro.vocationaleducation.ui.home.page.adpter.HomeAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.HomeItemBean;
import pelnetro.vocationaleducation.ui.home.page.presenter.TablePresenter;
import pelnetro.vocationaleducation.ui.home.page.view.HomeDataInterface;
import pelnetro.vocationaleducation.ui.home.shareFile.ShareResoureActivity;

import rx.Subscription;

public class TableFragment extends BaseFragment implements HomeDataInterface, View.OnClickListener {
    /**
     * Kept from onCreateView so that onDestroyView can clear the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    HomeAdapter adapter;
    TablePresenter presenter;
    StatusLayoutManager statusLayoutManager;
    @BindView(R.id.refresh)
    SmartRefreshLayout mActivityListSwf;
    /**
     * Header view inflated once in initView and reused each time banner data arrives.
     */
    View carView;
    BannerViewPager bannerViewPager;

/**
 * The arguments bundle is empty, and nothing in this class reads it.
 */
public static TableFragment newInstance() {
    Bundle args = new Bundle();
    TableFragment fragment = new TableFragment();
    fragment.setArguments(args);
    return fragment;
}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_table, container, false);
        // Binding must come before init, which uses recyclerview and mActivityListSwf.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        // Created first because the refresh listener and both requests call it.
        presenter = new TablePresenter(this);
        initView();
        initfresh();
        presenter.getBanner();
        presenter.getHomeData();
    }

    private void initfresh() {
        mActivityListSwf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getBanner();
                presenter.getHomeData();
            }
        });
        // Only pull-down refresh is enabled; load-more is turned off.
        mActivityListSwf.setEnableLoadmore(false);
    }

    private void initView() {
        // Wraps the recycler so that the loading, empty and content states can take its place.
        statusLayoutManager  = new StatusLayoutManager.Builder(recyclerview).build();
        adapter = new HomeAdapter(R.layout.item_car_list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        // Inflated with no parent. It becomes the adapter's header only in getBannerData, so the
        // shortcut tiles appear only after banner data arrives.
        carView = View.inflate(getContext(), R.layout.banner_item, null);
         bannerViewPager = carView.findViewById(R.id.banner);
        RelativeLayout major;
        RelativeLayout my_upload;
        RelativeLayout buy_record;
        RelativeLayout share;
        major = carView.findViewById(R.id.rl_major);
        my_upload = carView.findViewById(R.id.rl_my_upload);
        buy_record = carView.findViewById(R.id.rl_buy_record);
        share = carView.findViewById(R.id.rl_share);
        major.setOnClickListener(this);
        buy_record.setOnClickListener(this);
        my_upload.setOnClickListener(this);
        share.setOnClickListener(this);



    }

    @Override
    public void getHomeData(List<HomeItemBean> itemBeanList) {
        adapter.setNewData(itemBeanList);
    }

    @Override
    public void getBannerData(List<BannerBean> list) {


        // Each call reconfigures the same BannerViewPager from the new list, using fixed margin,
        // indicator, corner and auto-scroll settings.
        bannerViewPager.initBanner(list, false)
                .addPageMargin(0, 0)
                .addPoint(6)
                .addPointBottom(7)
                .addRoundCorners(3)
             .addStartTimer(5)
                .finishConfig().addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int bannerId) {
                    }
                });

        // Clearing first keeps carView as the only header when a refresh delivers banners again.
        // Adding it twice would attach one view in two places.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(carView);





    }

    @Override
    public void Subscrebe(Subscription subscribe) {
        addSubscrebe(subscribe);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void LoadingSuccess() {

        // The refresh layout is shown again if it was set to GONE. Then its spinner is stopped and
        // the content layout is shown.
        if (mActivityListSwf.getVisibility() == View.GONE) {
            mActivityListSwf.setVisibility(View.VISIBLE);
        }
        mActivityListSwf.finishRefresh();
        statusLayoutManager.showSuccessLayout();
    }

    @Override
    public void showLoading() {
        statusLayoutManager.showLoadingLayout();
    }

    @Override
    public void showEmpty() {
        statusLayoutManager.showEmptyLayout();
    }

    @Override
    public void showError() {
        // Stops the refresh spinner so a failed pull-down does not keep spinning, and shows the
        // same empty layout as showEmpty.
        mActivityListSwf.finishRefresh();
        statusLayoutManager.showEmptyLayout();
    }

    @Override
    public void onClick(View view) {
        // Each id is one tile in carView, and its target screen is opened from the host activity.
        switch (view.getId()) {
            case R.id.rl_major:
                MajorTypeActivity.toActivity(mActivity);
                break;
            case R.id.rl_my_upload:
                PlatformFragToActivity.toActivity(mActivity);
                break;
            case R.id.rl_buy_record:
                FreeStudyActivity.toActivity(mActivity);
                break;
            case R.id.rl_share:
                ShareResoureActivity.toActivity(mActivity);
                break;

        }
    }
}
