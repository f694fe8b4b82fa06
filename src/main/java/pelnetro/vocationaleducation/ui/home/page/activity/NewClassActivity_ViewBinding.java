/*
 * Finds NewClassActivity's title, list and refresh views in the inflated layout and sends
 * back-button clicks to its onClick; unbind reverses this. Every lookup is required, so a missing
 * or wrongly typed id fails when binding instead of leaving a null field.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class NewClassActivity_ViewBinding implements Unbinder {
  private NewClassActivity target;

  /**
   * Kept only so unbind can detach the back-button listener.
   */
  private View view2131296630;

  @UiThread
  public NewClassActivity_ViewBinding(NewClassActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewClassActivity_ViewBinding(final NewClassActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // Only the click is bound; the back view itself is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296630 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewClassActivity target = this.target;
    // Binding is single-use, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerview = null;
    target.mRefresh = null;

    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
