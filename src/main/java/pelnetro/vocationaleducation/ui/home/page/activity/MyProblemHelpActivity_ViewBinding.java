/*
 * Connects MyProblemHelpActivity's @BindView fields, including the floating button, and its
 * back-arrow @OnClick to the inflated layout. The constructor looks up each view by id under a
 * root view and writes it into the activity's fields. It also wraps the back arrow's click so that
 * the clicked view reaches onClick. unbind clears every field and the listener again, and it may
 * run only once.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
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

public class MyProblemHelpActivity_ViewBinding implements Unbinder {
  private MyProblemHelpActivity target;

  private View viewIvBack;

  @UiThread
  public MyProblemHelpActivity_ViewBinding(MyProblemHelpActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProblemHelpActivity_ViewBinding(final MyProblemHelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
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
    // The floating button is only bound as a field here; its click handling is set in
    // MyProblemHelpActivity.init.
    target.mFloatbutton = Utils.findRequiredViewAsType(source, R.id.floatbutton, "field 'mFloatbutton'", FloatingActionButton.class);
    // The back arrow is kept in viewIvBack so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not finish the
    // activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view on, so onClick can check its id.
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProblemHelpActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    // Clearing the fields stops the activity from holding views after unbind.
    target.mFloatbutton = null;

    // Removing the listener drops the anonymous class's reference to target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
