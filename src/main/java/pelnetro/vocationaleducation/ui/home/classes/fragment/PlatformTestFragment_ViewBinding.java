/*
 * Looks up PlatformTestFragment's pager, radio group and four buttons in the inflated layout and
 * assigns them to the fragment. unbind clears the same six fields. It sets no listeners, so the
 * fields are all there is to undo.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class PlatformTestFragment_ViewBinding implements Unbinder {
  private PlatformTestFragment target;

  @UiThread
  public PlatformTestFragment_ViewBinding(PlatformTestFragment target, View source) {
    this.target = target;

    // Binding throws if any of these ids is absent or belongs to another view type, before init
    // can use them.
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", ViewPager.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", RadioButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", RadioButton.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", RadioButton.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btn4'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformTestFragment target = this.target;
    // target is nulled once, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.group = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
  }
}
