/*
 * Connects MyResActivity to its layout with ButterKnife. The constructor stores the title, tab bar
 * and ViewPager in the activity's fields and sends back-view clicks to onClick. unbind runs only
 * once; it clears the fields and removes the click listener.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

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

public class MyResActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null first.
   */
  private MyResActivity target;

  /**
   * Kept only so unbind can remove the listener from the back view.
   */
  private View ivBackView;

  @UiThread
  public MyResActivity_ViewBinding(MyResActivity target) {
    // The decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyResActivity_ViewBinding(final MyResActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTablelayout = Utils.findRequiredViewAsType(source, R.id.tablelayout, "field 'mTablelayout'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Debouncing keeps rapid repeat taps from calling onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResActivity target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTablelayout = null;
    target.mVp = null;

    // Removing the listener releases the activity reference that the listener captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
