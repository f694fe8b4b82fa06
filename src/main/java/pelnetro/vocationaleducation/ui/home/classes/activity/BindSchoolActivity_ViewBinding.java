/*
 * Connects BindSchoolActivity to its layout views and click handling. The constructor looks up
 * each required view by id, assigns the activity's bound fields, and gives each clickable view a
 * DebouncingOnClickListener that forwards to the activity's onClick. Each clickable view is also
 * kept here, so unbind can detach its listener. unbind nulls the activity's fields and may be
 * called only once.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class BindSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private BindSchoolActivity target;

  /**
   * This and the next four fields keep the clickable views so unbind can remove their listeners;
   * they are not the activity's fields.
   */
  private View imClear;

  private View imClear2;

  private View tvCode;

  private View ivBack;

  private View tvPlaceholder;

  @UiThread
  public BindSchoolActivity_ViewBinding(BindSchoolActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindSchoolActivity_ViewBinding(final BindSchoolActivity target, View source) {
    this.target = target;

    // A missing view or a wrong type makes the lookup throw, with the quoted description naming
    // the field in the message.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    View view;
    // im_clear is both a field and a click target, so it is found once, cast for the field and
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.im_clear, "field 'im_clear' and method 'onClick'");
    target.im_clear = Utils.castView(view, R.id.im_clear, "field 'im_clear'", ImageView.class);
    imClear = view;
    // Every listener forwards the clicked view to the same onClick, which tells the sources apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_clear2, "field 'im_clear2' and method 'onClick'");
    target.im_clear2 = Utils.castView(view, R.id.im_clear2, "field 'im_clear2'", ImageView.class);
    imClear2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.im_placeholder = Utils.findRequiredViewAsType(source, R.id.im_placeholder, "field 'im_placeholder'", ImageView.class);
    target.tv_tit = Utils.findRequiredViewAsType(source, R.id.tv_tit, "field 'tv_tit'", TextView.class);
    target.buttom_layout = Utils.findRequiredViewAsType(source, R.id.buttom_layout, "field 'buttom_layout'", LinearLayout.class);
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", ConstraintLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // iv_back and tv_placeholder are click targets only; the activity has no fields for them, so
    // nothing is assigned to target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_placeholder, "method 'onClick'");
    tvPlaceholder = view;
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
    BindSchoolActivity target = this.target;
    // Clearing this.target before the field resets makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor so the activity stops referencing its views.
    target.et_phone = null;
    target.et_pass = null;
    target.im_clear = null;
    target.im_clear2 = null;
    target.tv_code = null;
    target.im_placeholder = null;
    target.tv_tit = null;
    target.buttom_layout = null;
    target.top_layout = null;
    target.mTitle = null;

    // Removing the listeners drops their captured reference to the activity.
    imClear.setOnClickListener(null);
    imClear = null;
    imClear2.setOnClickListener(null);
    imClear2 = null;
    tvCode.setOnClickListener(null);
    tvCode = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
    tvPlaceholder.setOnClickListener(null);
    tvPlaceholder = null;
  }
}
