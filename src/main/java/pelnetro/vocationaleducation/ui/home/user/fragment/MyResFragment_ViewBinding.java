/*
 * Binds MyResFragment's three bound view fields to views looked up by id in the inflated layout,
 * and clears them again in unbind. The constructor uses findRequiredViewAsType, which fails if a
 * view is missing or of another type. After unbind the fragment's view fields are null and the
 * binding holds no reference to the fragment.
 */
package pelnetro.vocationaleducation.ui.home.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class MyResFragment_ViewBinding implements Unbinder {
  private MyResFragment target;

  @UiThread
  public MyResFragment_ViewBinding(MyResFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mActivityListSwf = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mActivityListSwf'", SmartRefreshLayout.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_Empty, "field 'mLayoutEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops this binding's reference first, so even a partial clear leaves it not holding the
    // fragment.
    this.target = null;

    target.recyclerview = null;
    target.mActivityListSwf = null;
    target.mLayoutEmpty = null;
  }
}
