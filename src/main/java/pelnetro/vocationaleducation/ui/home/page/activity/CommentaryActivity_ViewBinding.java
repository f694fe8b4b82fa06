/*
 * Binds the activity's views by ID for ButterKnife. The constructor fills the activity's seven
 * view fields and attaches debounced click listeners to the back and send views, both calling the
 * activity's onClick. Those two views are kept in fields so unbind can remove their listeners.
 * unbind clears everything and must be called only once.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.widget.GridViewForScrollView;

public class CommentaryActivity_ViewBinding implements Unbinder {
  private CommentaryActivity target;

  private View view2131296630;

  private View view2131297119;

  @UiThread
  public CommentaryActivity_ViewBinding(CommentaryActivity target) {
    // Uses the window's decor view as the root, so all bound IDs must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentaryActivity_ViewBinding(final CommentaryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or the view has a different type; the quoted name is
    // used in that error.
    target.mMaxNumb = Utils.findRequiredViewAsType(source, R.id.max_numb, "field 'mMaxNumb'", TextView.class);
    target.mTvInputNumb = Utils.findRequiredViewAsType(source, R.id.tv_input_numb, "field 'mTvInputNumb'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'mEtContent'", EditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mFeedbackActRv = Utils.findRequiredViewAsType(source, R.id.feedback_act_rv, "field 'mFeedbackActRv'", GridViewForScrollView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296630 = view;
    // The debounced listener ignores a click that follows too closely after another one, so a
    // double tap does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentaryActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMaxNumb = null;
    target.mTvInputNumb = null;
    target.mEtContent = null;
    target.mTitle = null;
    target.mFeedbackActRv = null;
    target.mRecyclerview = null;
    target.mRefresh = null;

    // Detaching the listeners drops their references to the activity, which could otherwise
    // outlive the binding through the views.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
  }
}
