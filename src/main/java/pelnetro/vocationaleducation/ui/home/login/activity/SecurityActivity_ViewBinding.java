/*
 * Connects SecurityActivity's annotated members to its layout. The constructor looks up the code
 * view and the tv_code label, assigns them to the activity's fields and sends label clicks to the
 * activity's onClick. It also keeps a reference to the label so unbind can clear the fields and
 * the listener.
 */
package pelnetro.vocationaleducation.ui.home.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.login.custom.VerifyCodeView;

public class SecurityActivity_ViewBinding implements Unbinder {
  private SecurityActivity target;

  private View tvCodeView;

  @UiThread
  public SecurityActivity_ViewBinding(SecurityActivity target) {
    // The window's decor view is used as the root, so the ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
    this.target = target;

    View view;
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they are forwarded to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyCodeView = null;
    target.tv_code = null;

    // Removing the listener stops the label from holding a reference back to the activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
  }
}
