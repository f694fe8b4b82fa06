/*
 * Connects IssueActivity's annotated fields to views found under the given root. Clicks on the
 * back, add-media, catalog and publish views are sent to the activity's onClick through debouncing
 * listeners. The one-argument constructor uses the activity window's decor view as the root. Each
 * clickable view is kept in a field so that unbind can remove its listener. unbind also nulls the
 * activity's view fields, and a second call throws IllegalStateException.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class IssueActivity_ViewBinding implements Unbinder {
  private IssueActivity target;

  private View view2131296630;

  private View view2131296629;

  private View view2131297030;

  private View view2131296800;

  @UiThread
  public IssueActivity_ViewBinding(IssueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueActivity_ViewBinding(final IssueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the layout lacks the
    // id, so a renamed id breaks binding right away.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'mIvRight1'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'mIvRight2'", ImageView.class);
    target.mEdTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'mEdTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'mIvAddPhoto' and method 'onClick'");
    target.mIvAddPhoto = Utils.castView(view, R.id.iv_add_photo, "field 'mIvAddPhoto'", ImageView.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'mTvClass' and method 'onClick'");
    target.mTvClass = Utils.castView(view, R.id.tv_class, "field 'mTvClass'", TextView.class);
    view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPhotoRecycler = Utils.findRequiredViewAsType(source, R.id.photo_recycler, "field 'mPhotoRecycler'", RecyclerView.class);
    // The publish view has no field in the activity; it is looked up only to attach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.publish, "method 'onClick'");
    view2131296800 = view;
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
    IssueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTitle = null;
    target.mTvRight = null;
    target.mIvRight1 = null;
    target.mIvRight2 = null;
    target.mEdTitle = null;
    target.mIvAddPhoto = null;
    target.mTvClass = null;
    target.mPhotoRecycler = null;

    // Clearing the listeners stops the views from holding a reference back to the activity through
    // the anonymous listeners.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
  }
}
