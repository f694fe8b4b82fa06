/*
 * Connects ItemBankActivity to its layout. The constructor looks up the title, recycler view and
 * refresh layout by id, stores them in the activity's fields, and routes clicks on the back button
 * to onClick. unbind undoes all of this and works only once, because the first call clears the
 * target.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class ItemBankActivity_ViewBinding implements Unbinder {
  private ItemBankActivity target;

  private View ivBackView;

  @UiThread
  public ItemBankActivity_ViewBinding(ItemBankActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemBankActivity_ViewBinding(final ItemBankActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // Kept in a field only so that unbind can detach the click listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemBankActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields drops the activity's references to its views after unbinding.
    target.mTitle = null;
    target.mRecyclerview = null;
    target.mRefresh = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
