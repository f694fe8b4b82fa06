/*
 * Wires the activity's annotated fields to views found under a root view, failing at once when one
 * is missing, and routes clicks on the back, intro and buy views to the activity's onClick. The
 * three clickable views are kept so that unbind can remove their listeners after it clears every
 * field; unbind can run only once.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import pelnetro.vocationaleducation.R;

public class ClassDetailActivity_ViewBinding implements Unbinder {
  private ClassDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener; rlContentView and tvBuyView serve the same
   * purpose.
   */
  private View ivBackView;

  private View rlContentView;

  private View tvBuyView;

  @UiThread
  public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
    // The activity form binds against the window's decor view, so each id is searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDetailActivity_ViewBinding(final ClassDetailActivity target, View source) {
    this.target = target;

    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mNiceVideoPlayer'", StandardGSYVideoPlayer.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding; castView then checks the type, and
    // the description names both for the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the clicked view to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // mViewInd is a plain View, so no type cast is needed.
    target.mViewInd = Utils.findRequiredView(source, R.id.view_ind, "field 'mViewInd'");
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", XTabLayout.class);
    target.mAppbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppbarlayout'", AppBarLayout.class);
    target.mUcvp = Utils.findRequiredViewAsType(source, R.id.ucvp, "field 'mUcvp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'mRlContent' and method 'onClick'");
    target.mRlContent = Utils.castView(view, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvTextState = Utils.findRequiredViewAsType(source, R.id.iv_text_state, "field 'mIvTextState'", ImageView.class);
    target.mTvBi = Utils.findRequiredViewAsType(source, R.id.tv_bi, "field 'mTvBi'", TextView.class);
    target.mTvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'mTvPlayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onClick'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLlBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'mLlBuy'", LinearLayout.class);
    target.mRlBuy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'mRlBuy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailActivity target = this.target;
    // A second call finds target already cleared and throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNiceVideoPlayer = null;
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTitle = null;
    target.mToolbar = null;
    target.mViewInd = null;
    target.mTabs = null;
    target.mAppbarlayout = null;
    target.mUcvp = null;
    target.mRlContent = null;
    target.mTvContent = null;
    target.mIvTextState = null;
    target.mTvBi = null;
    target.mTvPlayNum = null;
    target.mTvBuy = null;
    target.mLlBuy = null;
    target.mRlBuy = null;

    // The listeners are removed so the views no longer hold the anonymous classes that capture the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
