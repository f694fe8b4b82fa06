/*
 * Binds UploadInfoActivity's views by resource ID and sends clicks on four of them to its single
 * onClick method. Each lookup is required and throws at construction if the layout lacks the ID or
 * the view has another class. A layout edit that drops one therefore fails as soon as the screen
 * binds. unbind nulls every bound field and detaches the four listeners, and may run only once.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class UploadInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind. A null here makes a second unbind throw.
   */
  private UploadInfoActivity target;

  /**
   * View references kept so unbind can detach the listeners, including the one on iv_back, which
   * has no activity field.
   */
  private View mBtnSureView;

  private View mType1View;

  private View mType2View;

  private View mIvBackView;

  @UiThread
  public UploadInfoActivity_ViewBinding(UploadInfoActivity target) {
    // Uses the decor view as the root, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadInfoActivity_ViewBinding(final UploadInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mEtUploadRes = Utils.findRequiredViewAsType(source, R.id.et_upload_res, "field 'mEtUploadRes'", EditText.class);
    target.mEtInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'mEtInfo'", EditText.class);
    // Found once as a View and then cast, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", TextView.class);
    mBtnSureView = view;
    // Each debouncing listener ignores rapid repeat clicks and forwards the clicked view to
    // onClick, whose ID picks the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", TextView.class);
    target.mRadio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'mRadio'", LinearLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type1, "field 'type1' and method 'onClick'");
    target.type1 = Utils.castView(view, R.id.type1, "field 'type1'", RelativeLayout.class);
    mType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2, "field 'type2' and method 'onClick'");
    target.type2 = Utils.castView(view, R.id.type2, "field 'type2'", RelativeLayout.class);
    mType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_mine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'll_mine'", LinearLayout.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // Only the first radio button is bound, because init checks it so the UI matches restype's
    // default.
    target.RadioGroup_1 = Utils.findRequiredViewAsType(source, R.id.RadioGroup_1, "field 'RadioGroup_1'", RadioButton.class);
    // The back view is bound as a click target only.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    mIvBackView = view;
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
    UploadInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEtUploadRes = null;
    target.mEtInfo = null;
    target.mBtnSure = null;
    target.mSpinner = null;
    target.mRadio = null;
    target.mTextView = null;
    target.type1 = null;
    target.type2 = null;
    target.ll_mine = null;
    target.mEtMoney = null;
    target.mRadioGroup = null;
    target.RadioGroup_1 = null;

    // Detaching the listeners releases the anonymous classes, each of which holds the activity.
    mBtnSureView.setOnClickListener(null);
    mBtnSureView = null;
    mType1View.setOnClickListener(null);
    mType1View = null;
    mType2View.setOnClickListener(null);
    mType2View = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
