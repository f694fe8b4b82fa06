/*
 * Binds ResourceFragment's ten view fields to the views with matching ids under a source view, and
 * clears them again. The constructor looks up each id with findRequiredViewAsType, which throws
 * with the field named in its message if the view is absent or of another type, so every field is
 * non-null once it returns. unbind sets each field and the stored target to null; a second unbind
 * throws IllegalStateException.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;

import pelnetro.vocationaleducation.R;

public class ResourceFragment_ViewBinding implements Unbinder {
  private ResourceFragment target;

  @UiThread
  public ResourceFragment_ViewBinding(ResourceFragment target, View source) {
    this.target = target;

    // Fields are assigned directly, so they must stay non-private in ResourceFragment; the string
    // only labels the field in a failure message.
    target.rv_class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_class'", RecyclerView.class);
    target.rv_word = Utils.findRequiredViewAsType(source, R.id.rv_word, "field 'rv_word'", RecyclerView.class);
    target.rv_note = Utils.findRequiredViewAsType(source, R.id.rv_note, "field 'rv_note'", RecyclerView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.im_null = Utils.findRequiredViewAsType(source, R.id.im_null, "field 'im_null'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind hit the check above.
    this.target = null;

    target.rv_class = null;
    target.rv_word = null;
    target.rv_note = null;
    target.tv_two = null;
    target.tv_one = null;
    target.tv_three = null;
    target.tv_four = null;
    target.im_null = null;
    target.layout = null;
    target.banner = null;
  }
}
