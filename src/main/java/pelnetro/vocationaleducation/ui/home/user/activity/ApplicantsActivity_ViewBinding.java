/*
 * Binds ApplicantsActivity's fields to its layout and sends clicks on im_choose, spinner,
 * tv_type2, btn_sure and iv_back to its single onClick, which switches on the view id. unbind
 * reverses this exactly once: it nulls the activity's fields and detaches the five listeners
 * through the View references kept here.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class ApplicantsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null to detect a repeated call.
   */
  private ApplicantsActivity target;

  /**
   * The five views below are held only so unbind can remove their click listeners; iv_back's view
   * is not stored on the activity at all.
   */
  private View imChooseView;

  private View spinnerView;

  private View tvType2View;

  private View btnSureView;

  private View ivBackView;

  @UiThread
  public ApplicantsActivity_ViewBinding(ApplicantsActivity target) {
    // Searches from the decor view, so the activity's content must already be set when this runs,
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicantsActivity_ViewBinding(final ApplicantsActivity target, View source) {
    this.target = target;

    View view;
    // Fetched once as a plain View so the same instance can be cast for the field and given a
    // listener; the quoted text appears only in the exception thrown when the id is absent or the
    // type differs.
    view = Utils.findRequiredView(source, R.id.im_choose, "field 'im_choose' and method 'onClick'");
    target.im_choose = Utils.castView(view, R.id.im_choose, "field 'im_choose'", ImageView.class);
    imChooseView = view;
    // A click arriving before the previous one has been released is dropped, so a rapid double tap
    // on im_choose toggles it only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.spinner, "field 'mSpinner' and method 'onClick'");
    target.mSpinner = Utils.castView(view, R.id.spinner, "field 'mSpinner'", TextView.class);
    spinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'mTvType2' and method 'onClick'");
    target.mTvType2 = Utils.castView(view, R.id.tv_type2, "field 'mTvType2'", TextView.class);
    tvType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtJieshao = Utils.findRequiredViewAsType(source, R.id.et_jieshao, "field 'mEtJieshao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The radio views get no listener here; ApplicantsActivity.init attaches the group's change
    // listener itself.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mRadio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'mRadio1'", RadioButton.class);
    target.mRadio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'mRadio2'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicantsActivity target = this.target;
    // Nulling the field before clearing anything makes a second call throw here instead of
    // dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_choose = null;
    target.mTitle = null;
    target.mSpinner = null;
    target.mTvType2 = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtJieshao = null;
    target.mBtnSure = null;
    target.mRadioGroup = null;
    target.mRadio1 = null;
    target.mRadio2 = null;

    // Listeners are removed as well as the fields so these views no longer refer to the activity
    // through the anonymous listeners.
    imChooseView.setOnClickListener(null);
    imChooseView = null;
    spinnerView.setOnClickListener(null);
    spinnerView = null;
    tvType2View.setOnClickListener(null);
    tvType2View = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
