/*
 * Binds the annotated views of ImprovingActivity into its fields and sends clicks on the avatar
 * row, the submit button and the back view to its onClick(View). Each clickable view is also kept
 * in a field so unbind can remove its listener. unbind clears every field it set, and calling it a
 * second time throws IllegalStateException.
 */
package pelnetro.vocationaleducation.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pelnetro.vocationaleducation.R;

public class ImprovingActivity_ViewBinding implements Unbinder {
  private ImprovingActivity target;

  /**
   * Each of these kept views is a clickable view whose listener unbind detaches.
   */
  private View view2131296492;

  private View view2131296531;

  private View view2131296330;

  @UiThread
  public ImprovingActivity_ViewBinding(ImprovingActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImprovingActivity_ViewBinding(final ImprovingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCirclePic = Utils.findRequiredViewAsType(source, R.id.circle_pic, "field 'mCirclePic'", CircleImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    // The avatar row is looked up once, cast to LinearLayout for the field, and reused for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_image_my, "field 'mLlImageMy' and method 'onClick'");
    target.mLlImageMy = Utils.castView(view, R.id.ll_image_my, "field 'mLlImageMy'", LinearLayout.class);
    view2131296531 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick passes the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", EditText.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'mIvRight2'", ImageView.class);
    target.mLlSetUsername = Utils.findRequiredViewAsType(source, R.id.ll_set_username, "field 'mLlSetUsername'", LinearLayout.class);
    target.mEtAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'mEtAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtn_sure' and method 'onClick'");
    target.mBtn_sure = Utils.castView(view, R.id.btn_sure, "field 'mBtn_sure'", TextView.class);
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'mEtJob'", EditText.class);
    target.mLlSetJob = Utils.findRequiredViewAsType(source, R.id.ll_set_job, "field 'mLlSetJob'", LinearLayout.class);
    // The back view has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296492 = view;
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
    ImprovingActivity target = this.target;
    // target is cleared before the fields, so a second call fails here instead of clearing
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCirclePic = null;
    target.mIvRight = null;
    target.mLlImageMy = null;
    target.mTvName = null;
    target.mIvRight2 = null;
    target.mLlSetUsername = null;
    target.mEtAge = null;
    target.mBtn_sure = null;
    target.mEtJob = null;
    target.mLlSetJob = null;

    // Removing the listeners drops the references each view's listener holds to the activity.
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
