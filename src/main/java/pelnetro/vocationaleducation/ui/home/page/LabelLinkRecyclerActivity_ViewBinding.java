/*
 * Binds LabelLinkRecyclerActivity's recycler, confirm button and back arrow to their views, and
 * routes their clicks to the activity's two onClick methods. The one-argument constructor searches
 * the activity's decor view. unbind clears the fields and the click listeners, and works only
 * once.
 */
package pelnetro.vocationaleducation.ui.home.page;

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

  /**
   * Kept so that unbind can remove the listener after the activity's field has been cleared.
   */
  private View btnSureView;

  private View ivBackView;

  @UiThread
  public LabelLinkRecyclerActivity_ViewBinding(LabelLinkRecyclerActivity target) {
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
    btnSureView = view;
    // ButterKnife's debouncing listener ignores further taps until the current one has been
    // handled. It then passes the tapped view to onClick(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The back arrow maps to the no-argument onClick, which finishes the activity.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelLinkRecyclerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btn = null;
    target.mIvBack = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
