/*
 * Wires a CommentFragment to its layout. The constructor looks up nine views in source and stores
 * them in the fragment's fields. It also gives three of those views debounced click listeners, and
 * all three forward to the fragment's onClick. unbind reverses this by clearing the fields and
 * removing the listeners. It may run only once per binding: it nulls target and throws if called
 * again.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class CommentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private CommentFragment target;

  /**
   * The three clickable views are kept here, apart from the fragment's fields, so unbind can still
   * detach their listeners after those fields have been nulled.
   */
  private View goodView;
  private View litterView;
  private View badView;

  @UiThread
  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    View view;
    // The view is fetched once and then cast, so the field and the click listener refer to one
    // instance. findRequiredView throws if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_good, "field 'mTvGood' and method 'onClick'");
    target.mTvGood = Utils.castView(view, R.id.tv_good, "field 'mTvGood'", TextView.class);
    goodView = view;
    // Clicks pass through ButterKnife's debouncing listener, which suppresses rapid repeated
    // clicks. They then reach the fragment's single onClick, which must tell the three views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_litter, "field 'mTvLitter' and method 'onClick'");
    target.mTvLitter = Utils.castView(view, R.id.tv_litter, "field 'mTvLitter'", TextView.class);
    litterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bad, "field 'mTvBad' and method 'onClick'");
    target.mTvBad = Utils.castView(view, R.id.tv_bad, "field 'mTvBad'", TextView.class);
    badView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIm = Utils.findRequiredViewAsType(source, R.id.im, "field 'mIm'", ImageView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_Empty, "field 'mLayoutEmpty'", RelativeLayout.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind hit the check above and
    // throw.
    this.target = null;

    target.mRecyclerView = null;
    target.refresh = null;
    target.mTvGood = null;
    target.mTvLitter = null;
    target.mTvBad = null;
    target.mIm = null;
    target.mLayoutEmpty = null;
    target.mTv = null;
    target.mRl = null;

    // Listeners are removed through the views kept by this binding, because the fragment's own
    // references were just cleared.
    goodView.setOnClickListener(null);
    goodView = null;
    litterView.setOnClickListener(null);
    litterView = null;
    badView.setOnClickListener(null);
    badView = null;
  }
}
