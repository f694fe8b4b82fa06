/*
 * Finds FreeStudyActivity's title, tab, grid and refresh views in a root view and stores them in
 * its fields, and routes clicks on tv_rule, tv_type and iv_back to its onClick. unbind() undoes
 * both.
 */
package pelnetro.vocationaleducation.home.page.activity;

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

public class FreeStudyActivity_ViewBinding implements Unbinder {
  private FreeStudyActivity target;

  private View tvTypeView;

  private View tvRuleView;

  private View ivBackView;

  @UiThread
  public FreeStudyActivity_ViewBinding(FreeStudyActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched in the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeStudyActivity_ViewBinding(final FreeStudyActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // tv_rule backs both a field and onClick, so it is found once, cast for the field and kept in
    // tvRuleView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onClick'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    tvRuleView = view;
    // DebouncingOnClickListener drops clicks that come before the main thread re-enables clicking,
    // so a fast double tap on a tab runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onClick'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // iv_back has a click method but no field, so it is found without a cast.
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
    FreeStudyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRule = null;
    target.mTvType = null;
    target.mRecyclerview = null;
    target.mRefresh = null;

    // Removing the listeners lets the views stop referring to the activity once unbinding is done.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
