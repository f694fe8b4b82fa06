/*
 * Binds the three option views of ChooseImageDialog.ViewHolder by id and later clears them. The
 * constructor fills the holder's fields from the inflated layout, and unbind() nulls them and may
 * run only once.
 */
package pelnetro.vocationaleducation.base.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class ChooseImageDialog$ViewHolder_ViewBinding implements Unbinder {
  private ChooseImageDialog.ViewHolder target;

  @UiThread
  public ChooseImageDialog$ViewHolder_ViewBinding(ChooseImageDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // field name appears in that error.
    target.mTvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'mTvCamera'", TextView.class);
    target.mTvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'mTvFile'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseImageDialog.ViewHolder target = this.target;
    // A second unbind() finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCamera = null;
    target.mTvFile = null;
    target.mTvCancel = null;
  }
}
