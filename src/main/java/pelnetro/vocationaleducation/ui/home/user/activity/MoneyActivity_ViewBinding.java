/*
 * Connects MoneyActivity's annotated fields to views under a root view and sends clicks on the
 * back arrow, the right title text and the confirm button to the activity's single onClick(View).
 * unbind undoes all of this. Lookups use Utils.findRequiredView and its typed variant, which fail
 * if an id is missing from the layout. The three clickable views are kept here so their listeners
 * can be removed later.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class MoneyActivity_ViewBinding implements Unbinder {
  private MoneyActivity target;

  private View tvRightView;
  private View btnSureView;
  private View ivBackView;

  @UiThread
  public MoneyActivity_ViewBinding(MoneyActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // All three listeners forward the clicked view itself, so the activity's switch on
    // view.getId() selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // The activity declares no field for iv_back, so this binding holds the only reference to it.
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
    MoneyActivity target = this.target;
    // unbind is one-shot: target is nulled next, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.recyclerview = null;
    target.mBtnSure = null;
    target.mTvMoney = null;

    // Detaching listeners removes the anonymous classes that capture target, so the views no
    // longer refer to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
