/*
 * Connects PhotoActitivty to its layout: it finds the all_photo image view and gives the four
 * clickable views DebouncingOnClickListeners that forward to onClick. unbind undoes this and may
 * be called only once.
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

public class PhotoActitivty_ViewBinding implements Unbinder {
  private PhotoActitivty target;

  private View ivBack;

  private View imLeft;

  private View imRight;

  private View layout;

  @UiThread
  public PhotoActitivty_ViewBinding(PhotoActitivty target) {
    // Searches from the window's decor view, so the ids must be in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActitivty_ViewBinding(final PhotoActitivty target, View source) {
    this.target = target;

    // The only view assigned to an activity field; a missing or wrongly typed view makes this
    // lookup throw.
    target.all_photo = Utils.findRequiredViewAsType(source, R.id.all_photo, "field 'all_photo'", ImageView.class);
    View view;
    // The four clickable views are kept only so unbind can detach their listeners; each listener
    // passes the view to onClick, which switches on its id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_left, "method 'onClick'");
    imLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_right, "method 'onClick'");
    imRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layout = view;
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
    PhotoActitivty target = this.target;
    // Clearing this.target first makes a repeated unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all_photo = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
    imLeft.setOnClickListener(null);
    imLeft = null;
    imRight.setOnClickListener(null);
    imRight = null;
    layout.setOnClickListener(null);
    layout = null;
  }
}
