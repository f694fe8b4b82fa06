/*
 * Connects PlatformFragment's six annotated view fields to views in the inflated layout and routes
 * clicks on the placeholder text to its onClick. unbind nulls those fields and detaches the click
 * listener. The constructor must run before init uses the fields.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class PlatformFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private PlatformFragment target;

  /**
   * Keeps the placeholder view, which no fragment field holds, so unbind can remove its click
   * listener.
   */
  private View view2131297106;

  @UiThread
  public PlatformFragment_ViewBinding(final PlatformFragment target, View source) {
    this.target = target;

    View view;
    target.la_placeholder = Utils.findRequiredViewAsType(source, R.id.la_placeholder, "field 'la_placeholder'", LinearLayout.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", ConstraintLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_tit = Utils.findRequiredViewAsType(source, R.id.tv_tit, "field 'tv_tit'", TextView.class);
    target.im_null = Utils.findRequiredViewAsType(source, R.id.im_null, "field 'im_null'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mLayout'", SmartRefreshLayout.class);
    // The placeholder view is still required; the description names the target method for the
    // error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_placeholder, "method 'onClick'");
    view2131297106 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the click to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.la_placeholder = null;
    target.bottom_layout = null;
    target.recyclerview = null;
    target.tv_tit = null;
    target.im_null = null;
    target.mLayout = null;

    view2131297106.setOnClickListener(null);
    view2131297106 = null;
  }
}
