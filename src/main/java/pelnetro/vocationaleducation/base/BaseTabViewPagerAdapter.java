/*
 * Fragment pager adapter that serves fragments from a list and page titles from a parallel array
 * at the same position. The page count comes from the fragment list's size.
 */
package pelnetro.vocationaleducation.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * des 带标题的碎片 ViewPager 适配器
 */
public class BaseTabViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final String[] mTitles;

    public BaseTabViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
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
        // titles must have at least as many entries as the fragment list, otherwise a page title
        // lookup throws ArrayIndexOutOfBoundsException.
        return mTitles[position];
    }
}
