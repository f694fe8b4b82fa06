/*
 * Fills each grid cell with the image at the media host prefix plus the given path, rounded with
 * radius 5; NewExamAdapter uses it for posts with two or more images.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.util.GlideRoundTransform;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        ImageView iv_photo = holder.getView(R.id.im_photo);
        Glide.with(mContext).load("http://media.example/" + s)
                .transform(new GlideRoundTransform(mContext, 5)).into(iv_photo);


    }

}
