/*
 * Wires MoreFragment's view fields and click handling to an inflated view. The constructor looks
 * up each required view by id, casts it to the field's type and stores it on the fragment, then
 * hooks the option boxes, submit, previous and next views to MoreFragment.onClick. Views with
 * listeners are also kept in their own fields so unbind can detach them. unbind may run only once;
 * it clears the fragment's fields and listeners so the fragment stops holding the views.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private MoreFragment target;

  /**
   * Views that received click listeners, kept so unbind can remove them; tv_top and tv_bottom have
   * no field on the fragment and are held only here.
   */
  private View viewA;
  private View viewB;
  private View viewC;
  private View viewD;
  private View viewE;
  private View viewAnswer;
  private View viewTop;
  private View viewBottom;

  /**
   * Runs on the UI thread with source as the inflated layout root. Each required lookup throws if
   * its id is absent, and the quoted description names the field or method in that error.
   */
  @UiThread
  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    this.target = target;

    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", NestedScrollView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", ConstraintLayout.class);
    target.test_tit = Utils.findRequiredViewAsType(source, R.id.test_tit, "field 'test_tit'", TextView.class);
    // Reused for each view that needs both a field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.a, "field 'a' and method 'onClick'");
    target.optionA = Utils.castView(view, R.id.a, "field 'a'", CheckBox.class);
    viewA = view;
    // Every listener forwards to the same onClick, which switches on the view id; the debouncing
    // listener drops a repeat click that arrives before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b, "field 'b' and method 'onClick'");
    target.optionB = Utils.castView(view, R.id.b, "field 'b'", CheckBox.class);
    viewB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c, "field 'c' and method 'onClick'");
    target.optionC = Utils.castView(view, R.id.c, "field 'c'", CheckBox.class);
    viewC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.d, "field 'd' and method 'onClick'");
    target.optionD = Utils.castView(view, R.id.d, "field 'd'", CheckBox.class);
    viewD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e, "field 'ee' and method 'onClick'");
    target.optionE = Utils.castView(view, R.id.e, "field 'ee'", CheckBox.class);
    viewE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_anwer, "field 'tv_anwer' and method 'onClick'");
    target.tv_anwer = Utils.castView(view, R.id.tv_anwer, "field 'tv_anwer'", TextView.class);
    viewAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.me_anwer = Utils.findRequiredViewAsType(source, R.id.me_anwer, "field 'me_anwer'", TextView.class);
    target.im_a = Utils.findRequiredViewAsType(source, R.id.im_a, "field 'im_a'", ImageView.class);
    target.im_b = Utils.findRequiredViewAsType(source, R.id.im_b, "field 'im_b'", ImageView.class);
    target.im_c = Utils.findRequiredViewAsType(source, R.id.im_c, "field 'im_c'", ImageView.class);
    target.im_d = Utils.findRequiredViewAsType(source, R.id.im_d, "field 'im_d'", ImageView.class);
    target.im_e = Utils.findRequiredViewAsType(source, R.id.im_e, "field 'im_e'", ImageView.class);
    target.im_null = Utils.findRequiredViewAsType(source, R.id.im_null, "field 'im_null'", ImageView.class);
    target.anwer_layout = Utils.findRequiredViewAsType(source, R.id.anwer_layout, "field 'anwer_layout'", ConstraintLayout.class);
    target.analysis_layout = Utils.findRequiredViewAsType(source, R.id.analysis_layout, "field 'analysis_layout'", LinearLayout.class);
    target.true_anwer = Utils.findRequiredViewAsType(source, R.id.true_anwer, "field 'true_anwer'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // The previous and next views are looked up only to attach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_top, "method 'onClick'");
    viewTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom, "method 'onClick'");
    viewBottom = view;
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
    MoreFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes the check above fail on any later call.
    this.target = null;

    target.layout_top = null;
    target.bottom_layout = null;
    target.test_tit = null;
    target.optionA = null;
    target.optionB = null;
    target.optionC = null;
    target.optionD = null;
    target.optionE = null;
    target.tv_num = null;
    target.tv_anwer = null;
    target.me_anwer = null;
    target.im_a = null;
    target.im_b = null;
    target.im_c = null;
    target.im_d = null;
    target.im_e = null;
    target.im_null = null;
    target.anwer_layout = null;
    target.analysis_layout = null;
    target.true_anwer = null;
    target.tv_hint = null;

    // Removing the listeners, not just the references, stops clicks on views that outlive the
    // binding from reaching the fragment.
    viewA.setOnClickListener(null);
    viewA = null;
    viewB.setOnClickListener(null);
    viewB = null;
    viewC.setOnClickListener(null);
    viewC = null;
    viewD.setOnClickListener(null);
    viewD = null;
    viewE.setOnClickListener(null);
    viewE = null;
    viewAnswer.setOnClickListener(null);
    viewAnswer = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
    viewBottom.setOnClickListener(null);
    viewBottom = null;
  }
}
