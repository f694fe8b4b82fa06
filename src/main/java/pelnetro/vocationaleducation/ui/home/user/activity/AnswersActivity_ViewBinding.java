/*
 * Connects AnswersActivity's view fields to the widgets of a view tree and sends clicks on four
 * views to its single onClick, then undoes both in unbind. Every lookup is required, so the
 * constructor must run after the activity's content view exists. unbind may run only once. The
 * View references kept here exist only so unbind can detach the click listeners.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class AnswersActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value afterwards is how a second unbind
   * call is detected.
   */
  private AnswersActivity target;

  /**
   * The four views below get click listeners and are held only so unbind can clear them; of these,
   * only btn_sure is also stored on the activity.
   */
  private View btnSureView;

  private View ivBackView;

  private View tvLastView;

  private View tvNextView;

  @UiThread
  public AnswersActivity_ViewBinding(AnswersActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswersActivity_ViewBinding(final AnswersActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, and the
    // quoted text names the field in that error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // btn_sure needs both a typed field and a listener, so the raw view is fetched once, cast for
    // the field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", TextView.class);
    btnSureView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a fast double tap reaches onClick once; all four listeners call the same
    // onClick, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.group, "field 'mGroup'", RadioGroup.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", RadioButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", RadioButton.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", RadioButton.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btn4'", RadioButton.class);
    target.mRecyclerviewDanxuan = Utils.findRequiredViewAsType(source, R.id.recyclerview_danxuan, "field 'mRecyclerviewDanxuan'", RecyclerView.class);
    target.mRecyclerviewDuoxuan = Utils.findRequiredViewAsType(source, R.id.recyclerview_duoxuan, "field 'mRecyclerviewDuoxuan'", RecyclerView.class);
    target.mRecyclerviewPanduan = Utils.findRequiredViewAsType(source, R.id.recyclerview_panduan, "field 'mRecyclerviewPanduan'", RecyclerView.class);
    target.mRecyclerviewJianda = Utils.findRequiredViewAsType(source, R.id.recyclerview_jianda, "field 'mRecyclerviewJianda'", RecyclerView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    // This view is only clicked, never stored on the activity, so the description names the method
    // alone.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last, "method 'onClick'");
    tvLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswersActivity target = this.target;
    // Copying target to a local and nulling the field first makes a repeated call fail at once
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.mBtnSure = null;
    target.mGroup = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.mRecyclerviewDanxuan = null;
    target.mRecyclerviewDuoxuan = null;
    target.mRecyclerviewPanduan = null;
    target.mRecyclerviewJianda = null;
    target.mTvNum = null;

    // Clearing the listeners as well as the fields stops these views from referring to the
    // activity through the anonymous listener classes.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLastView.setOnClickListener(null);
    tvLastView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
