/*
 * Binds the title TextView and the XBanner of a XunZhangLiChengActivity and sends clicks on
 * iv_back to its no-argument onViewClicked. The banner must be bound before the activity's init
 * can fill it with pages. unbind clears both fields and the back listener and throws on a second
 * call.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;

import pelnetro.vocationaleducation.R;

public class XunZhangLiChengActivity_ViewBinding implements Unbinder {
  private XunZhangLiChengActivity target;

  private View view2131296630;

  @UiThread
  public XunZhangLiChengActivity_ViewBinding(XunZhangLiChengActivity target) {
    // Binds against the whole decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XunZhangLiChengActivity_ViewBinding(final XunZhangLiChengActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Throws if the banner id is missing or the view is not an XBanner. A wrong type in the layout
    // therefore fails here instead of inside init.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is discarded because onViewClicked takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XunZhangLiChengActivity target = this.target;
    // Guards against a second unbind: target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.banner = null;

    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
