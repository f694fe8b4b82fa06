/*
 * Generated view binding for UploadRecordsActivity: the constructor looks up the title, tab layout
 * and pager views and stores them in the activity's fields, and it routes back-button clicks to
 * the activity's no-argument onClick. unbind reverses all of this and may run only once per
 * binding.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class UploadRecordsActivity_ViewBinding implements Unbinder {
  private UploadRecordsActivity target;

  private View viewIvBack;

  @UiThread
  public UploadRecordsActivity_ViewBinding(UploadRecordsActivity target) {
    // With no explicit root, the window's decor view is used, so lookups search the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadRecordsActivity_ViewBinding(final UploadRecordsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTablelayout = Utils.findRequiredViewAsType(source, R.id.tablelayout, "field 'mTablelayout'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    // The back button is looked up only to attach a listener; no field of the activity holds it,
    // so it is kept in viewIvBack so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // DebouncingOnClickListener forwards to doClick, which calls target.onClick() without passing
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadRecordsActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTablelayout = null;
    target.mVp = null;

    // The listener is removed because the anonymous listener still holds the final target captured
    // by the constructor.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
