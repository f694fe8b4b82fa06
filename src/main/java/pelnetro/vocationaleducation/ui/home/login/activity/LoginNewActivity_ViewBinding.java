/*
 * Wires LoginNewActivity's view fields and click handling to its layout, and later undoes that
 * wiring. The constructor looks up each id under a root view and stores the typed views in the
 * activity's fields. Clicks from six views all go to the activity's single onClick, which must
 * tell them apart by view id. Views that carry only a listener are kept in private fields here so
 * unbind can detach them. After unbind the activity's view fields are null, and unbind may run
 * only once.
 */
package pelnetro.vocationaleducation.ui.home.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
  private LoginNewActivity target;

  private View textTvOneView;

  private View imClearView;

  private View tvCodeView;

  private View imPassView;

  private View userAgreementView;

  private View text4View;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * content; the layout must already be set on the window when this runs.
   */
  @UiThread
  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id fails here at once with this description, rather than
    // surfacing later as a null field.
    view = Utils.findRequiredView(source, R.id.text_tv_one, "field 'text_tv_one' and method 'onClick'");
    target.text_tv_one = Utils.castView(view, R.id.text_tv_one, "field 'text_tv_one'", TextView.class);
    textTvOneView = view;
    // The debouncing listener drops further clicks until the main thread has run its posted reset,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.im_clear, "field 'im_clear' and method 'onClick'");
    target.im_clear = Utils.castView(view, R.id.im_clear, "field 'im_clear'", ImageView.class);
    imClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hint_phone = Utils.findRequiredViewAsType(source, R.id.hint_phone, "field 'hint_phone'", TextView.class);
    // im_pass has no field in the activity, only a click handler, so its view is held only in this
    // class.
    view = Utils.findRequiredView(source, R.id.im_pass, "method 'onClick'");
    imPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement, "method 'onClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text4, "method 'onClick'");
    text4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginNewActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of working on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_tv_one = null;
    target.check = null;
    target.tv_title = null;
    target.et_phone = null;
    target.iv_back = null;
    target.im_clear = null;
    target.tv_code = null;
    target.hint_phone = null;

    // Removing the listeners stops the views from referencing the anonymous listener classes,
    // which hold the activity.
    textTvOneView.setOnClickListener(null);
    textTvOneView = null;
    imClearView.setOnClickListener(null);
    imClearView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    imPassView.setOnClickListener(null);
    imPassView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    text4View.setOnClickListener(null);
    text4View = null;
  }
}
