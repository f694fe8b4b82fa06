/*
 * Binds AgreeActivity's title TextView and WebView fields and sends debounced clicks on the back
 * icon to its onClick. unbind later clears the fields and the listener, and the binding can be
 * used only once.
 */
package pelnetro.vocationaleducation.ui.home.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import pelnetro.vocationaleducation.R;

public class AgreeActivity_ViewBinding implements Unbinder {
  private AgreeActivity target;

  /**
   * view2131296630 keeps the back view so that unbind can detach its click listener after the
   * target is gone.
   */
  private View view2131296630;

  @UiThread
  public AgreeActivity_ViewBinding(AgreeActivity target) {
    // With no root given, views are looked up from the window's decor view, so the activity's
    // content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreeActivity_ViewBinding(final AgreeActivity target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextView'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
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
    AgreeActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mWebView = null;

    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
