/*
 * Finds fifteen views of NewDetailsActivity in the layout and attaches a debouncing click listener
 * to each of five clickable views. Every listener passes the clicked view to the single
 * onClick(View), which dispatches by id. Each clickable view is kept in its own field so unbind
 * can detach its listener. unbind clears the activity's fields first and then the listeners.
 * Required lookups throw when an id is missing or has the wrong type, so layout mismatches show up
 * when binding.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.widget.ContainsEmojiEditText;

public class NewDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private NewDetailsActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View view2131296652;

  private View view2131297119;

  private View view2131296560;

  private View view2131296630;

  private View view2131296642;

  @UiThread
  public NewDetailsActivity_ViewBinding(NewDetailsActivity target) {
    // Roots all lookups at the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDetailsActivity_ViewBinding(final NewDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.ic_head = Utils.findRequiredViewAsType(source, R.id.ic_head, "field 'ic_head'", CircleImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rv_p = Utils.findRequiredViewAsType(source, R.id.rv_p, "field 'rv_p'", RecyclerView.class);
    target.im_image = Utils.findRequiredViewAsType(source, R.id.im_image, "field 'im_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // ic_more is both stored on the activity and given a listener, from a single lookup.
    view = Utils.findRequiredView(source, R.id.ic_more, "field 'ic_more' and method 'onClick'");
    // castView checks that the found view is an ImageView and fails with the field name in the
    // message otherwise.
    target.ic_more = Utils.castView(view, R.id.ic_more, "field 'ic_more'", ImageView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'mIvZan' and method 'onClick'");
    target.mIvZan = Utils.castView(view, R.id.iv_zan, "field 'mIvZan'", ImageView.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClick'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a plain View, so no type check is made.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mLlGood = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'mLlGood'", LinearLayout.class);
    // The back and send buttons are only given listeners and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    view2131297119 = view;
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
    NewDetailsActivity target = this.target;
    // Binding is single-use, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so any later unbind trips the guard above.
    this.target = null;

    // Drops the activity's references to every bound view.
    target.mTitle = null;
    target.ic_head = null;
    target.recyclerview = null;
    target.rv_p = null;
    target.im_image = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
    target.ic_more = null;
    target.tv_people = null;
    target.tv_context = null;
    target.mIvZan = null;
    target.mIvShare = null;
    target.mView = null;
    target.mLlGood = null;

    // Each listener is removed before its field is nulled, because the field is the only handle
    // this class keeps to that view.
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
  }
}
