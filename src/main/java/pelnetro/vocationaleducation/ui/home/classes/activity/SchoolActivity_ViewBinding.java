/*
 * Connects SchoolActivity to its layout. The constructor finds each required view in the source
 * tree and stores four of them in the activity's fields. Clicks on iv_logo, iv_back, ll_left and
 * ll_right go to SchoolActivity.onClick through debouncing listeners. The clickable views are also
 * kept here, so that unbind can remove their listeners and null the activity's fields; unbind may
 * run only once.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import pelnetro.vocationaleducation.R;

public class SchoolActivity_ViewBinding implements Unbinder {
  private SchoolActivity target;

  private View view2131296636;

  private View view2131296630;

  private View view2131296695;

  private View view2131296699;

  @UiThread
  public SchoolActivity_ViewBinding(SchoolActivity target) {
    // The single-argument form searches the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolActivity_ViewBinding(final SchoolActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this id; it appears in the
    // failure raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'iv_logo' and method 'onClick'");
    target.iv_logo = Utils.castView(view, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    // Kept only so that unbind can detach the listener.
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tit = Utils.findRequiredViewAsType(source, R.id.tv_tit, "field 'tv_tit'", TextView.class);
    target.collect_tablayout = Utils.findRequiredViewAsType(source, R.id.collect_tablayout, "field 'collect_tablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.collect_viewpage, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    view2131296699 = view;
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
    SchoolActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.tv_tit = null;
    target.collect_tablayout = null;
    target.mViewPager = null;

    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
  }
}
