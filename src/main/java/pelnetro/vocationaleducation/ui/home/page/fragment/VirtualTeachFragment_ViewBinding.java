/*
 * Connects VirtualTeachFragment's three view fields to views in its inflated layout, and clears
 * them again on unbind.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class VirtualTeachFragment_ViewBinding implements Unbinder {
  private VirtualTeachFragment target;

  @UiThread
  public VirtualTeachFragment_ViewBinding(VirtualTeachFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so the layout must contain all three.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mActivityListSwf = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mActivityListSwf'", SmartRefreshLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VirtualTeachFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mActivityListSwf = null;
    target.mTextView = null;
  }
}
