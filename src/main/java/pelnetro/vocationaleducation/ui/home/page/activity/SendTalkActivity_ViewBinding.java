/*
 * Binds SendTalkActivity's nine view fields and attaches debouncing click listeners to seven
 * views, all of which call the activity's single onClick. Six of the clickable views are also
 * stored as fields, while the back view is used only for clicks. Both lists are bound as fields
 * only. unbind must be called at most once, and it nulls every field and removes all seven
 * listeners.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class SendTalkActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private SendTalkActivity target;

  /**
   * These seven View references exist only so unbind can detach each click listener.
   */
  private View viewTvSend;

  private View viewTvLook;

  private View viewTvUpload;

  private View viewTvLookRes;

  private View viewTvMore;

  private View viewIvBack;

  private View viewTvMore1;

  @UiThread
  public SendTalkActivity_ViewBinding(SendTalkActivity target) {
    // Searches under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendTalkActivity_ViewBinding(final SendTalkActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup below.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Each clickable view follows the same steps: look it up once, cast it into the activity's
    // field, keep a reference for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    viewTvSend = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not start the
    // same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'mTvLook' and method 'onClick'");
    target.mTvLook = Utils.castView(view, R.id.tv_look, "field 'mTvLook'", TextView.class);
    viewTvLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'mTvUpload' and method 'onClick'");
    target.mTvUpload = Utils.castView(view, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
    viewTvUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_res, "field 'mTvLookRes' and method 'onClick'");
    target.mTvLookRes = Utils.castView(view, R.id.tv_look_res, "field 'mTvLookRes'", TextView.class);
    viewTvLookRes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The task list is found with a type check and gets no click handler here, since its item
    // clicks are set on the adapter in init.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more1, "field 'mTvMore1' and method 'onClick'");
    target.mTvMore1 = Utils.castView(view, R.id.tv_more1, "field 'mTvMore1'", TextView.class);
    viewTvMore1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The resource grid is bound the same way as the task list.
    target.mRecyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'mRecyclerview1'", RecyclerView.class);
    // The back view has no field and only forwards clicks to onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    SendTalkActivity target = this.target;
    // A repeated unbind throws instead of clearing already-cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are nulled so the activity does not keep views after unbinding.
    target.mTitle = null;
    target.mTvSend = null;
    target.mTvLook = null;
    target.mTvUpload = null;
    target.mTvLookRes = null;
    target.mTvMore = null;
    target.mRecyclerview = null;
    target.mTvMore1 = null;
    target.mRecyclerview1 = null;

    // Detaching listeners before dropping each reference means no view still holds the activity
    // through its anonymous listener.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewTvLook.setOnClickListener(null);
    viewTvLook = null;
    viewTvUpload.setOnClickListener(null);
    viewTvUpload = null;
    viewTvLookRes.setOnClickListener(null);
    viewTvLookRes = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewTvMore1.setOnClickListener(null);
    viewTvMore1 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
