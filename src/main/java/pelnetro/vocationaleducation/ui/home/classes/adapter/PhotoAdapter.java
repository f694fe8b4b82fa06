/*
 * Shows each VedioInfo as an image loaded from its rurl on the media host, with its name as the
 * caption.
 */
package pelnetro.vocationaleducation.ui.home.classes.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.entity.VedioInfo;

public class PhotoAdapter extends BaseQuickAdapter<VedioInfo, BaseViewHolder> {
  public PhotoAdapter(int layoutResId, @Nullable List<VedioInfo> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, VedioInfo item) {
    ImageView im_image = helper.getView(R.id.im_image);
    // Here rurl is loaded as an image path, with no placeholder or error image set.
    Glide.with(mContext).load("http://media.example/"+item.getRurl()).into(im_image);
    helper.setText(R.id.tv_tit,item.getRname());

  }
}
