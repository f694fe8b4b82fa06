/*
 * Connects MyPublishActivity to its layout with ButterKnife. The constructor finds six views under
 * the given root and stores them in the activity's fields, and unbind clears them exactly once.
 * There are no click bindings, so unlike the other bindings it keeps no view reference of its own.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class MyPublishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  private MyPublishActivity target;

  @UiThread
  public MyPublishActivity_ViewBinding(MyPublishActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublishActivity_ViewBinding(MyPublishActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // mSitview is declared as a plain View, so it is stored without a type check.
    target.mSitview = Utils.findRequiredView(source, R.id.sitview, "field 'mSitview'");
    target.mBtnBank = Utils.findRequiredViewAsType(source, R.id.btn_bank, "field 'mBtnBank'", TextView.class);
    target.mBtnSystem = Utils.findRequiredViewAsType(source, R.id.btn_system, "field 'mBtnSystem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerview = null;
    target.mRefresh = null;
    target.mSitview = null;
    target.mBtnBank = null;
    target.mBtnSystem = null;
  }
}
