/*
 * Binds SetUserNameActivity's views to its fields and sends clicks on the clear icon, the send
 * button and the back icon to the activity's onClick(View). The one-argument constructor passes
 * the window's decor view as the root. The two-argument constructor does the lookups against any
 * root view. Each clicked view is kept in a field so that unbind can detach its listener after
 * clearing the activity's fields. A second unbind finds target null and throws.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class SetUserNameActivity_ViewBinding implements Unbinder {
  private SetUserNameActivity target;

  /**
   * Holds the iv_clean view only so unbind can remove its click listener; the activity's own
   * iv_clean field is cleared separately.
   */
  private View view2131296632;

  private View view2131296392;

  private View view2131296630;

  @UiThread
  public SetUserNameActivity_ViewBinding(SetUserNameActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUserNameActivity_ViewBinding(final SetUserNameActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup raises an error naming the quoted field when the id is absent from the
    // layout, so a layout change surfaces here rather than as a later null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // One lookup serves both the field and the click target: the view is found once, then cast for
    // the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'iv_clean' and method 'onClick'");
    target.iv_clean = Utils.castView(view, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    view2131296632 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the activity's onClick(View) tell the clear icon, send button and back
        // icon apart by id.
        target.onClick(v);
      }
    });
    target.mSitview = Utils.findRequiredView(source, R.id.sitview, "field 'mSitview'");
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'mIvRight1'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'mIvRight2'", ImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_username_send, "field 'mBtnUsernameSend' and method 'onClick'");
    target.mBtnUsernameSend = Utils.castView(view, R.id.btn_username_send, "field 'mBtnUsernameSend'", Button.class);
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", EditText.class);
    // Only a click listener is attached for iv_back; no field of the target is assigned for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296630 = view;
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
    SetUserNameActivity target = this.target;
    // Reading target into a local and then nulling the field makes any second unbind throw instead
    // of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.iv_clean = null;
    target.mSitview = null;
    target.mTvRight = null;
    target.mIvRight1 = null;
    target.mIvRight2 = null;
    target.mNickname = null;
    target.mLl = null;
    target.mBtnUsernameSend = null;
    target.mEtUsername = null;

    // The anonymous listeners capture target, so removing them from the saved views releases the
    // activity along with the cleared fields.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
