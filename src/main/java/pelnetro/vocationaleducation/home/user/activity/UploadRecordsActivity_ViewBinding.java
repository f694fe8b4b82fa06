/*
 * Connects UploadRecordsActivity's title, TabLayout and ViewPager fields to their views and hooks
 * the back arrow to onClick. It fails fast if a required id is missing or has the wrong type.
 * unbind clears the fields and the listener, and it can run only once.
 */
package pelnetro.vocationaleducation.home.user.activity;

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

public class UploadRecordsActivity_ViewBinding implements Unbinder {
  private UploadRecordsActivity target;

  private View ivBackView;

  @UiThread
  public UploadRecordsActivity_ViewBinding(UploadRecordsActivity target) {
    // Roots the lookup at the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadRecordsActivity_ViewBinding(final UploadRecordsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTablelayout = Utils.findRequiredViewAsType(source, R.id.tablelayout, "field 'mTablelayout'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The listener is debounced, so rapid repeated taps do not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadRecordsActivity target = this.target;
    // Throws on a second call, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTablelayout = null;
    target.mVp = null;

    // Detaching the listener removes the view's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
