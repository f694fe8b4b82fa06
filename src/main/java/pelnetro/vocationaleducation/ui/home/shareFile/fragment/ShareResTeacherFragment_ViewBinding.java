/*
 * Connects ShareResTeacherFragment to its head image, name text and number text views. The
 * constructor looks the three views up in the inflated layout, and unbind releases them.
 */
package pelnetro.vocationaleducation.ui.home.shareFile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class ShareResTeacherFragment_ViewBinding implements Unbinder {
  private ShareResTeacherFragment target;

  @UiThread
  public ShareResTeacherFragment_ViewBinding(ShareResTeacherFragment target, View source) {
    this.target = target;

    // The lookups run in field order, and the first missing or mistyped id throws, leaving any
    // later fields unassigned.
    target.mIcHead = Utils.findRequiredViewAsType(source, R.id.ic_head, "field 'mIcHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareResTeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind throws IllegalStateException. The three fields are nulled so the
    // fragment no longer points at views that have been torn down.
    this.target = null;

    target.mIcHead = null;
    target.mTvName = null;
    target.mTvNum = null;
  }
}
