/*
 * Connects a HomeFragment to six views found under the given root view, and later detaches them.
 * The constructor looks up each id and stores the view in the fragment's field. unbind clears the
 * same fields and can run only once.
 */
package pelnetro.vocationaleducation.ui.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.widget.MyViewPage;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // sitview is kept as a plain View, so its class is not checked. The other five lookups also
    // check the view's class. A missing id or a wrong class makes the lookup throw.
    target.sitview = Utils.findRequiredView(source, R.id.sitview, "field 'sitview'");
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", MyViewPage.class);
    target.tablelayout = Utils.findRequiredViewAsType(source, R.id.tablelayout, "field 'tablelayout'", TabLayout.class);
    target.imMore = Utils.findRequiredViewAsType(source, R.id.im_more, "field 'imMore'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sitview = null;
    target.vp = null;
    target.tablelayout = null;
    target.imMore = null;
    target.mTitle = null;
    target.mIvBack = null;
  }
}
