/*
 * Binds TableFragment's recycler and refresh layout from the fragment's inflated root, and clears
 * them again on unbind. Both lookups throw if the id is missing or the view has a different class.
 * A second unbind throws rather than clearing twice.
 */
package pelnetro.vocationaleducation.ui.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class TableFragment_ViewBinding implements Unbinder {
  private TableFragment target;

  @UiThread
  public TableFragment_ViewBinding(TableFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mActivityListSwf = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mActivityListSwf'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mActivityListSwf = null;
  }
}
