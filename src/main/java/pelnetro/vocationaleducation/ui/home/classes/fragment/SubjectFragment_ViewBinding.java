/*
 * Connects SubjectFragment's view fields and click handler to the inflated layout, and later
 * disconnects them. The constructor looks up each required id in source, casts it to the field's
 * type, stores it on the target, and attaches a debouncing listener that forwards clicks on
 * tv_anwer, tv_top and tv_bottom to target.onClick. unbind clears those fields and listeners, and
 * it can run only once.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class SubjectFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; null means the bindings were already cleared.
   */
  private SubjectFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners, including tv_top and
   * tv_bottom, which have no field on the fragment.
   */
  private View viewBottom;

  private View viewAnwer;

  private View viewTop;

  @UiThread
  public SubjectFragment_ViewBinding(final SubjectFragment target, View source) {
    this.target = target;

    View view;
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", NestedScrollView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", ConstraintLayout.class);
    // One lookup serves both the field and the listener; the description string names them in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_anwer, "field 'tv_anwer' and method 'onClick'");
    target.tv_anwer = Utils.castView(view, R.id.tv_anwer, "field 'tv_anwer'", TextView.class);
    viewAnwer = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.test_tit = Utils.findRequiredViewAsType(source, R.id.test_tit, "field 'test_tit'", TextView.class);
    target.analysis_layout = Utils.findRequiredViewAsType(source, R.id.analysis_layout, "field 'analysis_layout'", LinearLayout.class);
    target.ed_title = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'ed_title'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.im_null = Utils.findRequiredViewAsType(source, R.id.im_null, "field 'im_null'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_top, "method 'onClick'");
    viewTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom, "method 'onClick'");
    viewBottom = view;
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
    SubjectFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.bottom_layout = null;
    target.tv_anwer = null;
    target.test_tit = null;
    target.analysis_layout = null;
    target.ed_title = null;
    target.tv_num = null;
    target.tv_nums = null;
    target.tv_hint = null;
    target.im_null = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the fragment.
    viewAnwer.setOnClickListener(null);
    viewAnwer = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
    viewBottom.setOnClickListener(null);
    viewBottom = null;
  }
}
