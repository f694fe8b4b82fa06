/*
 * Fills ShareResDetailActivity's sixteen view fields from a root view and routes clicks on the
 * back and buy views to the activity's onClick(View). That method tells the two views apart by id.
 * Every view is required, so the layout given by getLayoutId must contain all of these ids. unbind
 * nulls each field and detaches both listeners, and calling it twice throws.
 */
package pelnetro.vocationaleducation.ui.home.shareFile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import pelnetro.vocationaleducation.R;

public class ShareResDetailActivity_ViewBinding implements Unbinder {
  private ShareResDetailActivity target;

  private View ivBackView;

  private View btnBuyView;

  @UiThread
  public ShareResDetailActivity_ViewBinding(ShareResDetailActivity target) {
    // The window's decor view serves as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareResDetailActivity_ViewBinding(final ShareResDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is absent or the view has another type, so a
    // layout mismatch surfaces here rather than later in init.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRlBuy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'mRlBuy'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'mRlImg'", RelativeLayout.class);
    target.mRlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'mRlVideo'", RelativeLayout.class);
    target.mRlWord = Utils.findRequiredViewAsType(source, R.id.rl_word, "field 'mRlWord'", RelativeLayout.class);
    target.mUcvp = Utils.findRequiredViewAsType(source, R.id.ucvp, "field 'mUcvp'", ViewPager.class);
    // Views that carry both a field and a click handler are found once and then cast. The raw
    // reference is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", XTabLayout.class);
    // A plain View field needs no cast, so findRequiredView alone suffices.
    target.mViewInd = Utils.findRequiredView(source, R.id.view_ind, "field 'mViewInd'");
    target.mAppbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppbarlayout'", AppBarLayout.class);
    target.mIvPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'mIvPreview'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onClick'");
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", TextView.class);
    btnBuyView = view;
    // Passing v through lets onClick(View) switch on its id and reach the btn_buy branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareResDetailActivity target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any repeated call.
    this.target = null;

    target.mTitle = null;
    target.mToolbar = null;
    target.mRlBuy = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mRlImg = null;
    target.mRlVideo = null;
    target.mRlWord = null;
    target.mUcvp = null;
    target.mIvBack = null;
    target.mTabs = null;
    target.mViewInd = null;
    target.mAppbarlayout = null;
    target.mIvPreview = null;
    target.mTvPrice = null;
    target.mBtnBuy = null;

    // Listeners are removed through the saved references, since the matching activity fields are
    // already null by now.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
