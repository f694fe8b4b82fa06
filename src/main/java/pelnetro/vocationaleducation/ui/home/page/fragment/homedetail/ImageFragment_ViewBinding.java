/*
 * Assigns ImageFragment's four view fields from the inflated layout, and releases them on unbind.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment.homedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  @UiThread
  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    this.target = target;

    // The layout must hold all four ids with matching view types, or this lookup throws an
    // exception naming the field.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mIcNull = Utils.findRequiredViewAsType(source, R.id.ic_null, "field 'mIcNull'", ImageView.class);
    target.mLlNobuy = Utils.findRequiredViewAsType(source, R.id.ll_nobuy, "field 'mLlNobuy'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageFragment target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment keeps no reference to the old views.
    target.mRecyclerview = null;
    target.mIcNull = null;
    target.mLlNobuy = null;
    target.mContent = null;
  }
}
