/*
 * Binds GalleryActivity's pager and back button from a root view, sends back-button clicks to the
 * activity's no-argument onClick, and undoes both in unbind.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  private View mIvBackView;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    target.mViewpagerGallery = Utils.findRequiredViewAsType(source, R.id.viewpager_gallery, "field 'mViewpagerGallery'", ViewPager.class);
    // The view is kept as a plain View as well, so unbind can remove its listener after the typed
    // field is cleared.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // The clicked view is ignored because GalleryActivity.onClick takes no argument; debouncing
    // drops a repeat click that arrives while one is still pending.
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
    GalleryActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpagerGallery = null;
    target.mIvBack = null;

    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
