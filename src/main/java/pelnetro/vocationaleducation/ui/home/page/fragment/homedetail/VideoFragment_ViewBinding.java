/*
 * Connects VideoFragment's view fields to views inside a given root and later releases them. The
 * constructor looks up each id in source and assigns the typed view to the matching field of
 * target. Utils.findRequiredViewAsType fails when an id is missing or the view has another type,
 * so the layout must hold all seven ids with these classes. unbind nulls every field and the held
 * target.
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

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.mIcNull = Utils.findRequiredViewAsType(source, R.id.ic_null, "field 'mIcNull'", ImageView.class);
    target.mTvShicao = Utils.findRequiredViewAsType(source, R.id.tv_shicao, "field 'mTvShicao'", TextView.class);
    target.mRecyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'mRecyclerview1'", RecyclerView.class);
    target.mTvXuni = Utils.findRequiredViewAsType(source, R.id.tv_xuni, "field 'mTvXuni'", TextView.class);
    target.mRecyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'mRecyclerview2'", RecyclerView.class);
    target.mLlNobuy = Utils.findRequiredViewAsType(source, R.id.ll_nobuy, "field 'mLlNobuy'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcNull = null;
    target.mTvShicao = null;
    target.mRecyclerview1 = null;
    target.mTvXuni = null;
    target.mRecyclerview2 = null;
    target.mLlNobuy = null;
    target.mContent = null;
  }
}
