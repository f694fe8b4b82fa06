/*
 * Looks up five views in source and casts four of them to their field types. It stores all five in
 * ExpertFragment's fields and nulls them again in unbind.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.widget.LiveTabLayout;

public class ExpertFragment_ViewBinding implements Unbinder {
  private ExpertFragment target;

  @UiThread
  public ExpertFragment_ViewBinding(ExpertFragment target, View source) {
    this.target = target;

    // mSitview is stored as a plain View, so no cast is checked for it. Each lookup here throws if
    // its id is missing from source.
    target.mSitview = Utils.findRequiredView(source, R.id.sitview, "field 'mSitview'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", LiveTabLayout.class);
    target.mFragContainer = Utils.findRequiredViewAsType(source, R.id.frag_container, "field 'mFragContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above rather than running a
    // second time.
    this.target = null;

    target.mSitview = null;
    target.mIvBack = null;
    target.mTitle = null;
    target.mTab = null;
    target.mFragContainer = null;
  }
}
