/*
 * Connects UserSetActivity's view fields and its onClick handler to the views of its layout. The
 * constructor finds each id under the given root and fills the six fields. It gives the six
 * clickable ids, including four with no field, a listener that forwards to target.onClick. Each
 * view with a listener is kept in a field of its own so that unbind can detach it. unbind may run
 * only once: it nulls the target's fields, removes every listener and throws if called again.
 */
package pelnetro.vocationaleducation.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class UserSetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private UserSetActivity target;

  /**
   * Views holding click listeners; iv_back, phone, user and yinsi exist only here because the
   * activity keeps no field for them.
   */
  private View mCacheSizeView;
  private View mExtiView;
  private View mIvBackView;
  private View mPhoneView;
  private View mUserView;
  private View mYinsiView;

  @UiThread
  public UserSetActivity_ViewBinding(UserSetActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSetActivity_ViewBinding(final UserSetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException quoting its description if the id is missing or the
    // view has the wrong type, so a layout without one of these ids fails at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", TextView.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    // CacheSize is both a field and a click target, so the view is looked up once, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.CacheSize, "field 'mCacheSize' and method 'onClick'");
    target.mCacheSize = Utils.castView(view, R.id.CacheSize, "field 'mCacheSize'", RelativeLayout.class);
    mCacheSizeView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession across all bound
    // views, so one fast double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exti, "field 'exti' and method 'onClick'");
    target.exti = Utils.castView(view, R.id.exti, "field 'exti'", RelativeLayout.class);
    mExtiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining four ids only get listeners; every tap goes to the same onClick, which chooses
    // by view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'onClick'");
    mPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user, "method 'onClick'");
    mUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "method 'onClick'");
    mYinsiView = view;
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
    UserSetActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are nulled so the activity does not keep the views alive after
    // unbinding.
    target.mTitle = null;
    target.tv_phone = null;
    target.ed_phone = null;
    target.tv_clear = null;
    target.mCacheSize = null;
    target.exti = null;

    // Listeners are detached before the held views are dropped, so no view keeps a path back to
    // the target.
    mCacheSizeView.setOnClickListener(null);
    mCacheSizeView = null;
    mExtiView.setOnClickListener(null);
    mExtiView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mPhoneView.setOnClickListener(null);
    mPhoneView = null;
    mUserView.setOnClickListener(null);
    mUserView = null;
    mYinsiView.setOnClickListener(null);
    mYinsiView = null;
  }
}
