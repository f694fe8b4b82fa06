/*
 * Wires a LabelLinkRecyclerActivity to its views. It stores three views in the activity's fields
 * and attaches debounced click listeners: btn_sure clicks go to onClick(View) and iv_back clicks
 * go to the no-argument onClick(). unbind reverses all of it.
 */
package pelnetro.vocationaleducation.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class LabelLinkRecyclerActivity_ViewBinding implements Unbinder {
  private LabelLinkRecyclerActivity target;

  private View view2131296330;

  private View view2131296492;

  @UiThread
  public LabelLinkRecyclerActivity_ViewBinding(LabelLinkRecyclerActivity target) {
    // Without an explicit source, lookups search the activity window's decor view, which holds the
    // whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelLinkRecyclerActivity_ViewBinding(final LabelLinkRecyclerActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.btn_sure, "field 'btn'", TextView.class);
    // The clickable views are kept in view2131296330 and view2131296492 so unbind can detach their
    // listeners later.
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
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
    LabelLinkRecyclerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above instead of running
    // twice.
    this.target = null;

    target.recyclerView = null;
    target.btn = null;
    target.mIvBack = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
