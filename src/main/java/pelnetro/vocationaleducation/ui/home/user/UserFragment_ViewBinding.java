/*
 * Wires UserFragment to its layout. The constructor looks up each required view in the fragment's
 * root view and stores fifteen of them in the fragment's fields. It attaches a debouncing click
 * listener to fourteen views, and every listener forwards to the fragment's single onClick(View).
 * Those fourteen clicked views are also kept in this object's own fields, because unbind() needs
 * them to detach the listeners after it has nulled the fragment's fields. The constructor must run
 * after the layout is inflated, and unbind() may succeed only once per instance.
 */
package pelnetro.vocationaleducation.ui.home.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pelnetro.vocationaleducation.R;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value here is how unbind() detects that
   * it has already been called.
   */
  private UserFragment target;

  /**
   * Each of these holds a view that got a click listener, so unbind() can remove that listener
   * later. tv_test and tv_chengji appear only here, because no fragment field takes them.
   */
  private View rlSetInfoView;
  private View tvMoneyView;
  private View tvCallMeView;
  private View tvSystemView;
  private View tvAdvicesView;
  private View tvSendView;
  private View tvPrivateResourcesView;
  private View tvMyCollectionView;
  private View tvUploadVideoView;
  private View tvMyTestView;
  private View tvRegisterView;
  private View imSetView;
  private View tvTestView;
  private View tvChengjiView;

  /**
   * source must be the inflated root that contains every id used below. findRequiredView throws
   * IllegalStateException, naming the field or method from its description string, when an id is
   * missing. castView throws when the view is not of the requested class, so a layout change that
   * drops or retypes a view fails here at bind time.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_set_info, "field 'mRlSetInfo' and method 'onClick'");
    target.mRlSetInfo = Utils.castView(view, R.id.rl_set_info, "field 'mRlSetInfo'", RelativeLayout.class);
    rlSetInfoView = view;
    // Every listener below routes to the same target.onClick(v), so the fragment must tell the
    // clicks apart by v.getId(). DebouncingOnClickListener swallows a further click that arrives
    // before a pending one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'mTvMoney' and method 'onClick'");
    // castView requires tv_money to be a RelativeLayout in the layout, so changing its type there
    // breaks binding here.
    target.mTvMoney = Utils.castView(view, R.id.tv_money, "field 'mTvMoney'", RelativeLayout.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_me, "field 'mTvCallMe' and method 'onClick'");
    target.mTvCallMe = Utils.castView(view, R.id.tv_call_me, "field 'mTvCallMe'", LinearLayout.class);
    tvCallMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_system, "field 'mTvSystem' and method 'onClick'");
    target.mTvSystem = Utils.castView(view, R.id.tv_system, "field 'mTvSystem'", LinearLayout.class);
    tvSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advices, "field 'mTvAdvices' and method 'onClick'");
    target.mTvAdvices = Utils.castView(view, R.id.tv_advices, "field 'mTvAdvices'", LinearLayout.class);
    tvAdvicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_resources, "field 'mTvPrivateResources' and method 'onClick'");
    target.mTvPrivateResources = Utils.castView(view, R.id.tv_private_resources, "field 'mTvPrivateResources'", TextView.class);
    tvPrivateResourcesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "field 'mTvMyCollection' and method 'onClick'");
    target.mTvMyCollection = Utils.castView(view, R.id.tv_my_collection, "field 'mTvMyCollection'", TextView.class);
    tvMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_video, "field 'mTvUploadVideo' and method 'onClick'");
    target.mTvUploadVideo = Utils.castView(view, R.id.tv_upload_video, "field 'mTvUploadVideo'", TextView.class);
    tvUploadVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_test, "field 'mTvMyTest' and method 'onClick'");
    target.mTvMyTest = Utils.castView(view, R.id.tv_my_test, "field 'mTvMyTest'", TextView.class);
    tvMyTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_name, image and tv_phone are found and cast in a single call each, because they take no
    // click listener and need no entry among the View fields.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_set, "field 'mImSet' and method 'onClick'");
    target.mImSet = Utils.castView(view, R.id.im_set, "field 'mImSet'", ImageView.class);
    imSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", CircleImageView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // tv_test and tv_chengji are bound for clicks only: the description names just the method, and
    // no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_test, "method 'onClick'");
    tvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chengji, "method 'onClick'");
    tvChengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call finds target null and throws instead of touching already cleared fields. The
   * anonymous listeners capture the fragment, so removing them drops each view's path back to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlSetInfo = null;
    target.mTvMoney = null;
    target.mTvCallMe = null;
    target.mTvSystem = null;
    target.mTvAdvices = null;
    target.mTvSend = null;
    target.mTvPrivateResources = null;
    target.mTvMyCollection = null;
    target.mTvUploadVideo = null;
    target.mTvMyTest = null;
    target.mTvRegister = null;
    target.mTvName = null;
    target.mImSet = null;
    target.mImage = null;
    target.mTvPhone = null;

    // Only the fourteen stored views carry listeners to remove; tv_name, image and tv_phone never
    // received one.
    rlSetInfoView.setOnClickListener(null);
    rlSetInfoView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvCallMeView.setOnClickListener(null);
    tvCallMeView = null;
    tvSystemView.setOnClickListener(null);
    tvSystemView = null;
    tvAdvicesView.setOnClickListener(null);
    tvAdvicesView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvPrivateResourcesView.setOnClickListener(null);
    tvPrivateResourcesView = null;
    tvMyCollectionView.setOnClickListener(null);
    tvMyCollectionView = null;
    tvUploadVideoView.setOnClickListener(null);
    tvUploadVideoView = null;
    tvMyTestView.setOnClickListener(null);
    tvMyTestView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    imSetView.setOnClickListener(null);
    imSetView = null;
    tvTestView.setOnClickListener(null);
    tvTestView = null;
    tvChengjiView.setOnClickListener(null);
    tvChengjiView = null;
  }
}
