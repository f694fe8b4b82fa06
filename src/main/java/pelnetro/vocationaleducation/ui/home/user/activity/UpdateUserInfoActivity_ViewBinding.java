/*
 * Binds UpdateUserInfoActivity's avatar, name row, title, name text, two arrow icons and sitview.
 * Clicks on the avatar and the name row go to onClick(View), and clicks on the back icon go to the
 * no-argument onClick. The three clicked views are kept in fields so unbind can detach their
 * listeners after clearing the activity's fields. A second unbind throws.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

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

  private View view2131296411;

  private View view2131296702;

  private View view2131296630;

  @UiThread
  public UpdateUserInfoActivity_ViewBinding(UpdateUserInfoActivity target) {
    // Looks views up under the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateUserInfoActivity_ViewBinding(final UpdateUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click target, so it is found once, cast for the field and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.circle_pic, "field 'mCirclePic' and method 'onClick'");
    target.mCirclePic = Utils.castView(view, R.id.circle_pic, "field 'mCirclePic'", CircleImageView.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onClick(View) switch on its id between the avatar and the name row.
        target.onClick(v);
      }
    });
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'mIvRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_username, "field 'mLlSetUsername' and method 'onClick'");
    target.mLlSetUsername = Utils.castView(view, R.id.ll_set_username, "field 'mLlSetUsername'", LinearLayout.class);
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSitview = Utils.findRequiredView(source, R.id.sitview, "field 'mSitview'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    // The back icon gets only a listener; no field of the target is assigned for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back icon calls the no-argument onClick, which finishes the activity.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateUserInfoActivity target = this.target;
    // Reading into a local and then nulling target makes a second unbind throw rather than reuse
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCirclePic = null;
    target.mIvRight = null;
    target.mIvRight2 = null;
    target.mLlSetUsername = null;
    target.mSitview = null;
    target.mTitle = null;
    target.mName = null;

    // Removing listeners drops the anonymous classes' captured reference to the activity.
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
