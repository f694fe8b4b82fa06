/*
 * Connects NewExamActivity's title, list and back button from a root view and routes the back
 * button's clicks to onClick. The one-argument constructor uses the window's decor view as the
 * root. unbind clears the fields and the listener and throws if called twice.
 */
package pelnetro.vocationaleducation.home.page.activity;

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

public class NewExamActivity_ViewBinding implements Unbinder {
  private NewExamActivity target;

  /**
   * Kept so unbind can remove the listener from the back button.
   */
  private View view2131296492;

  @UiThread
  public NewExamActivity_ViewBinding(NewExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewExamActivity_ViewBinding(final NewExamActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // One lookup serves both the mIvBack field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // The cast fails if the back button view is not a RelativeLayout.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
    view2131296492 = view;
    // Debouncing drops clicks arriving too soon after a handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewExamActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.recyclerview = null;
    target.mIvBack = null;

    // Detaching the listener drops its reference to the activity.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
