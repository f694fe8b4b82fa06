/*
 * Binds video entries by loading a preview image for each into iv_preview, passed through
 * GlideRoundTransform with argument 5.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.bean.ClassDetailsBean;
import pelnetro.vocationaleducation.util.GlideRoundTransform;

public class ClassDetailVideoAdapter extends BaseQuickAdapter<ClassDetailsBean.ReturnObjectBean.VideoPageBean.ListBeanXX,
        BaseViewHolder> {

    public ClassDetailVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsBean.ReturnObjectBean.VideoPageBean.ListBeanXX item) {
        ImageView imageVie = (ImageView) helper.getView(R.id.iv_preview);
        // The query appended after the media prefix and rUrl names a jpg frame at offset 1, sized
        // 480 by 360. This requests an image instead of the bare video path.
        Glide.with(mContext).load("http://media.training.example/" + item.getRUrl() + "?vframe/jpg/offset/1/w/480/h/360").transform(new GlideRoundTransform(mContext, 5)).into(imageVie);
    }
}
