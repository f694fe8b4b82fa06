/*
 * Binds TestExamActivity's list, refresh layout, title and empty-state views by resource id, and
 * routes back-button clicks to its onClick. The one-argument constructor passes the window's decor
 * view as the search root to the two-argument one, which does the lookups. Each required lookup
 * fails if the id is missing or the view has another type. unbind reverses everything and can run
 * only once.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class TestExamActivity_ViewBinding implements Unbinder {
  private TestExamActivity target;

  /**
   * Holds the back button so unbind can detach its click listener.
   */
  private View view2131296492;

  @UiThread
  public TestExamActivity_ViewBinding(TestExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestExamActivity_ViewBinding(final TestExamActivity target, View source) {
    this.target = target;

    View view;
    target.mIdFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mIdFlowlayout'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_Empty, "field 'mLayoutEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296492 = view;
    // The debouncing listener ignores repeated clicks that arrive while one is being handled, so
    // onClick is not run twice for a double tap.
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
    TestExamActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdFlowlayout = null;
    target.mRefresh = null;
    target.mTitle = null;
    target.mLayoutEmpty = null;

    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
