/*
 * Home page fragment that binds its views with ButterKnife and hides the back and more controls.
 * It hosts TableFragment and ExpertFragment as pages of a ViewPager linked to a TabLayout, with
 * tab labels taken from titles. init runs from onCreateView right after binding, and the binder is
 * released in onDestroyView.
 */
package pelnetro.vocationaleducation.ui.home.page;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseFragment;
import pelnetro.vocationaleducation.base.BaseTabViewPagerAdapter;
import pelnetro.vocationaleducation.base.widget.MyViewPage;
import pelnetro.vocationaleducation.ui.home.page.fragment.ExpertFragment;

/**
 * 首页: 标签切换 首页(TableFragment) / 职业达人(ExpertFragment)
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.sitview)
    View sitview;
    @BindView(R.id.vp)
    MyViewPage vp;
    @BindView(R.id.tablelayout)
    TabLayout tablelayout;
    @BindView(R.id.im_more)
    ImageView imMore;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.iv_back)
    RelativeLayout mIvBack;
    Unbinder unbinder;
    /**
     * The order must match the fragments list in init: the first title labels TableFragment and
     * the second labels ExpertFragment.
     */
    private String[] titles = {"首页", "职业达人"};

    public static HomeFragment newInstance() {
        // The arguments bundle is empty, so the fragment receives no parameters.
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before init, because init touches every bound view.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        initSitView(sitview);
        mTitle.setText("首页");
        mIvBack.setVisibility(View.GONE);
        // 代码中没有"更多"的去处
        imMore.setVisibility(View.GONE);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TableFragment.newInstance());
        fragments.add(ExpertFragment.newInstance());
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // host activity's.
        vp.setAdapter(new BaseTabViewPagerAdapter(getChildFragmentManager(), fragments, titles));
        // The tabs are built from the adapter's page titles, so this call must run after
        // setAdapter.
        tablelayout.setupWithViewPager(vp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references once the view is destroyed. A recreated view is
        // bound again in onCreateView before init runs.
        unbinder.unbind();
    }
}
