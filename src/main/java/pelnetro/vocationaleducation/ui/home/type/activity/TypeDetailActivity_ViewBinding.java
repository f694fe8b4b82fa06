/*
 * Attaches TypeDetailActivity's views and click handlers in the Butter Knife style. The
 * constructor looks each id up under a root view, casts it, stores it in the activity's field, and
 * routes clicks on three of them to the activity's onClick. Those three views are also kept here
 * so unbind can remove their listeners after clearing every field it set.
 */
package pelnetro.vocationaleducation.ui.home.type.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import pelnetro.vocationaleducation.R;

public class TypeDetailActivity_ViewBinding implements Unbinder {
  private TypeDetailActivity target;

  @UiThread
  public TypeDetailActivity_ViewBinding(TypeDetailActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeDetailActivity_ViewBinding(final TypeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name in the message if the id is missing or the
    // view has the wrong type.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tablelayout = Utils.findRequiredViewAsType(source, R.id.tablelayout, "field 'tablelayout'", XTabLayout.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", StandardGSYVideoPlayer.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvStudyPople = Utils.findRequiredViewAsType(source, R.id.tv_study_pople, "field 'mTvStudyPople'", TextView.class);
    // Clickable views are held in private fields so unbind can detach their listeners.
    // DebouncingOnClickListener drops a click that arrives right after another one.
    view = Utils.findRequiredView(source, R.id.tv_now_money, "field 'mTvNowMoney' and method 'onClick'");
    target.mTvNowMoney = Utils.castView(view, R.id.tv_now_money, "field 'mTvNowMoney'", TextView.class);
    mTvNowMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onClick'");
    target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", ImageView.class);
    mShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
    mIvBackView = view;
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
    TypeDetailActivity target = this.target;
    // A second call to unbind fails, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer holds any bound view.
    target.vp = null;
    target.tablelayout = null;
    target.mIvVideo = null;
    target.mTvInfo = null;
    target.mTvStudyPople = null;
    target.mTvNowMoney = null;
    target.mTitle = null;
    target.shoucang = null;
    target.mIvBack = null;

    // Removing each listener drops the anonymous handler, which holds a reference to the activity.
    mTvNowMoneyView.setOnClickListener(null);
    mTvNowMoneyView = null;
    mShoucangView.setOnClickListener(null);
    mShoucangView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }

  private View mTvNowMoneyView;

  private View mShoucangView;

  private View mIvBackView;
}
