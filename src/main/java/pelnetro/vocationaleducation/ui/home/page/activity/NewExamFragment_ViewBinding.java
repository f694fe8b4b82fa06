/*
 * Connects NewExamFragment's bound fields and its click handler to views in the inflated layout,
 * and disconnects them on unbind. The constructor finds each required view by id and casts it to
 * the field's type. Clicks on tv_class and ic_issue are routed to target.onClick through
 * DebouncingOnClickListener, which ignores rapid repeat clicks. The click views are kept in fields
 * so unbind can remove their listeners.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class NewExamFragment_ViewBinding implements Unbinder {
  private NewExamFragment target;

  private View viewTvClass;

  private View viewIcIssue;

  @UiThread
  public NewExamFragment_ViewBinding(final NewExamFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tv_class' and method 'onClick'");
    target.tv_class = Utils.castView(view, R.id.tv_class, "field 'tv_class'", TextView.class);
    viewTvClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // ic_issue is bound only for its click, so no fragment field receives it and only viewIcIssue
    // keeps it.
    view = Utils.findRequiredView(source, R.id.ic_issue, "method 'onClick'");
    viewIcIssue = view;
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
    NewExamFragment target = this.target;
    // unbind works only once. The target is cleared first, so a second call throws instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_class = null;
    target.recyclerview = null;
    target.mRefresh = null;

    viewTvClass.setOnClickListener(null);
    viewTvClass = null;
    viewIcIssue.setOnClickListener(null);
    viewIcIssue = null;
  }
}
