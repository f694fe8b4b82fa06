/*
 * Binds TestSecondActivity's views by id and wires its back button to onClick. The back button is
 * both stored in the mIvBack field and given the click listener. The constructor taking only the
 * activity searches its window's decor view. unbind clears the target, the five fields and the
 * listener, and fails if called a second time.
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

public class TestSecondActivity_ViewBinding implements Unbinder {
  private TestSecondActivity target;

  private View view2131296492;

  @UiThread
  public TestSecondActivity_ViewBinding(TestSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestSecondActivity_ViewBinding(final TestSecondActivity target, View source) {
    this.target = target;

    View view;
    target.mIdFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mIdFlowlayout'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_Empty, "field 'mLayoutEmpty'", RelativeLayout.class);
    // One lookup serves both the mIvBack field and the click handler, so the description names
    // both for the failure message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // Casts the found view to RelativeLayout; a view of another type at this id makes binding
    // fail.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
    // Stored so unbind can detach the listener.
    view2131296492 = view;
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
    TestSecondActivity target = this.target;
    // target is cleared by the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdFlowlayout = null;
    target.mRefresh = null;
    target.mTitle = null;
    target.mLayoutEmpty = null;
    target.mIvBack = null;

    // Removing the listener keeps a later click from calling onClick on an activity whose fields
    // are now null.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
