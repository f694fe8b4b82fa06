/*
 * Connects a VedioFragment to its layout: the constructor looks up four views in the given root by
 * resource id, checks each one's type and stores it in the matching fragment field, and unbind
 * sets those same fields back to null. The constructor must run on the UI thread.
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

public class VedioFragment_ViewBinding implements Unbinder {
  private VedioFragment target;

  @UiThread
  public VedioFragment_ViewBinding(VedioFragment target, View source) {
    this.target = target;

    target.rv_vedio = Utils.findRequiredViewAsType(source, R.id.rv_vedio, "field 'rv_vedio'", RecyclerView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.rv_xuni = Utils.findRequiredViewAsType(source, R.id.rv_xuni, "field 'rv_xuni'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VedioFragment target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_vedio = null;
    target.tv_one = null;
    target.tv_two = null;
    target.rv_xuni = null;
  }
}
