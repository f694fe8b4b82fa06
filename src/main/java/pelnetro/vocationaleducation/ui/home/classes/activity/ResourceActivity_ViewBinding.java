/*
 * Binds ResourceActivity's container field to the tbsView layout and wires the back button's taps
 * to onClick through a debouncing listener; unbind clears the field and detaches that listener,
 * and may run only once.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class ResourceActivity_ViewBinding implements Unbinder {
  private ResourceActivity target;

  private View view2131296630;

  @UiThread
  public ResourceActivity_ViewBinding(ResourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceActivity_ViewBinding(final ResourceActivity target, View source) {
    this.target = target;

    View view;
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.tbsView, "field 'mRelativeLayout'", RelativeLayout.class);
    // iv_back has no field in the activity; the view is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceActivity target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;

    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
