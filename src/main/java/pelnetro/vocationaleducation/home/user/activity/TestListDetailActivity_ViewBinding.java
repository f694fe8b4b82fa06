/*
 * Binds TestListDetailActivity's five view fields from the layout and sends clicks on iv_back to
 * the parameterless onClick, which closes the activity. unbind clears the fields and the back
 * listener, and it throws if called twice.
 */
package pelnetro.vocationaleducation.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class TestListDetailActivity_ViewBinding implements Unbinder {
  private TestListDetailActivity target;

  private View ivBackView;

  @UiThread
  public TestListDetailActivity_ViewBinding(TestListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestListDetailActivity_ViewBinding(final TestListDetailActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSjScore = Utils.findRequiredViewAsType(source, R.id.tv_sjScore, "field 'mTvSjScore'", TextView.class);
    target.mTvDefen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'mTvDefen'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument here, so the clicked view p0 is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestListDetailActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerview = null;
    target.mTvName = null;
    target.mTvSjScore = null;
    target.mTvDefen = null;

    // The listener is removed through ivBackView because the activity's fields are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
