/*
 * Connects a VideoFragment to its layout: the constructor finds seven views by resource id, stores
 * them in the fragment's fields, and attaches a click listener to the start button that forwards
 * to the fragment's onClick. unbind nulls the fields and detaches that listener, and it may run
 * only once.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  private View startView;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    // rv_vedio is taken from the generic recyclerview id, not from an id named after the field.
    target.rv_vedio = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rv_vedio'", RecyclerView.class);
    target.rv_xuni = Utils.findRequiredViewAsType(source, R.id.rv_xuni, "field 'rv_xuni'", RecyclerView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.im_null = Utils.findRequiredViewAsType(source, R.id.im_null, "field 'im_null'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    View view;
    // The start view is kept in a field only so that unbind can remove its listener; it is not
    // handed to the fragment.
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
    startView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the main thread
    // has handled the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_vedio = null;
    target.rv_xuni = null;
    target.tv_one = null;
    target.tv_two = null;
    target.layout = null;
    target.im_null = null;
    target.tv_time = null;

    // Removing the listener stops a view that lingers from calling into a fragment whose fields
    // are now null.
    startView.setOnClickListener(null);
    startView = null;
  }
}
