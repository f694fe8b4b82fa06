/*
 * Connects HotActivity's view fields and its two click handlers to views found by id under a root
 * view, and later clears them. The one-argument constructor uses the window's decor view as the
 * root. Each lookup requires its view to exist with the expected type. unbind nulls the fields,
 * removes both click listeners, and allows only one call.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class HotActivity_ViewBinding implements Unbinder {
  private HotActivity target;

  /**
   * imAddView and imBackView are kept so that unbind can remove the listeners installed here.
   */
  private View imAddView;

  private View imBackView;

  @UiThread
  public HotActivity_ViewBinding(HotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotActivity_ViewBinding(final HotActivity target, View source) {
    this.target = target;

    // im_add serves both as the mImAdd field and as an onClick source. The clicked view is passed
    // through so that onClick can switch on its id.
    View view = Utils.findRequiredView(source, R.id.im_add, "field 'mImAdd' and method 'onClick'");
    target.mImAdd = Utils.castView(view, R.id.im_add, "field 'mImAdd'", ImageView.class);
    imAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'mTvHot'", TextView.class);
    target.mHotView = Utils.findRequiredView(source, R.id.hot_view, "field 'mHotView'");
    target.mTvCare = Utils.findRequiredViewAsType(source, R.id.tv_care, "field 'mTvCare'", TextView.class);
    target.mCareView = Utils.findRequiredView(source, R.id.care_view, "field 'mCareView'");
    target.mFrameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'mFrameContainer'", FrameLayout.class);
    // im_back is bound only to the click method and has no field, so only the listener is removed
    // for it later.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'onClick'");
    imBackView = view;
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
    HotActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImAdd = null;
    target.mTvHot = null;
    target.mHotView = null;
    target.mTvCare = null;
    target.mCareView = null;
    target.mFrameContainer = null;

    imAddView.setOnClickListener(null);
    imAddView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
