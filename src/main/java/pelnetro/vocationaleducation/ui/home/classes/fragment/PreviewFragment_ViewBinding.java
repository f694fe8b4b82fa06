/*
 * Assigns PreviewFragment's recycler view, tv_one and im_null from the inflated layout and clears
 * them on unbind. No listeners are attached, so unbind only nulls fields, and calling it a second
 * time throws.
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

public class PreviewFragment_ViewBinding implements Unbinder {
  private PreviewFragment target;

  @UiThread
  public PreviewFragment_ViewBinding(PreviewFragment target, View source) {
    this.target = target;

    // The field mRecyclerView maps to the id recyclerview; the string names the field in the error
    // raised when the view is missing or mistyped.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.im_null = Utils.findRequiredViewAsType(source, R.id.im_null, "field 'im_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_one = null;
    target.im_null = null;
  }
}
