/*
 * Binds SendRewardActivity's title, three inputs and confirm button to its fields, and sends
 * clicks on the confirm and back views to the activity's single onClick through debouncing
 * listeners. The confirm view is looked up once and used both as a field and as a click source.
 * unbind must be called at most once, and it clears the fields and detaches both listeners.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class SendRewardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SendRewardActivity target;

  /**
   * Kept so unbind can detach the listener from the confirm view.
   */
  private View viewBtnSure;

  private View viewIvBack;

  @UiThread
  public SendRewardActivity_ViewBinding(SendRewardActivity target) {
    // Searches from the window's decor view, so the content view has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRewardActivity_ViewBinding(final SendRewardActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mEtJieshao = Utils.findRequiredViewAsType(source, R.id.et_jieshao, "field 'mEtJieshao'", EditText.class);
    target.mEtAsk = Utils.findRequiredViewAsType(source, R.id.et_ask, "field 'mEtAsk'", EditText.class);
    target.mEtCurrency = Utils.findRequiredViewAsType(source, R.id.et_currency, "field 'mEtCurrency'", EditText.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", TextView.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field on the activity and only forwards clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    SendRewardActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEtJieshao = null;
    target.mEtAsk = null;
    target.mEtCurrency = null;
    target.mBtnSure = null;

    // Listeners are removed before the references are dropped, so the views stop pointing back at
    // the activity.
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
