/*
 * Shows each string item as a thumbnail. The item is treated as a path under a fixed file host and
 * loaded by Glide, with a rounded-corner transform, into the row's preview image. A placeholder is
 * shown until the image arrives.
 */
package pelnetro.vocationaleducation.ui.home.shareFile.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.util.GlideRoundTransform;

public class FileImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FileImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.im_preview);
        Glide.with(mContext).load("http://files.example/" + item)
                .transform(new GlideRoundTransform(mContext, 5))
                .placeholder(R.mipmap.ic_all_class)
                .into(image);
    }
}
