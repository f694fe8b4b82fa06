/*
 * Binds TestFragment's four view fields to views in its layout, and clears them on unbind.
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

public class TestFragment_ViewBinding implements Unbinder {
  private TestFragment target;

  @UiThread
  public TestFragment_ViewBinding(TestFragment target, View source) {
    this.target = target;

    // Each call throws an exception naming the field when the id is absent or the view has the
    // wrong class.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mIcNull = Utils.findRequiredViewAsType(source, R.id.ic_null, "field 'mIcNull'", ImageView.class);
    target.mLlNobuy = Utils.findRequiredViewAsType(source, R.id.ll_nobuy, "field 'mLlNobuy'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the null check and throws.
    this.target = null;

    // The fragment holds no reference to the old views after these assignments.
    target.mRecyclerview = null;
    target.mIcNull = null;
    target.mLlNobuy = null;
    target.mContent = null;
  }
}
