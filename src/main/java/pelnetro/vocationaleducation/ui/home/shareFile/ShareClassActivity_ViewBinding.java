/*
 * Links ShareClassActivity's view fields to views looked up by id under a root view, and routes
 * clicks on the back view to the activity's onClick. Every lookup is required, so construction
 * must happen after the activity's layout is set. unbind undoes all of it exactly once.
 */
package pelnetro.vocationaleducation.ui.home.shareFile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class ShareClassActivity_ViewBinding implements Unbinder {
  private ShareClassActivity target;

  private View ivBackView;

  @UiThread
  public ShareClassActivity_ViewBinding(ShareClassActivity target) {
    // The window's decor view serves as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareClassActivity_ViewBinding(final ShareClassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
    ivBackView = view;
    // Clicks pass through ButterKnife's debouncing listener, so a quick double tap runs onClick,
    // and so finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareClassActivity target = this.target;
    // Clearing target first means a second unbind fails fast here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTitle = null;
    target.mRecyclerview = null;

    // The saved view reference lets the listener be removed after the field is nulled, so the view
    // no longer holds the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
