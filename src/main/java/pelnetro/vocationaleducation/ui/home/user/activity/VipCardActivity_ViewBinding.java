/*
 * Binds the title TextView of a VipCardActivity and sends clicks on iv_back to its no-argument
 * onClick. The back view is kept here only so unbind can remove its listener. unbind clears the
 * title field and that listener and works once; a second call throws.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class VipCardActivity_ViewBinding implements Unbinder {
  private VipCardActivity target;

  private View view2131296630;

  @UiThread
  public VipCardActivity_ViewBinding(VipCardActivity target) {
    // Lookups start from the decor view, so both ids must be present in the layout already set on
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCardActivity_ViewBinding(final VipCardActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the activity's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCardActivity target = this.target;
    // Fails on a repeated unbind, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
