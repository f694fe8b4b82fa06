/*
 * Binds UserFragment's fourteen view fields to views found in the inflated layout and routes
 * clicks on twelve of them to the fragment's onClick. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the target. For each clickable view it also keeps
 * a private reference and installs a debouncing listener. unbind reverses all of this: it nulls
 * the target's fields, removes every listener and drops the references, after which the binding
 * cannot be used again.
 */
package pelnetro.vocationaleducation.home.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pelnetro.vocationaleducation.R;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private UserFragment target;

  /**
   * Each of these keeps a clicked view so that unbind can detach its listener after the target's
   * fields are cleared.
   */
  private View rlSetInfoClick;
  private View moneyClick;
  private View callMeClick;
  private View systemClick;
  private View advicesClick;
  private View sendClick;
  private View privateResourcesClick;
  private View myCollectionClick;
  private View uploadVideoClick;
  private View myTestClick;
  private View registerClick;
  private View imSetClick;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and onClick, since this view serves both.
    view = Utils.findRequiredView(source, R.id.rl_set_info, "field 'mRlSetInfo' and method 'onClick'");
    // castView checks the found view against RelativeLayout, the declared type of mRlSetInfo;
    // tv_money below is also bound as a RelativeLayout.
    target.mRlSetInfo = Utils.castView(view, R.id.rl_set_info, "field 'mRlSetInfo'", RelativeLayout.class);
    rlSetInfoClick = view;
    // Every listener forwards to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'mTvMoney' and method 'onClick'");
    target.mTvMoney = Utils.castView(view, R.id.tv_money, "field 'mTvMoney'", RelativeLayout.class);
    moneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_me, "field 'mTvCallMe' and method 'onClick'");
    target.mTvCallMe = Utils.castView(view, R.id.tv_call_me, "field 'mTvCallMe'", TextView.class);
    callMeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_system, "field 'mTvSystem' and method 'onClick'");
    target.mTvSystem = Utils.castView(view, R.id.tv_system, "field 'mTvSystem'", TextView.class);
    systemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advices, "field 'mTvAdvices' and method 'onClick'");
    target.mTvAdvices = Utils.castView(view, R.id.tv_advices, "field 'mTvAdvices'", TextView.class);
    advicesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    sendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_resources, "field 'mTvPrivateResources' and method 'onClick'");
    target.mTvPrivateResources = Utils.castView(view, R.id.tv_private_resources, "field 'mTvPrivateResources'", TextView.class);
    privateResourcesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "field 'mTvMyCollection' and method 'onClick'");
    target.mTvMyCollection = Utils.castView(view, R.id.tv_my_collection, "field 'mTvMyCollection'", TextView.class);
    myCollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_video, "field 'mTvUploadVideo' and method 'onClick'");
    target.mTvUploadVideo = Utils.castView(view, R.id.tv_upload_video, "field 'mTvUploadVideo'", TextView.class);
    uploadVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_test, "field 'mTvMyTest' and method 'onClick'");
    target.mTvMyTest = Utils.castView(view, R.id.tv_my_test, "field 'mTvMyTest'", TextView.class);
    myTestClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clicks on tv_register go to onClick, where the cached live-data flag picks the screen.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    registerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_name and image are looked up and cast in one step and get no listener, because onClick
    // does not list them.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_set, "field 'mImSet' and method 'onClick'");
    target.mImSet = Utils.castView(view, R.id.im_set, "field 'mImSet'", ImageView.class);
    imSetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // After this last lookup, every bound field of the fragment is non-null.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", CircleImageView.class);
  }

  /**
   * Must be called at most once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast, while the rest of this method works
    // on the local copy.
    this.target = null;

    // Nulling the fields stops the fragment from holding these views once its view hierarchy is
    // gone.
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

    // Listeners are removed through the stored views, since the fragment's fields are already null
    // at this point.
    rlSetInfoClick.setOnClickListener(null);
    rlSetInfoClick = null;
    moneyClick.setOnClickListener(null);
    moneyClick = null;
    callMeClick.setOnClickListener(null);
    callMeClick = null;
    systemClick.setOnClickListener(null);
    systemClick = null;
    advicesClick.setOnClickListener(null);
    advicesClick = null;
    sendClick.setOnClickListener(null);
    sendClick = null;
    privateResourcesClick.setOnClickListener(null);
    privateResourcesClick = null;
    myCollectionClick.setOnClickListener(null);
    myCollectionClick = null;
    uploadVideoClick.setOnClickListener(null);
    uploadVideoClick = null;
    myTestClick.setOnClickListener(null);
    myTestClick = null;
    registerClick.setOnClickListener(null);
    registerClick = null;
    imSetClick.setOnClickListener(null);
    imSetClick = null;
  }
}
