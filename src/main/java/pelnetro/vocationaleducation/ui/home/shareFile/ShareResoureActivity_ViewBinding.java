/*
 * Connects ShareResoureActivity's annotated view fields and its onClick handler to views in the
 * layout, and disconnects them on unbind. The constructor looks up each id under the source view,
 * casts it to the field's type and assigns it. The six clickable views also get a listener that
 * forwards to target.onClick, and they are kept in fields so unbind can detach those listeners.
 * unbind nulls the activity's view fields and may run only once.
 */
package pelnetro.vocationaleducation.ui.home.shareFile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class ShareResoureActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ShareResoureActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; views without a click
   * handler need no such handle.
   */
  private View viewIvBack;

  private View viewTabAll;

  private View viewTabWord;

  private View viewTabVideo;

  private View viewTabImg;

  private View viewTvClass;

  @UiThread
  public ShareResoureActivity_ViewBinding(ShareResoureActivity target) {
    // Binds against the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareResoureActivity_ViewBinding(final ShareResoureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, if the id is absent under source. A layout
    // missing a bound id therefore fails at bind time rather than later through a null field.
    target.mSitview = Utils.findRequiredView(source, R.id.sitview, "field 'mSitview'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // castView throws with the field name if the found view is not a RelativeLayout.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
    viewIvBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which hands
    // the clicked view to target.onClick to switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'mIvRight1'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'mIvRight2'", ImageView.class);
    target.mInclude = Utils.findRequiredViewAsType(source, R.id.include, "field 'mInclude'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'mTvClass' and method 'onClick'");
    target.mTvClass = Utils.castView(view, R.id.tv_class, "field 'mTvClass'", TextView.class);
    viewTvClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_all, "field 'mTabAll' and method 'onClick'");
    target.mTabAll = Utils.castView(view, R.id.tab_all, "field 'mTabAll'", TextView.class);
    viewTabAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_word, "field 'mTabWord' and method 'onClick'");
    target.mTabWord = Utils.castView(view, R.id.tab_word, "field 'mTabWord'", TextView.class);
    viewTabWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_video, "field 'mTabVideo' and method 'onClick'");
    target.mTabVideo = Utils.castView(view, R.id.tab_video, "field 'mTabVideo'", TextView.class);
    viewTabVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_img, "field 'mTabImg' and method 'onClick'");
    target.mTabImg = Utils.castView(view, R.id.tab_img, "field 'mTabImg'", TextView.class);
    viewTabImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareResoureActivity target = this.target;
    // Guards against unbinding twice; target is cleared before the fields, so the guard still
    // holds if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSitview = null;
    target.mIvBack = null;
    target.mTitle = null;
    target.mTvRight = null;
    target.mIvRight1 = null;
    target.mIvRight2 = null;
    target.mInclude = null;
    target.mTvClass = null;
    target.mTabAll = null;
    target.mTabWord = null;
    target.mTabVideo = null;
    target.mTabImg = null;
    target.mRecyclerview = null;
    target.mRefresh = null;

    // Clearing each listener drops the forwarding listener object, which holds the activity as its
    // target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvClass.setOnClickListener(null);
    viewTvClass = null;
    viewTabAll.setOnClickListener(null);
    viewTabAll = null;
    viewTabWord.setOnClickListener(null);
    viewTabWord = null;
    viewTabVideo.setOnClickListener(null);
    viewTabVideo = null;
    viewTabImg.setOnClickListener(null);
    viewTabImg = null;
  }
}
