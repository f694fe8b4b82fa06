/*
 * Butter Knife binding for SubmitActivity. It fills the ed_title EditText and tv_num TextView
 * fields and routes clicks on the back and submit views to target.onClick through a debouncing
 * listener. unbind nulls both fields and detaches the listeners.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class SubmitActivity_ViewBinding implements Unbinder {
  private SubmitActivity target;

  private View[] views;

  @UiThread
  public SubmitActivity_ViewBinding(SubmitActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitActivity_ViewBinding(final SubmitActivity target, View source) {
    this.target = target;

    target.ed_title = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'ed_title'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    int[] ids = {R.id.iv_back, R.id.tv_submit};
    views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // A missing id throws here while binding, not later when the view is clicked.
      views[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitActivity target = this.target;
    // Clearing target before the fields means a repeated unbind fails fast with "Bindings already
    // cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_title = null;
    target.tv_num = null;

    for (View view : views) view.setOnClickListener(null);
    views = null;
  }
}
