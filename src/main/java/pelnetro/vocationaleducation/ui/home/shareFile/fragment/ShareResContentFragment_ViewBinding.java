/*
 * Connects ShareResContentFragment to its content text view. The constructor finds the view in the
 * inflated layout and stores it in the fragment's field, and unbind clears it again.
 */
package pelnetro.vocationaleducation.ui.home.shareFile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class ShareResContentFragment_ViewBinding implements Unbinder {
  private ShareResContentFragment target;

  @UiThread
  public ShareResContentFragment_ViewBinding(ShareResContentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if tv_content is missing from the source view or is not a
    // TextView, so layout mistakes fail at bind time.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareResContentFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
