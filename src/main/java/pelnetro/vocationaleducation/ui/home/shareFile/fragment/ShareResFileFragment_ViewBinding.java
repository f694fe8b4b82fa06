/*
 * Connects ShareResFileFragment to its not-bought panel and its RecyclerView. The constructor
 * looks both up in the inflated layout, and unbind clears them.
 */
package pelnetro.vocationaleducation.ui.home.shareFile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class ShareResFileFragment_ViewBinding implements Unbinder {
  private ShareResFileFragment target;

  @UiThread
  public ShareResFileFragment_ViewBinding(ShareResFileFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type, which stops binding
    // before init uses the fields.
    target.mLlNobuy = Utils.findRequiredViewAsType(source, R.id.ll_nobuy, "field 'mLlNobuy'", LinearLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareResFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw IllegalStateException. The fields
    // are then nulled so the fragment stops holding destroyed views.
    this.target = null;

    target.mLlNobuy = null;
    target.mRecyclerview = null;
  }
}
