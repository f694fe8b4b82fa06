/*
 * Connects MyHelpActivity's @BindView fields and its back-arrow @OnClick to the inflated layout,
 * and disconnects them again. The constructor looks up each view by id under a root view and
 * writes it into the activity's fields. unbind clears those fields and the click listener, and it
 * may run only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

import pelnetro.vocationaleducation.R;

public class MyHelpActivity_ViewBinding implements Unbinder {
  private MyHelpActivity target;

  private View viewIvBack;

  @UiThread
  public MyHelpActivity_ViewBinding(MyHelpActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHelpActivity_ViewBinding(final MyHelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mImImage = Utils.findRequiredViewAsType(source, R.id.im_image, "field 'mImImage'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNumb = Utils.findRequiredViewAsType(source, R.id.tv_numb, "field 'mTvNumb'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDescribes = Utils.findRequiredViewAsType(source, R.id.tv_describes, "field 'mTvDescribes'", TextView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_Empty, "field 'mLayoutEmpty'", RelativeLayout.class);
    // The back arrow is kept in viewIvBack so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the no-argument onClick, which finishes the activity.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHelpActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.mTitle = null;
    target.mRecyclerview = null;
    target.mRefresh = null;
    target.mImImage = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvNumb = null;
    target.mTvComment = null;
    target.mTvTitle = null;
    target.mTvDescribes = null;
    target.mLayoutEmpty = null;

    // Removing the listener drops the anonymous class's reference to target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
