/*
 * Looks up FileResFragment's seven view fields in the given layout view, and nulls them again on
 * unbind.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment.homedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class FileResFragment_ViewBinding implements Unbinder {
  private FileResFragment target;

  @UiThread
  public FileResFragment_ViewBinding(FileResFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // requested class. The quoted field name goes into that error message, so every one of these
    // seven ids must exist in fragment_word_list.
    target.mIcNull = Utils.findRequiredViewAsType(source, R.id.ic_null, "field 'mIcNull'", ImageView.class);
    target.mLlNobuy = Utils.findRequiredViewAsType(source, R.id.ll_nobuy, "field 'mLlNobuy'", LinearLayout.class);
    target.mTvKejian = Utils.findRequiredViewAsType(source, R.id.tv_kejian, "field 'mTvKejian'", TextView.class);
    target.mRecyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'mRecyclerview1'", RecyclerView.class);
    target.mTvWendang = Utils.findRequiredViewAsType(source, R.id.tv_wendang, "field 'mTvWendang'", TextView.class);
    target.mRecyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'mRecyclerview2'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileResFragment target = this.target;
    // target doubles as the bound flag: a null here means unbind has already run once, and calling
    // it again is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so those views can
    // be freed while the fragment object lives on.
    target.mIcNull = null;
    target.mLlNobuy = null;
    target.mTvKejian = null;
    target.mRecyclerview1 = null;
    target.mTvWendang = null;
    target.mRecyclerview2 = null;
    target.mContent = null;
  }
}
