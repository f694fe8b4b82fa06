/*
 * Home list screen: a pull-to-refresh RecyclerView whose first row is a header holding a banner
 * and five shortcut links, with HomeItemBean rows below it. A TablePresenter does the loading and
 * answers through the HomeDataInterface callbacks. getHomeData refills the list, getBannerData
 * configures the banner, and the status methods switch the StatusLayoutManager between layouts.
 * Each refresh asks the presenter for both the list and the banner, whether the user pulls it or
 * it starts automatically on creation and on every onResume.
 */
package pelnetro.vocationaleducation.home.page;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseFragment;
import pelnetro.vocationaleducation.base.banner.views.BannerViewPager;
import pelnetro.vocationaleducation.home.page.activity.FreeStudyActivity;
import pelnetro.vocationaleducation.home.page.activity.HotActivity;
import pelnetro.vocationaleducation.home.page.activity.MajorTypeActivity;
import pelnetro.vocationaleducation.home.page.activity.NewExamActivity;
import pelnetro.vocationaleducation.home.page.activity.SendTalkActivity;
import pelnetro.vocationaleducation.home.page.adpter.HomeAdapter;
import pelnetro.vocationaleducation.home.page.bean.BannerBean;
import pelnetro.vocationaleducation.home.page.bean.HomeItemBean;
import pelnetro.vocationaleducation.home.page.presenter.TablePresenter;
import pelnetro.vocationaleducation.home.page.view.HomeDataInterface;

import rx.Subscription;

/**
 * 首页1
 */

public class TableFragment extends BaseFragment implements HomeDataInterface, View.OnClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Set from ButterKnife.bind in onCreateView and holds the view bindings made there.
     */
    Unbinder unbinder;
    @BindView(R.id.refresh)
    SmartRefreshLayout mActivityListSwf;

    StatusLayoutManager statusLayoutManager;
    HomeAdapter adapter;
    TablePresenter presenter;
    /**
     * homeBeans is the list handed to HomeAdapter; getHomeData refills this same object in place
     * rather than replacing it.
     */
    List<HomeItemBean> homeBeans = new ArrayList<>();
    List<BannerBean> mBannerBeans = new ArrayList<>();

    BannerViewPager bannerViewPager;


    public static TableFragment newInstance() {
        // An empty Bundle, so getArguments returns an object but it holds no keys.
        Bundle args = new Bundle();
        TableFragment fragment = new TableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_table, container, false);
        // Views must be bound before init, because initView and Listrefresh use recyclerview and
        // mActivityListSwf.
        unbinder = ButterKnife.bind(this, mainView);
        init();
        return mainView;
    }


    @Override
    public void init() {
        // The presenter is created before Listrefresh because autoRefresh there triggers the
        // listener, which calls presenter.
        presenter = new TablePresenter(this);
        initView();
        Listrefresh();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen re-registers the listener and starts a
        // fresh automatic refresh. On first display it runs in addition to the call from init.
        Listrefresh();
    }


    private void Listrefresh() {
        mActivityListSwf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                presenter.getHomeData();
                presenter.getBanner();

            }
        });
        // Only pull-down refresh is used; load-more at the bottom is turned off.
        mActivityListSwf.setEnableLoadmore(false);
        mActivityListSwf.autoRefresh();
    }

    private void initView() {
        statusLayoutManager = new StatusLayoutManager.Builder(recyclerview).build();
        adapter = new HomeAdapter(R.layout.item_car_list, homeBeans);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);

        // The header is inflated without a parent and then added to the adapter, so its views are
        // found on bannerList rather than through ButterKnife.
        View bannerList = View.inflate(getContext(), R.layout.banner_item, null);
        bannerViewPager = bannerList.findViewById(R.id.banner);

        TextView tvMajor = bannerList.findViewById(R.id.tv_major);
        TextView tvComment = bannerList.findViewById(R.id.tv_comment);
        TextView tvTeacher = bannerList.findViewById(R.id.tv_teacher);
        TextView tvMyUpload = bannerList.findViewById(R.id.tv_my_upload);
        TextView tvBuyRecord = bannerList.findViewById(R.id.tv_buy_record);
        tvMajor.setOnClickListener(this);
        tvComment.setOnClickListener(this);
        tvTeacher.setOnClickListener(this);
        tvBuyRecord.setOnClickListener(this);
        tvMyUpload.setOnClickListener(this);
        adapter.addHeaderView(bannerList);

    }

    @Override
    public void LoadingSuccess() {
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
        statusLayoutManager.showEmptyLayout();
    }

    @Override
    public void getHomeData(List<HomeItemBean> media) {
        // The refresh indicator stops before the null check, so a null result still ends the
        // refresh; the old rows then stay and are redrawn unchanged.
        mActivityListSwf.finishRefresh();
        if (media != null) {
            homeBeans.clear();
            homeBeans.addAll(media);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getBannerData(List<BannerBean> bean) {
        // Reconfigures the banner with the fetched list each time banner data arrives.
        // finishConfig closes the setup before the click listener is attached, and that listener's
        // handler does nothing with the position.
        bannerViewPager
                .initBanner(bean, false)
                .addPageMargin(10, 30)
                .addPoint(6)
                .addPointBottom(7)
                .addRoundCorners(3)
                .addStartTimer(5)
                .finishConfig()
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int position) {

                    }
                });

    }

    @Override
    public void Subscrebe(Subscription subscription) {
        addSubscrebe(subscription);
    }

    @Override
    public void onClick(View view) {
        // Destinations follow the case, not the id names: tv_comment opens HotActivity, tv_teacher
        // opens SendTalkActivity, tv_buy_record opens FreeStudyActivity and tv_my_upload opens
        // NewExamActivity.
        switch (view.getId()) {
            case R.id.tv_major://专业类型
                MajorTypeActivity.toActivity(mActivity);
                break;
            case R.id.tv_comment://热门评论
                HotActivity.toActivity(mActivity);
                break;
            case R.id.tv_teacher://发表观点
                SendTalkActivity.toActivity(mActivity);
                break;
            case R.id.tv_buy_record://免费学习专区
                FreeStudyActivity.toActivity(mActivity);
                break;
            case R.id.tv_my_upload://新兴专业
                NewExamActivity.toActivity(mActivity);
                break;

        }
    }

}
