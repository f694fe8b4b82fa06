/*
 * Connects NewClassActivity's title, list and refresh views from a root view and routes clicks on
 * the back button to its onClick. The one-argument constructor uses the activity window's decor
 * view as that root. unbind clears every assigned field and removes the listener, and it may run
 * only once.
 */
package pelnetro.vocationaleducation.home.page.activity;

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
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view2131296492;

  @UiThread
  public NewClassActivity_ViewBinding(NewClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewClassActivity_ViewBinding(final NewClassActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail if a view with the id is absent or is not of the stated type. The
    // quoted text names the field in that failure.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296492 = view;
    // The debouncing listener ignores clicks that arrive too soon after one it has already
    // handled, so rapid taps finish the activity once.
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
    // Clearing target first makes a second call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerview = null;
    target.mRefresh = null;

    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
