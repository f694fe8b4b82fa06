/*
 * Connects RecordedActivity's annotated fields to the views in its layout and forwards taps on
 * five of them to the activity's onClick. Each view is looked up by id as a required view, so a
 * missing id or a wrong type fails while binding. Clickable views get a DebouncingOnClickListener,
 * which drops a rapid second click, and are also kept in this class so unbind can detach their
 * listeners after the activity's fields have been cleared.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class RecordedActivity_ViewBinding implements Unbinder {
  private RecordedActivity target;

  /**
   * These five references exist only so unbind can remove the listeners; the activity's own fields
   * are nulled first.
   */
  private View view2131296719;

  private View view2131297123;

  private View view2131297129;

  private View view2131297130;

  private View view2131297113;

  @UiThread
  public RecordedActivity_ViewBinding(RecordedActivity target) {
    // Binds against the window's decor view, so the activity's content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordedActivity_ViewBinding(final RecordedActivity target, View source) {
    this.target = target;

    View view;
    // mLayout is looked up only and gets no click listener.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    // Clickable views are found once, cast into the activity field, stored here and then given a
    // listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.main_layout, "field 'main_layout' and method 'onClick'");
    target.main_layout = Utils.castView(view, R.id.main_layout, "field 'main_layout'", ConstraintLayout.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onClick'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", ImageView.class);
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tv_stop' and method 'onClick'");
    target.tv_stop = Utils.castView(view, R.id.tv_stop, "field 'tv_stop'", ImageView.class);
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop1, "field 'tv_stop1' and method 'onClick'");
    target.tv_stop1 = Utils.castView(view, R.id.tv_stop1, "field 'tv_stop1'", TextView.class);
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restart, "field 'tv_restart' and method 'onClick'");
    target.tv_restart = Utils.castView(view, R.id.tv_restart, "field 'tv_restart'", ImageView.class);
    view2131297113 = view;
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
    RecordedActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.main_layout = null;
    target.tv_start = null;
    target.tv_stop = null;
    target.tv_stop1 = null;
    target.tv_restart = null;

    // Detaching each listener drops the reference from the view back to the activity.
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
  }
}
