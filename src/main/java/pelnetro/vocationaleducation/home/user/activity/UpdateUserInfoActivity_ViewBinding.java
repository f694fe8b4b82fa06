/*
 * Connects UpdateUserInfoActivity's fields and click handlers to the views in its layout, and
 * undoes this in unbind. The two-argument constructor finds each id under the given root and fails
 * if a required view is missing or has the wrong type. It also sets debounced listeners that call
 * the activity's onClick methods. Views with listeners are kept in fields so unbind can detach
 * them.
 */
package pelnetro.vocationaleducation.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pelnetro.vocationaleducation.R;

public class UpdateUserInfoActivity_ViewBinding implements Unbinder {
  private UpdateUserInfoActivity target;

  private View circlePicView;

  private View llSetUsernameView;

  private View ivBackView;

  @UiThread
  public UpdateUserInfoActivity_ViewBinding(UpdateUserInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateUserInfoActivity_ViewBinding(final UpdateUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.circle_pic, "field 'mCirclePic' and method 'onClick'");
    target.mCirclePic = Utils.castView(view, R.id.circle_pic, "field 'mCirclePic'", CircleImageView.class);
    circlePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The avatar and the name row both call the same onClick(View), which branches on the view
        // id.
        target.onClick(p0);
      }
    });
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'mIvRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_username, "field 'mLlSetUsername' and method 'onClick'");
    target.mLlSetUsername = Utils.castView(view, R.id.ll_set_username, "field 'mLlSetUsername'", LinearLayout.class);
    llSetUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSitview = Utils.findRequiredView(source, R.id.sitview, "field 'mSitview'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back arrow uses the no-argument onClick, which finishes the activity.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateUserInfoActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCirclePic = null;
    target.mIvRight = null;
    target.mIvRight2 = null;
    target.mLlSetUsername = null;
    target.mSitview = null;
    target.mTitle = null;
    target.mName = null;

    // Removing the listeners leaves the views with no reference to the activity.
    circlePicView.setOnClickListener(null);
    circlePicView = null;
    llSetUsernameView.setOnClickListener(null);
    llSetUsernameView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
