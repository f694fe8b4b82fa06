/*
 * Binds UserActivity's title TextView and WebView fields and wires the iv_back view to its onClick
 * method. The constructor with only an activity uses the window's decor view as the lookup root.
 * Each lookup throws at bind time if its id is absent from the layout. unbind clears both fields
 * and the back listener, and may run only once.
 */
package pelnetro.vocationaleducation.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import pelnetro.vocationaleducation.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  private View view2131296492;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextView'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    // The back view is kept in a field only so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296492 = view;
    // Clicks on iv_back are debounced before they are forwarded to target.onClick.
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
    UserActivity target = this.target;
    // A second unbind finds target already null and throws, before it reaches the listener field
    // that the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mWebView = null;

    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
