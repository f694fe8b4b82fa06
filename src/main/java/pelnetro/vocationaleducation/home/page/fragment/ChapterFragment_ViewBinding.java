/*
 * Assigns ChapterFragment's four bound view fields from views found by id under a given root, and
 * nulls them again on unbind. findRequiredViewAsType fails if a view is missing or has another
 * type, and names the field in its message.
 */
package pelnetro.vocationaleducation.home.page.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class ChapterFragment_ViewBinding implements Unbinder {
  private ChapterFragment target;

  @UiThread
  public ChapterFragment_ViewBinding(ChapterFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mActivityListSwf = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mActivityListSwf'", SmartRefreshLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTextView'", TextView.class);
    target.relat = Utils.findRequiredViewAsType(source, R.id.relat, "field 'relat'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterFragment target = this.target;
    // unbind works only once: the first call nulls target, so a repeat throws instead of touching
    // a fragment whose fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mActivityListSwf = null;
    target.mTextView = null;
    target.relat = null;
  }
}
