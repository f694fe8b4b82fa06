/*
 * Looks up the photo fragment's list and empty-state text in the inflated layout and stores them
 * on the fragment, then clears both on unbind. The constructor must run before the fragment reads
 * those fields, and unbind may run only once.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class PhotoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private PhotoFragment target;

  @UiThread
  public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has another type, so a
    // layout mismatch surfaces at bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.im_null = Utils.findRequiredViewAsType(source, R.id.im_null, "field 'im_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.im_null = null;
  }
}
