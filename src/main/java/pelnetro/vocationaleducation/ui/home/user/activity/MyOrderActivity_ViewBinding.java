/*
 * Connects MyOrderActivity to its layout with ButterKnife. The constructor looks up the title,
 * back button, images, text, list, refresh container and tab bar under the given root and stores
 * each one in the activity's field. Back-button clicks go to the activity's onClick. unbind may
 * run only once; it nulls every field and removes the click listener.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first, so a repeat call is detected.
   */
  private MyOrderActivity target;

  /**
   * The same view as mIvBack, kept here so unbind can remove its listener after the activity field
   * is nulled.
   */
  private View ivBackView;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // The decor view is the root, so the lookups cover the activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the field and the click binding, and the description names both uses
    // in case the view is missing.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // castView checks that the found view is a TextView before it is stored in mIvBack.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", TextView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before the activity's onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTextTvOne = Utils.findRequiredViewAsType(source, R.id.text_tv_one, "field 'mTextTvOne'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SmartRefreshLayout.class);
    target.mTablelayout = Utils.findRequiredViewAsType(source, R.id.tablelayout, "field 'mTablelayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mIv = null;
    target.mIvLogo = null;
    target.mTextTvOne = null;
    target.mRecyclerview = null;
    target.mRefreshlayout = null;
    target.mTablelayout = null;

    // Removing the listener drops the activity reference that the anonymous listener captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
