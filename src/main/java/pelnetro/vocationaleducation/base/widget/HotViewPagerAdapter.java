/*
 * Pager adapter that pairs fragment i with HotBean i, whose name becomes that page's title.
 */
package pelnetro.vocationaleducation.base.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

import pelnetro.vocationaleducation.ui.home.page.bean.HotBean;

/**
 * des 热门分类页: 每个分类一个碎片, 标题为分类名
 */
public class HotViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final List<HotBean> mList;

    /**
     * Both lists are held by reference. The page count follows fragments, so list needs at least
     * as many entries or getPageTitle throws IndexOutOfBoundsException.
     */
    public HotViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<HotBean> list) {
        super(fm);
        mFragments = fragments;
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).getName();
    }
}
