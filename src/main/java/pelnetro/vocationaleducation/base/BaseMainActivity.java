/*
 * Base for a main screen with a bottom menu whose entries swap fragments inside
 * R.id.frame_container. init sizes the fragment and bottom-view arrays from getFragmentCount and
 * picks the start index. On a menu click the subclass may veto the switch; otherwise it builds the
 * fragment, the old one is hidden, the new one is shown or added, and only the clicked bottom view
 * is marked selected.
 */
package pelnetro.vocationaleducation.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import pelnetro.vocationaleducation.R;

/**
 * des 带底部菜单的主页面基类: 菜单切换 R.id.frame_container 中的碎片
 */
public abstract class BaseMainActivity extends BaseActivity {

    protected Fragment[] mFragments;
    protected View[] mBottomViews;
    protected int[] mMenuIds;
    private int mCurrentIndex;

    public abstract void initFragment(int index);

    public abstract int[] getMenuIds();

    public abstract int getDefaultIndex();

    public abstract int getFragmentCount();

    //返回true时不切换页面
    public abstract boolean menuClicked(int index);

    @Override
    public void init() {
        // Both arrays start with null entries; initFragment fills mFragments, and mBottomViews
        // must be filled by the subclass for the selected state to change.
        mFragments = new Fragment[getFragmentCount()];
        mBottomViews = new View[getFragmentCount()];
        mMenuIds = getMenuIds();
        mCurrentIndex = getDefaultIndex();
    }

    public void switchContent(int from, int to) {
        Fragment fromFragment = mFragments[from];
        Fragment toFragment = mFragments[to];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The current fragment is hidden only when switching to another index and it was added, so
        // clicking the active tab keeps it visible.
        if (from != to && fromFragment != null && fromFragment.isAdded()) {
            transaction.hide(fromFragment);
        }
        if (toFragment != null) {
            if (toFragment.isAdded()) {
                transaction.show(toFragment);
            } else {
                // A fragment is added on its first use and afterwards only shown or hidden, so its
                // view state survives tab switches.
                transaction.add(R.id.frame_container, toFragment);
            }
        }
        // Allows the commit after the activity state is saved; such a change may be lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss();
        mCurrentIndex = to;
    }

    public void menuItemClicked(int index) {
        // A true result from the subclass stops here, so neither the fragment nor the selected
        // menu state changes.
        if (menuClicked(index)) {
            return;
        }
        // Called before the switch so that mFragments[index] is set when switchContent reads it.
        initFragment(index);
        switchContent(mCurrentIndex, index);
        for (int i = 0; i < mBottomViews.length; i++) {
            if (mBottomViews[i] != null) {
                mBottomViews[i].setSelected(i == index);
            }
        }
    }
}
