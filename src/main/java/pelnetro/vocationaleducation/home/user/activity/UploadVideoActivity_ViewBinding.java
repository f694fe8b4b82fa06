/*
 * Connects UploadVideoActivity's view fields and its onClick handler to the views of its layout.
 * The constructor finds each id under the given root, casts it into the matching field, and gives
 * the six clickable ids a listener that forwards to target.onClick. Views that carry a listener
 * are also kept in fields of their own so that unbind can detach them. unbind must run once after
 * construction: it clears the target's view fields and the listeners, and a second call throws.
 */
package pelnetro.vocationaleducation.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class UploadVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private UploadVideoActivity target;

  /**
   * Views holding click listeners, kept so unbind can remove those listeners; iv_back is held only
   * here because the activity has no field for it.
   */
  private View mTvRightView;
  private View mSpinnerView;
  private View mTvType2View;
  private View mLlUploadView;
  private View mBtnSureView;
  private View mIvBackView;

  @UiThread
  public UploadVideoActivity_ViewBinding(UploadVideoActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadVideoActivity_ViewBinding(final UploadVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the description string when the
    // id is missing or the view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Lookup and cast are separate steps because the same view is needed both for the field and
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    mTvRightView = view;
    // DebouncingOnClickListener drops further clicks that come in quick succession, with one
    // shared window for all bound views, so double taps do not start two pickers or two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner, "field 'mSpinner' and method 'onClick'");
    target.mSpinner = Utils.castView(view, R.id.spinner, "field 'mSpinner'", TextView.class);
    mSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'mTvType2' and method 'onClick'");
    target.mTvType2 = Utils.castView(view, R.id.tv_type2, "field 'mTvType2'", TextView.class);
    mTvType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload, "field 'll_upload' and method 'onClick'");
    target.ll_upload = Utils.castView(view, R.id.ll_upload, "field 'll_upload'", LinearLayout.class);
    mLlUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_image = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tv_image'", ImageView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", TextView.class);
    mBtnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back gets only a listener; the activity has no field to fill for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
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
    UploadVideoActivity target = this.target;
    // Guards against a second unbind, when target and the held views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding.
    target.mTitle = null;
    target.mTvRight = null;
    target.mSpinner = null;
    target.mTvType2 = null;
    target.mTvUpload = null;
    target.ll_upload = null;
    target.tv_image = null;
    target.mEtName = null;
    target.mBtnSure = null;

    // Removing the listeners lets the views stop referencing the target through the anonymous
    // listener classes.
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
    mSpinnerView.setOnClickListener(null);
    mSpinnerView = null;
    mTvType2View.setOnClickListener(null);
    mTvType2View = null;
    mLlUploadView.setOnClickListener(null);
    mLlUploadView = null;
    mBtnSureView.setOnClickListener(null);
    mBtnSureView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
