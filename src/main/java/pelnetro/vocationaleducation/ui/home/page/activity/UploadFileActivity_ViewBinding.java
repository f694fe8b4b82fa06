/*
 * Connects an UploadFileActivity to its layout. The constructor looks up each required view by id,
 * casts it into the activity's field, and sends clicks on four views (im_choose, btn_sure, iv_back
 * and ll_upload) to the activity's single onClick. Those four clickable views are also kept here
 * so unbind can detach their listeners. Construct it on the UI thread once the content view is
 * set. Call unbind once; after it, the activity's view fields are null.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class UploadFileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private UploadFileActivity target;

  /**
   * Kept only so unbind can remove the click listener. The other three View fields below serve the
   * same purpose.
   */
  private View imChooseView;

  private View btnSureView;

  private View ivBackView;

  private View llUploadView;

  @UiThread
  public UploadFileActivity_ViewBinding(UploadFileActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadFileActivity_ViewBinding(final UploadFileActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mMaxNumb = Utils.findRequiredViewAsType(source, R.id.max_numb, "field 'mMaxNumb'", TextView.class);
    target.mTvInputNumb = Utils.findRequiredViewAsType(source, R.id.tv_input_numb, "field 'mTvInputNumb'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_viod, "field 'mEtContent'", EditText.class);
    target.mTvUploadFile = Utils.findRequiredViewAsType(source, R.id.tv_upload_file, "field 'mTvUploadFile'", TextView.class);
    target.im_res = Utils.findRequiredViewAsType(source, R.id.im_res, "field 'im_res'", ImageView.class);
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.im_choose, "field 'mImChoose' and method 'onClick'");
    target.mImChoose = Utils.castView(view, R.id.im_choose, "field 'mImChoose'", ImageView.class);
    imChooseView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImImage = Utils.findRequiredViewAsType(source, R.id.im_image, "field 'mImImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNumb = Utils.findRequiredViewAsType(source, R.id.tv_numb, "field 'mTvNumb'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDescribes = Utils.findRequiredViewAsType(source, R.id.tv_describes, "field 'mTvDescribes'", TextView.class);
    // Bound only for its click, so no activity field receives this view. The same holds for
    // ll_upload below.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload, "method 'onClick'");
    llUploadView = view;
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
    UploadFileActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMaxNumb = null;
    target.mTvInputNumb = null;
    target.mEtContent = null;
    target.mTvUploadFile = null;
    target.im_res = null;
    target.mImChoose = null;
    target.mBtnSure = null;
    target.mImImage = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvNumb = null;
    target.mTvComment = null;
    target.mTvTitle = null;
    target.mTvDescribes = null;

    // Listeners are cleared after the fields so these views stop holding the anonymous callbacks
    // that reference the activity.
    imChooseView.setOnClickListener(null);
    imChooseView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llUploadView.setOnClickListener(null);
    llUploadView = null;
  }
}
