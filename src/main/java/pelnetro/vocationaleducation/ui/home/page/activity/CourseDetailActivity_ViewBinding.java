/*
 * Connects CourseDetailActivity to its layout. The constructor looks up each view by id under the
 * given root (the decor view by default) and stores it in the activity's field. It also attaches a
 * debounced click listener that forwards to the activity's onClick on four views. Those four views
 * are kept here so unbind can detach their listeners after nulling the activity's fields. unbind
 * works once; a second call throws.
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

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind clears it and uses the null to detect a repeated call.
   */
  private CourseDetailActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; for iv_back, which has no
   * field in the activity, this is the only reference.
   */
  private View viewTvLook;

  private View viewRlZan;

  private View viewRl;

  private View viewIvBack;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // With no explicit root, views are looked up in the whole window, so this must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change that drops a view fails here rather than later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.im_null = Utils.findRequiredViewAsType(source, R.id.im_null, "field 'im_null'", RelativeLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mImImage = Utils.findRequiredViewAsType(source, R.id.im_image, "field 'mImImage'", CircleImageView.class);
    target.mTvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'mTvZan'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mSitview = Utils.findRequiredView(source, R.id.sitview, "field 'mSitview'");
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'mTvLook' and method 'onClick'");
    target.mTvLook = Utils.castView(view, R.id.tv_look, "field 'mTvLook'", TextView.class);
    viewTvLook = view;
    // The debouncing listener drops a click that follows another before the next frame, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zan, "field 'mRlZan' and method 'onClick'");
    target.mRlZan = Utils.castView(view, R.id.rl_zan, "field 'mRlZan'", RelativeLayout.class);
    viewRlZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl, "field 'mRl' and method 'onClick'");
    target.mRl = Utils.castView(view, R.id.rl, "field 'mRl'", RelativeLayout.class);
    viewRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button is bound for clicks only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    CourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the exception above.
    this.target = null;

    target.mTitle = null;
    target.mTvName = null;
    target.im_null = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mRecyclerview = null;
    target.mRefresh = null;
    target.mImImage = null;
    target.mTvZan = null;
    target.mTvComment = null;
    target.mSitview = null;
    target.mTvLook = null;
    target.mRlZan = null;
    target.mRl = null;

    // Listeners are removed through the saved views because the activity's fields were just nulled
    // and iv_back never had one.
    viewTvLook.setOnClickListener(null);
    viewTvLook = null;
    viewRlZan.setOnClickListener(null);
    viewRlZan = null;
    viewRl.setOnClickListener(null);
    viewRl = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
