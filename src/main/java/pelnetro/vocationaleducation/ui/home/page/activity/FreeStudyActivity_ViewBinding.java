/*
 * Binds FreeStudyActivity's views by id under a root view and routes clicks on the rule tab, type
 * tab and back button to its onClick. Each lookup is required, so a missing id or a wrong class
 * fails during binding with a message that names the field. The three clickable views are kept in
 * fields so that unbind can detach their listeners after clearing the activity's view fields.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class FreeStudyActivity_ViewBinding implements Unbinder {
  private FreeStudyActivity target;

  private View mTvRuleView;
  private View mTvTypeView;
  private View mIvBackView;

  @UiThread
  public FreeStudyActivity_ViewBinding(FreeStudyActivity target) {
    // With no root given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeStudyActivity_ViewBinding(final FreeStudyActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The view is found first and cast afterwards, so the same instance can be stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onClick'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    mTvRuleView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then passes the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onClick'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    mTvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeStudyActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRule = null;
    target.mTvType = null;
    target.mRecyclerview = null;
    target.mRefresh = null;
    target.mIvBack = null;
    target.emptyLayout = null;

    // Listeners are detached after the fields are cleared, so the views no longer call into the
    // activity.
    mTvRuleView.setOnClickListener(null);
    mTvRuleView = null;
    mTvTypeView.setOnClickListener(null);
    mTvTypeView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
