/*
 * Binds the title of a XunZhangActivity and sends clicks on jiben_xz, licheng_xunz and guize to
 * its onViewClicked(View). That method picks the screen to open from the clicked view's id, so one
 * method serves all three views. The clicked views are kept only in this object's fields. unbind
 * clears the title and the three listeners and throws if it is called again.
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

public class XunZhangActivity_ViewBinding implements Unbinder {
  private XunZhangActivity target;

  /**
   * Only this object refers to these three views; the activity itself stores none of them.
   */
  private View view2131296653;

  private View view2131296672;

  private View view2131296545;

  @UiThread
  public XunZhangActivity_ViewBinding(XunZhangActivity target) {
    // Searches the full decor view, so the content layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XunZhangActivity_ViewBinding(final XunZhangActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The binding order here does not matter to the activity, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.jiben_xz, "method 'onViewClicked'");
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself, because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.licheng_xunz, "method 'onViewClicked'");
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guize, "method 'onViewClicked'");
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XunZhangActivity target = this.target;
    // The first unbind nulls target, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Detaching the listeners releases their captured reference to the activity.
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
  }
}
