/*
 * Generated view binding for UploadVideoActivity: the constructor fills the activity's annotated
 * view fields and attaches debounced click listeners. Every clickable view forwards to the same
 * onClick(View), which tells them apart by id. A reference to each clickable view is kept so that
 * unbind, callable only once, can null the fields and detach every listener.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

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
  private UploadVideoActivity target;

  /**
   * One field per view that has a listener, so unbind can remove the listener even after the
   * activity's own field is nulled. The back button has no activity field at all.
   */
  private View viewTvRight;

  private View viewSpinner;

  private View viewTvType2;

  private View viewLlUpload;

  private View viewBtnSure;

  private View viewIvBack;

  @UiThread
  public UploadVideoActivity_ViewBinding(UploadVideoActivity target) {
    // With no explicit root, the window's decor view is searched, covering the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadVideoActivity_ViewBinding(final UploadVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // A single findRequiredView serves both the field and the click listener. castView then checks
    // that the view is a TextView before it is assigned, and the description string names both
    // uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    // Each listener passes the clicked view on, which is how the activity's switch on getId()
    // knows which button fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner, "field 'mSpinner' and method 'onClick'");
    target.mSpinner = Utils.castView(view, R.id.spinner, "field 'mSpinner'", TextView.class);
    viewSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'mTvType2' and method 'onClick'");
    target.mTvType2 = Utils.castView(view, R.id.tv_type2, "field 'mTvType2'", TextView.class);
    viewTvType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are only stored in fields and get no listener, so no extra reference to them is
    // kept.
    target.mTvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload, "field 'll_upload' and method 'onClick'");
    target.ll_upload = Utils.castView(view, R.id.ll_upload, "field 'll_upload'", LinearLayout.class);
    viewLlUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_image = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tv_image'", ImageView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", TextView.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound only for the click method. The activity declares no field for the back button.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    UploadVideoActivity target = this.target;
    // Nulling target before anything else makes any later unbind call fail at this check instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.mSpinner = null;
    target.mTvType2 = null;
    target.mTvUpload = null;
    target.ll_upload = null;
    target.tv_image = null;
    target.mEtName = null;
    target.mBtnSure = null;

    // Detaching the listeners drops the anonymous listeners that still hold the final target
    // captured in the constructor.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewSpinner.setOnClickListener(null);
    viewSpinner = null;
    viewTvType2.setOnClickListener(null);
    viewTvType2 = null;
    viewLlUpload.setOnClickListener(null);
    viewLlUpload = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
