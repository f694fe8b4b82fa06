/*
 * Connects MajorTypeActivity to its layout. The constructor finds the title, tab layout and view
 * pager by id, writes them into the activity, and routes back-button clicks to onClick with the
 * clicked view. unbind nulls those fields, detaches the click listener and clears the target, so a
 * second call throws.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class MajorTypeActivity_ViewBinding implements Unbinder {
  private MajorTypeActivity target;

  private View ivBackView;

  @UiThread
  public MajorTypeActivity_ViewBinding(MajorTypeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorTypeActivity_ViewBinding(final MajorTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTablelayout = Utils.findRequiredViewAsType(source, R.id.tablelayout, "field 'mTablelayout'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // Held in a field only so that unbind can remove the listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because the activity's handler switches on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorTypeActivity target = this.target;
    // Guards against a double unbind; after the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTablelayout = null;
    target.mVp = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
