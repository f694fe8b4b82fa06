/*
 * Binds TestListDetailActivity's title, list, name text and two score texts. It routes a click on
 * the back icon to the activity's no-argument onClick, which closes the screen. unbind clears
 * those fields and the back icon's listener, and throws if called a second time.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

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

  /**
   * The back icon is kept only so unbind can detach its listener; the activity has no field for
   * it.
   */
  private View view2131296630;

  @UiThread
  public TestListDetailActivity_ViewBinding(TestListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestListDetailActivity_ViewBinding(final TestListDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSjScore = Utils.findRequiredViewAsType(source, R.id.tv_sjScore, "field 'mTvSjScore'", TextView.class);
    target.mTvDefen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'mTvDefen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the target's onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestListDetailActivity target = this.target;
    // The local copy and null check turn a repeated unbind into an error instead of a silent
    // second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerview = null;
    target.mTvName = null;
    target.mTvSjScore = null;
    target.mTvDefen = null;

    // Removing the listener drops its captured reference to the activity.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
