/*
 * Fills TestExamActivity's list, refresh layout, title and empty-view fields from the root view,
 * and sends back-view clicks to the activity's no-argument onClick. unbind undoes this once, and a
 * second call throws.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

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

  private View ivBack;

  @UiThread
  public TestExamActivity_ViewBinding(TestExamActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestExamActivity_ViewBinding(final TestExamActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has the wrong type, so init can rely on
    // all four fields being set.
    target.mIdFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mIdFlowlayout'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_Empty, "field 'mLayoutEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that uses them must run before
    // unbind.
    target.mIdFlowlayout = null;
    target.mRefresh = null;
    target.mTitle = null;
    target.mLayoutEmpty = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
