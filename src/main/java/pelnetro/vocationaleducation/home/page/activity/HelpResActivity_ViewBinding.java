/*
 * Binds HelpResActivity's nine view fields from a root view and attaches click listeners to four
 * views: the right-hand text, the choose image, the submit button and the back button. All four
 * forward the click to the activity's single onClick, which tells them apart by id. unbind clears
 * the fields and listeners, and it may be called only once.
 */
package pelnetro.vocationaleducation.home.page.activity;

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

public class HelpResActivity_ViewBinding implements Unbinder {
  private HelpResActivity target;

  /**
   * Each clickable view is kept here so that unbind can detach its listener.
   */
  private View view2131296804;

  private View view2131296467;

  private View view2131296330;

  private View view2131296492;

  @UiThread
  public HelpResActivity_ViewBinding(HelpResActivity target) {
    // Binds from the decor view, so the content layout must already be in place; a missing
    // required id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpResActivity_ViewBinding(final HelpResActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // One lookup serves both the field and the click; castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view2131296804 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtViod = Utils.findRequiredViewAsType(source, R.id.et_viod, "field 'mEtViod'", EditText.class);
    target.mMaxNumb = Utils.findRequiredViewAsType(source, R.id.max_numb, "field 'mMaxNumb'", TextView.class);
    target.mTvInputNumb = Utils.findRequiredViewAsType(source, R.id.tv_input_numb, "field 'mTvInputNumb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_choose, "field 'mImChoose' and method 'onClick'");
    target.mImChoose = Utils.castView(view, R.id.im_choose, "field 'mImChoose'", ImageView.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", TextView.class);
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtNeed = Utils.findRequiredViewAsType(source, R.id.et_need, "field 'mEtNeed'", EditText.class);
    target.mnumb = Utils.findRequiredViewAsType(source, R.id.et_numb, "field 'mnumb'", EditText.class);
    // The back button gets only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296492 = view;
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
    HelpResActivity target = this.target;
    // Clearing target first makes a second call fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so that it no longer refers to the views.
    target.mTitle = null;
    target.mTvRight = null;
    target.mEtViod = null;
    target.mMaxNumb = null;
    target.mTvInputNumb = null;
    target.mImChoose = null;
    target.mBtnSure = null;
    target.mEtNeed = null;
    target.mnumb = null;

    // Listeners are removed because each anonymous listener refers to the activity.
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
