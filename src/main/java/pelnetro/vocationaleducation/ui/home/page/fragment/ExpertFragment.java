/*
 * Presents two child screens, NewExamFragment and LiveFragment, in one container and switches
 * between them from a LiveTabLayout. init adds both children in a single transaction, with the
 * first one shown. Each tab callback commits a new transaction that shows one child and hides the
 * other, so neither child is recreated when switching.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.widget.LiveTabLayout;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.page.activity.NewExamFragment;

public class ExpertFragment extends BaseFragment2 {
  @BindView(R.id.sitview)
  View mSitview;
  @BindView(R.id.iv_back)
  RelativeLayout mIvBack;
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.tab)
  LiveTabLayout mTab;
  @BindView(R.id.frag_container)
  FrameLayout mFragContainer;
  /**
   * fm is the child fragment manager. ft holds the most recent transaction and is replaced on
   * every tab switch, because a committed transaction cannot be reused.
   */
  FragmentManager fm;
  FragmentTransaction ft;

  public static ExpertFragment newInstance() {
    Bundle args = new Bundle();
    ExpertFragment fragment = new ExpertFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_expert;
  }

  @Override
  public void init() {
    mIvBack.setVisibility(View.GONE);
    mTitle.setText("职业达人");
    initSitView(mSitview);
    final Fragment tab1 = NewExamFragment.newInstance();
    final Fragment tab2 = LiveFragment.newInstance();
    fm = getChildFragmentManager();
    ft = fm.beginTransaction();
    // Both children are added up front, so switching tabs only toggles visibility and each child
    // keeps its state.
    ft.add(R.id.frag_container, tab1)
        .add(R.id.frag_container, tab2)
        .show(tab1)
        .hide(tab2)
        .commit();
    mTab.setOnTabSelectListener(new LiveTabLayout.onTabSelectListener() {
      @Override
      public void onTab1() {
        ft = fm.beginTransaction();
        ft.show(tab1)
            .hide(tab2)
            .commit();
      }

      @Override
      public void onTab2() {
        ft = fm.beginTransaction();
        ft.show(tab2)
            .hide(tab1)
            .commit();
      }
    });

  }
}
