/*
 * Shows the user's resources as three swipeable pages: uploaded, downloaded and private. Each page
 * is a MyResFragment that learns which page it is through the "key" argument. The fragments and
 * tab labels go into a BaseTabViewPagerAdapter, the ViewPager uses that adapter, and the tab bar
 * is linked to the pager so tabs and pages stay in step.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.BaseTabViewPagerAdapter;
import pelnetro.vocationaleducation.ui.home.user.fragment.MyResFragment;

public class MyResActivity extends BaseActivity {

  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.tablelayout)
  TabLayout mTablelayout;
  @BindView(R.id.vp)
  ViewPager mVp;

  public static void toActivity(Context context) {
    context.startActivity(new Intent(context, MyResActivity.class));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_upload_records;
  }

  @Override
  public void init() {
    mTitle.setText("我的资源");
    List<Fragment> mFragment = new ArrayList<>();
    // A label's index in this array becomes its fragment's key: 0 is uploaded, 1 is downloaded and
    // 2 is private.
    String[] tab = new String[]{"我上传的", "我下载的", "私有资源"};
    for (int i = 0; i < tab.length; i++) {
      mTablelayout.addTab(mTablelayout.newTab().setText(tab[i]));
      MyResFragment myResFragment = new MyResFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("key", i);
      myResFragment.setArguments(bundle);
      mFragment.add(myResFragment);
    }

    FragmentManager fragmentManager = getSupportFragmentManager();
    BaseTabViewPagerAdapter viewPagerAdapter = new BaseTabViewPagerAdapter(fragmentManager, mFragment,tab);
    // A limit equal to the page count (3) keeps every fragment alive while swiping, so no page is
    // rebuilt.
    mVp.setOffscreenPageLimit(tab.length);
    mVp.setAdapter(viewPagerAdapter);
    // Called after the adapter is set, so the tab bar links to a pager that already has its pages.
    mTablelayout.setupWithViewPager(mVp);

  }

  @OnClick(R.id.iv_back)
  public void onClick() {
    finish();
  }
}
