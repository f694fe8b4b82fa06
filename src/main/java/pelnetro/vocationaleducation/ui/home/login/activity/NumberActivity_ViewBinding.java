/*
 * Connects NumberActivity's annotated view fields and its onClick handler to the views under a
 * given root, and undoes this in unbind. Ten views are stored in the activity's fields, and seven
 * views get a debouncing click listener that forwards to onClick, which picks the action by view
 * id. Views bound only for clicks (im_pass, text, user_agreement) are kept here rather than on the
 * activity, so their listeners can be removed later. One instance covers one bind and unbind
 * cycle.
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

public class NumberActivity_ViewBinding implements Unbinder {
  private NumberActivity target;

  private View textTvOneView;

  private View imClearView;

  private View imClear2View;

  private View tvCodeView;

  private View imPassView;

  private View textView;

  private View userAgreementView;

  /**
   * Binds against the whole window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public NumberActivity_ViewBinding(NumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberActivity_ViewBinding(final NumberActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails at once, and the description names the field and method that needed it;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.text_tv_one, "field 'text_tv_one' and method 'onClick'");
    target.text_tv_one = Utils.castView(view, R.id.text_tv_one, "field 'text_tv_one'", TextView.class);
    textTvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.im_clear2, "field 'im_clear2' and method 'onClick'");
    target.im_clear2 = Utils.castView(view, R.id.im_clear2, "field 'im_clear2'", ImageView.class);
    imClear2View = view;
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
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    // check gets no listener here: NumberActivity.init attaches its own change listener, and the
    // onClick cases for text and user_agreement handle the related taps.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.im_pass, "method 'onClick'");
    imPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // R.id.text has no field in the activity; its only role is the click that onClick uses to
    // toggle the agreement box.
    view = Utils.findRequiredView(source, R.id.text, "method 'onClick'");
    textView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_tv_one = null;
    target.tv_title = null;
    target.et_phone = null;
    target.iv_back = null;
    target.im_clear = null;
    target.im_clear2 = null;
    target.tv_code = null;
    target.hint_phone = null;
    target.et_pass = null;
    target.check = null;

    // Removing the listeners cuts the path from the views back to the activity through the
    // anonymous listeners; the view references are then dropped as well.
    textTvOneView.setOnClickListener(null);
    textTvOneView = null;
    imClearView.setOnClickListener(null);
    imClearView = null;
    imClear2View.setOnClickListener(null);
    imClear2View = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    imPassView.setOnClickListener(null);
    imPassView = null;
    textView.setOnClickListener(null);
    textView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
  }
}
