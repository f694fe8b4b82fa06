/*
 * Binds LiveFragment's four view fields by id and forwards clicks on tv_class to the fragment's
 * onClick method. unbind clears the fields and detaches that listener.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment;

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

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  private View tvClassView;

  @UiThread
  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    // tv_class is both a field and a click source, so it is looked up once, then cast, and kept in
    // tvClassView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'mTvClass' and method 'onClick'");
    target.mTvClass = Utils.castView(view, R.id.tv_class, "field 'mTvClass'", TextView.class);
    tvClassView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable posted after the first
    // click has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mImNull = Utils.findRequiredViewAsType(source, R.id.im_null, "field 'mImNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClass = null;
    target.mRecyclerview = null;
    target.mRefresh = null;
    target.mImNull = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener
    // captured as target.
    tvClassView.setOnClickListener(null);
    tvClassView = null;
  }
}
