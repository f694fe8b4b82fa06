/*
 * Binds the views of a VipActivity window to its fields and routes clicks on btn_sure, im_choose
 * and iv_back to its onClick(View). Every lookup is required, so a layout missing any of these ids
 * fails while binding rather than later. The three clicked views are also kept here so unbind can
 * detach their listeners after the activity's fields are cleared. unbind works once; a second call
 * throws.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * These fields hold the three views that have listeners. iv_back exists only here, because the
   * activity has no field for it.
   */
  private View view2131296390;

  private View view2131296578;

  private View view2131296630;

  /**
   * The one-argument form searches the activity's whole decor view, so setContentView must already
   * have run.
   */
  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // mSitview is a plain View, so it is found without a type check, but a missing id still
    // throws.
    target.mSitview = Utils.findRequiredView(source, R.id.sitview, "field 'mSitview'");
    // Each typed lookup throws if the id is absent or the view is not a TextView. The quoted
    // string appears only in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvVipname = Utils.findRequiredViewAsType(source, R.id.tv_vipname, "field 'mTvVipname'", TextView.class);
    target.mTvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'mTvVipTime'", TextView.class);
    target.mTvVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_vip_info, "field 'mTvVipInfo'", TextView.class);
    target.mTvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'mTvVipType'", TextView.class);
    target.mTvBuyRecord = Utils.findRequiredViewAsType(source, R.id.tv_buy_record, "field 'mTvBuyRecord'", TextView.class);
    target.mTvMyUpload = Utils.findRequiredViewAsType(source, R.id.tv_my_upload, "field 'mTvMyUpload'", TextView.class);
    target.mTvMyCollection = Utils.findRequiredViewAsType(source, R.id.tv_my_collection, "field 'mTvMyCollection'", TextView.class);
    target.mTvPrivateResources = Utils.findRequiredViewAsType(source, R.id.tv_private_resources, "field 'mTvPrivateResources'", TextView.class);
    // btn_sure is looked up once, stored on the activity as a Button, and then given the debounced
    // listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // im_choose is kept as an ImageView because VipActivity changes this view's background on each
    // tap.
    view = Utils.findRequiredView(source, R.id.im_choose, "field 'mImChoose' and method 'onClick'");
    target.mImChoose = Utils.castView(view, R.id.im_choose, "field 'mImChoose'", ImageView.class);
    view2131296578 = view;
    // The debounced listener ignores a second tap that comes too quickly, so the image toggle does
    // not flip twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back gets only a listener; VipActivity reacts to it by finishing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296630 = view;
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
    VipActivity target = this.target;
    // The null check makes a repeated unbind throw instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSitview = null;
    target.mTitle = null;
    target.mTvRight = null;
    target.mTvVipname = null;
    target.mTvVipTime = null;
    target.mTvVipInfo = null;
    target.mTvVipType = null;
    target.mTvBuyRecord = null;
    target.mTvMyUpload = null;
    target.mTvMyCollection = null;
    target.mTvPrivateResources = null;
    target.mBtnSure = null;
    target.mImChoose = null;

    // Clearing each listener removes the anonymous listener that captured the activity, so the
    // views stop referencing it.
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
