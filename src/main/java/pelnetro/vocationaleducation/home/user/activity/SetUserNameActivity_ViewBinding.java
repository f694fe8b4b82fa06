/*
 * Links SetUserNameActivity's annotated fields to views in its layout and routes clicks on the
 * clean, send and back views to its onClick. Each lookup fails at once if the id is missing or the
 * view has the wrong type, so the layout must contain all ten field views and iv_back. The three
 * clickable views are kept in fields so unbind can remove their listeners. unbind nulls the
 * activity's fields and throws if it is called a second time.
 */
package pelnetro.vocationaleducation.home.user.activity;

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

  private View ivCleanView;
  private View btnUsernameSendView;
  private View ivBackView;

  @UiThread
  public SetUserNameActivity_ViewBinding(SetUserNameActivity target) {
    // The window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUserNameActivity_ViewBinding(final SetUserNameActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    View view;
    // The found view fills iv_clean and also receives the click listener; castView checks that it
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'iv_clean' and method 'onClick'");
    target.iv_clean = Utils.castView(view, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    ivCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener. They only need to exist with the right type, or binding fails.
    target.mSitview = Utils.findRequiredView(source, R.id.sitview, "field 'mSitview'");
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'mIvRight1'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'mIvRight2'", ImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_username_send, "field 'mBtnUsernameSend' and method 'onClick'");
    target.mBtnUsernameSend = Utils.castView(view, R.id.btn_username_send, "field 'mBtnUsernameSend'", Button.class);
    btnUsernameSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_username must be an EditText, because the activity reads its text when the user taps
    // send.
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", EditText.class);
    // iv_back has only a listener and no field, so ivBackView is the only reference kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    SetUserNameActivity target = this.target;
    // target is nulled just below, so a second unbind ends here.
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

    // Listeners are removed through the held views because the activity's fields are already null;
    // this drops the listeners' references to the activity.
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
    btnUsernameSendView.setOnClickListener(null);
    btnUsernameSendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
