/*
 * Links ReleaseActivity's annotated fields to views in its layout, routes clicks on the back, bank
 * and system buttons to its onClick, and unbind undoes all of this. The constructor looks up each
 * id under the given root view and fails if a required view is missing or has the wrong type. The
 * three clickable views are kept in fields so their listeners can be removed later. unbind works
 * only once; a second call throws because target is already null.
 */
package pelnetro.vocationaleducation.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class ReleaseActivity_ViewBinding implements Unbinder {
  private ReleaseActivity target;

  private View btnBankView;
  private View btnSystemView;
  private View ivBackView;

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mSitview = Utils.findRequiredView(source, R.id.sitview, "field 'mSitview'");
    View view;
    // The description text names both the field and the method, so a lookup failure says which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.btn_bank, "field 'mBtnBank' and method 'onClick'");
    target.mBtnBank = Utils.castView(view, R.id.btn_bank, "field 'mBtnBank'", TextView.class);
    btnBankView = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // double tap does not run onClick twice and start two refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_system, "field 'mBtnSystem' and method 'onClick'");
    target.mBtnSystem = Utils.castView(view, R.id.btn_system, "field 'mBtnSystem'", TextView.class);
    btnSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_Empty, "field 'mLayoutEmpty'", FrameLayout.class);
    // iv_back has no field in the activity, only a listener, so ivBackView is its only reference.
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
    ReleaseActivity target = this.target;
    // target is nulled below, so a repeated unbind stops at this guard and does not clear the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerview = null;
    target.mRefresh = null;
    target.mSitview = null;
    target.mBtnBank = null;
    target.mBtnSystem = null;
    target.mLayoutEmpty = null;

    // Listeners are removed from the held views because the activity's fields are already null;
    // this drops the listeners' references to the activity.
    btnBankView.setOnClickListener(null);
    btnBankView = null;
    btnSystemView.setOnClickListener(null);
    btnSystemView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
