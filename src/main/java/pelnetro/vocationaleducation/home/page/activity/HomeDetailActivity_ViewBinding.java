/*
 * Connects HomeDetailActivity's view fields and its back-control click to views found by id under
 * a root view, and later clears them. The one-argument constructor uses the activity window's
 * decor view as the root. The lookups require each view to exist with the expected type. unbind
 * nulls every field, removes the click listener, and allows only one call.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import pelnetro.vocationaleducation.R;

public class HomeDetailActivity_ViewBinding implements Unbinder {
  private HomeDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View ivBackView;

  @UiThread
  public HomeDetailActivity_ViewBinding(HomeDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDetailActivity_ViewBinding(final HomeDetailActivity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tablelayout = Utils.findRequiredViewAsType(source, R.id.tablelayout, "field 'tablelayout'", TabLayout.class);
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mNiceVideoPlayer'", StandardGSYVideoPlayer.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvStudyPople = Utils.findRequiredViewAsType(source, R.id.tv_study_pople, "field 'mTvStudyPople'", TextView.class);
    target.mTvNowMoney = Utils.findRequiredViewAsType(source, R.id.tv_now_money, "field 'mTvNowMoney'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'mTitle'", TextView.class);
    // One lookup serves both the mIvBack field and the click handler. The view is cast separately
    // to RelativeLayout.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onClick, which
    // finishes the activity.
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
    HomeDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tablelayout = null;
    target.mNiceVideoPlayer = null;
    target.mTvInfo = null;
    target.mTvStudyPople = null;
    target.mTvNowMoney = null;
    target.mTitle = null;
    target.mIvBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
