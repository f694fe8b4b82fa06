/*
 * Connects StudyFragment's view fields to views in its inflated layout and clears them again. The
 * constructor looks up each id under source and assigns the result to the matching field, failing
 * if the view is missing or has the wrong type. unbind nulls the stored target first and then each
 * field, so a second call finds no target and throws IllegalStateException.
 */
package pelnetro.vocationaleducation.home.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class StudyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind call; null marks the bindings as cleared.
   */
  private StudyFragment target;

  @UiThread
  public StudyFragment_ViewBinding(StudyFragment target, View source) {
    this.target = target;

    target.sitview = Utils.findRequiredView(source, R.id.sitview, "field 'sitview'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mImBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mImBack'", RelativeLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    // Guards against a second unbind call on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sitview = null;
    target.mTitle = null;
    target.mTvRight = null;
    target.mImBack = null;
    target.mRecyclerview = null;
    target.mRefresh = null;
  }
}
