/*
 * Attaches WantCommentActivity's annotated fields and its onClick handler to the views of its
 * layout, and detaches them again. The constructor looks up each view by id under a source view,
 * stores it in the activity's field and gives the three rating buttons, the submit button and the
 * back button a debouncing listener that forwards to onClick. unbind undoes this exactly once,
 * nulling the fields and removing the listeners.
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

import pelnetro.vocationaleducation.R;

public class WantCommentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private WantCommentActivity target;

  /**
   * The clickable views are kept so their listeners can be removed in unbind; iv_back is kept only
   * here because the activity has no field for it.
   */
  private View tvGoodView;
  private View tvLitteView;
  private View tvBadView;
  private View btnSureView;
  private View ivBackView;

  @UiThread
  public WantCommentActivity_ViewBinding(WantCommentActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WantCommentActivity_ViewBinding(final WantCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is not found or the
    // view has a different type.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_good, "field 'mTvGood' and method 'onClick'");
    target.mTvGood = Utils.castView(view, R.id.tv_good, "field 'mTvGood'", TextView.class);
    tvGoodView = view;
    // A ButterKnife DebouncingOnClickListener drops clicks that follow in quick succession before
    // forwarding the view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_litte, "field 'mTvLitte' and method 'onClick'");
    target.mTvLitte = Utils.castView(view, R.id.tv_litte, "field 'mTvLitte'", TextView.class);
    tvLitteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bad, "field 'mTvBad' and method 'onClick'");
    target.mTvBad = Utils.castView(view, R.id.tv_bad, "field 'mTvBad'", TextView.class);
    tvBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtViod = Utils.findRequiredViewAsType(source, R.id.et_viod, "field 'mEtViod'", EditText.class);
    target.mMaxNumb = Utils.findRequiredViewAsType(source, R.id.max_numb, "field 'mMaxNumb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSitview = Utils.findRequiredView(source, R.id.sitview, "field 'mSitview'");
    // The back button is bound only for its click handler, so it is looked up but stored in no
    // activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    WantCommentActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds references to the views.
    target.mRecyclerview = null;
    target.mTitle = null;
    target.mTvGood = null;
    target.mTvLitte = null;
    target.mTvBad = null;
    target.mEtViod = null;
    target.mMaxNumb = null;
    target.mBtnSure = null;
    target.mSitview = null;

    // Removing each listener stops the views from referencing the activity through the forwarding
    // callbacks.
    tvGoodView.setOnClickListener(null);
    tvGoodView = null;
    tvLitteView.setOnClickListener(null);
    tvLitteView = null;
    tvBadView.setOnClickListener(null);
    tvBadView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
