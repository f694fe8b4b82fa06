/*
 * Butter Knife binding for PhotosActitivty. The constructor looks up the all_photo image and
 * routes clicks on four views to target.onClick through a debouncing listener. unbind clears the
 * field and those listeners so the binding no longer links the activity to its views.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class PhotosActitivty_ViewBinding implements Unbinder {
  private PhotosActitivty target;

  private View[] views;

  @UiThread
  public PhotosActitivty_ViewBinding(PhotosActitivty target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotosActitivty_ViewBinding(final PhotosActitivty target, View source) {
    this.target = target;

    target.all_photo = Utils.findRequiredViewAsType(source, R.id.all_photo, "field 'all_photo'", ImageView.class);
    // Each of these ids must exist in the layout, or findRequiredView throws while binding, with
    // "method 'onClick'" in its message.
    int[] ids = {R.id.iv_back, R.id.im_left, R.id.im_right, R.id.layout};
    views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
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
    PhotosActitivty target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all_photo = null;

    for (View view : views) view.setOnClickListener(null);
    views = null;
  }
}
