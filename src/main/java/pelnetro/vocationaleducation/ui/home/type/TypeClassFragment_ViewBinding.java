/*
 * Assigns TypeClassFragment's five view fields from the inflated layout by id, and unbind clears
 * them again.
 */
package pelnetro.vocationaleducation.ui.home.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class TypeClassFragment_ViewBinding implements Unbinder {
  private TypeClassFragment target;

  @UiThread
  public TypeClassFragment_ViewBinding(TypeClassFragment target, View source) {
    this.target = target;

    // mSitview is looked up as a plain View. The other fields are also checked against their
    // declared class, and any missing or mismatched view throws with the field's name.
    target.mSitview = Utils.findRequiredView(source, R.id.sitview, "field 'mSitview'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeClassFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSitview = null;
    target.mIvBack = null;
    target.mTitle = null;
    target.mRecyclerview = null;
    target.mRefresh = null;
  }
}
