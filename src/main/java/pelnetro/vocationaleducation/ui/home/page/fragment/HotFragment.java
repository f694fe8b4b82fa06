/*
 * Builds a tabbed channel screen. Once the view is inflated and bound, it requests the directory
 * list from the server. For at most the first six entries it adds a tab titled with the entry's
 * name and a CourseIntroductionFragment whose arguments hold the entry's catalog id under
 * CHANNEL_CODE. Those pages go to a HotViewPagerAdapter on the child fragment manager, and the
 * TabLayout is then linked to the ViewPager so tabs and pages switch together. A
 * DataResultException is shown as a toast; other errors are only printed.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseFragment;
import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.base.widget.HotViewPagerAdapter;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.activity.CourseIntroductionFragment;
import pelnetro.vocationaleducation.ui.home.page.bean.HotBean;

public class HotFragment extends BaseFragment {
    /**
     * Bundle key under which initTab stores each page fragment's catalog id.
     */
    public static final String CHANNEL_CODE = "channelCode";
    @BindView(R.id.tablelayout)
    TabLayout mTablelayout;
    @BindView(R.id.im_title)
    ImageView im_title;
    @BindView(R.id.vp)
    ViewPager mVp;
    /**
     * Page fragments in tab order; initTab appends one per shown tab, so index i here belongs to
     * tab i.
     */
    List<Fragment>fragments=new ArrayList<>();

    /**
     * 热门选择频道
     */
    public static HotFragment newInstance() {

        Bundle args = new Bundle();
        HotFragment fragment=new HotFragment();
        fragment.setArguments(args);
        return fragment;
    }
    Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        initTabList();
    }

    /**
     * 获取分类
     */
    private void initTabList() {
        addSubscrebe(RetrofitHelper.getInstance().GetdirectoryList()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<HotBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            // The response can arrive after the fragment has been detached, when
                            // getActivity() returns null and there is no context for a toast.
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<HotBean> hotBeanBaseListInfo) {
                        initTab(hotBeanBaseListInfo.getData());
                    }
                }));
    }
/**
 * 初始化分类
 */
    private void initTab(List<HotBean> list) {
        // Caps the tabs at six: a list of 9 channels gives 6 tabs and 6 pages, a list of 4 gives
        // 4, and an empty list gives none.
        for (int i = 0; i < Math.min(6, list.size()); i++) {
            mTablelayout.addTab(mTablelayout.newTab().setText(list.get(i).getName()));
            CourseIntroductionFragment courseIntroductionFragment=new CourseIntroductionFragment();
            Bundle bundle=new Bundle();
            bundle.putInt(CHANNEL_CODE, list.get(i).getCatalogId());
            courseIntroductionFragment.setArguments(bundle);
            fragments.add(courseIntroductionFragment);
        }
        HotViewPagerAdapter hotViewPagerAdapter=new HotViewPagerAdapter(getChildFragmentManager(),fragments,list);
        // There are at most six pages, so a limit of six keeps every page alive instead of
        // recreating pages as the user swipes.
        mVp.setOffscreenPageLimit(6);
        mVp.setAdapter(hotViewPagerAdapter);
        // setupWithViewPager removes the tabs and rebuilds them from the adapter's page titles, so
        // the tabs added in the loop are replaced by the adapter's.
        mTablelayout.setupWithViewPager(mVp);

    }
}
