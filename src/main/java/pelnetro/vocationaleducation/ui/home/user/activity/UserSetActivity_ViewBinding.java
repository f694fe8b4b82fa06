/*
 * Wires the views of a UserSetActivity window to that activity's fields and sends clicks on six
 * views to its onClick(View) method. The constructor looks up each view by id under a root view.
 * It stores the views the activity keeps as fields there, and it keeps every clickable view in a
 * field here so unbind can later detach its listener. unbind may run only once: it clears the
 * activity's view fields and the listeners, and any later call throws.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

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
  private UserSetActivity target;

  /**
   * Each of these six fields holds one clicked view after binding. unbind uses them to remove the
   * listeners even after the activity's own fields are nulled. For iv_back, phone, user and yinsi,
   * which the activity does not store, these fields are the only references.
   */
  private View view2131296266;

  private View view2131296511;

  private View view2131296630;

  private View view2131296792;

  private View view2131297190;

  private View view2131297225;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity layout.
   * The content view must already be set, or the required lookups throw.
   */
  @UiThread
  public UserSetActivity_ViewBinding(UserSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSetActivity_ViewBinding(final UserSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // text only names the field in that error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", TextView.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    // The view is looked up once, then cast to RelativeLayout and stored on the activity, kept
    // here, and given a listener. The same local variable is then reused for the next view.
    view = Utils.findRequiredView(source, R.id.CacheSize, "field 'mCacheSize' and method 'onClick'");
    target.mCacheSize = Utils.castView(view, R.id.CacheSize, "field 'mCacheSize'", RelativeLayout.class);
    view2131296266 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // reaches onClick once. The anonymous listener captures target, which is why unbind detaches
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exti, "field 'exti' and method 'onClick'");
    target.exti = Utils.castView(view, R.id.exti, "field 'exti'", RelativeLayout.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views get a listener but are not stored on the activity. onClick must tell
    // them apart by the id of the clicked view it receives.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'onClick'");
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user, "method 'onClick'");
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "method 'onClick'");
    view2131297225 = view;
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
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tv_phone = null;
    target.ed_phone = null;
    target.tv_clear = null;
    target.mCacheSize = null;
    target.exti = null;

    // Removing each listener drops its captured reference to the activity, so these views no
    // longer keep the activity reachable.
    view2131296266.setOnClickListener(null);
    view2131296266 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
  }
}
