/*
 * Wires TeacherActivity to its layout. It binds title, tv_right and recyclerview into the
 * activity's fields, and sends clicks on tv_right and iv_back to onClick, which tells them apart
 * by view id. The one-argument constructor searches the window's decor view. unbind clears the
 * fields and listeners, and calling it twice throws.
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

import pelnetro.vocationaleducation.R;

public class TeacherActivity_ViewBinding implements Unbinder {
  private TeacherActivity target;

  /**
   * Kept so unbind can remove the listener on the upload button.
   */
  private View tvRightView;

  private View ivBackView;

  @UiThread
  public TeacherActivity_ViewBinding(TeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherActivity_ViewBinding(final TeacherActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // tv_right is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops repeat taps until it is re-enabled, so the upload screen opens
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    // The back icon only routes clicks and is never stored in a field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.mRecyclerview = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
