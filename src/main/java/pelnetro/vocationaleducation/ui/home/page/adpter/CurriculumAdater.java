/*
 * Shows HomeDetailBean catalog entries as cards: a cover image with rounded corners, the entry
 * name, and a price area chosen by getIsRed. With "0" the price is shown in rl_bi. With "1" or "2"
 * rl_mianfei is shown instead, and tv_type shows either the layout's own text or a fixed free
 * label.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.GlideRoundTransform;
import pelnetro.vocationaleducation.ui.home.page.bean.HomeDetailBean;

public class CurriculumAdater extends BaseQuickAdapter<HomeDetailBean,BaseViewHolder>{

    public CurriculumAdater(int layoutResId, @Nullable List<HomeDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeDetailBean item) {

        // CenterCrop runs first, then GlideRoundTransform rounds the corners with radius 5;
        // crossFade fades the image in, and ic_error replaces it when loading fails.
        Glide.with(mContext).load("http://cdn.example/"+ item.getCatalogIco()).crossFade()
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext,5))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_error)
                .into((ImageView) baseViewHolder.getView(R.id.im_car));


        baseViewHolder.setText(R.id.tv_detail, item.getName());
        TextView tvType = (TextView) baseViewHolder.getView(R.id.tv_type);
        // The first time a view is bound, its original layout text is saved in a tag keyed by
        // R.id.tv_type. A recycled view that was set to the free label can then get its original
        // text back for an isRed "1" item.
        if (tvType.getTag(R.id.tv_type) == null) {
            tvType.setTag(R.id.tv_type, tvType.getText());
        }
        // isRed must be non-null; values other than "0", "1" and "2" leave this area as it was
        // last bound.
        if (item.getIsRed().equals("0")) {
            // Concatenating with "" turns the price into display text.
            baseViewHolder.setText(R.id.tv_bi, "" + item.getPrice());
            baseViewHolder.setVisible(R.id.rl_mianfei, false);
            baseViewHolder.setVisible(R.id.rl_bi, true);

        } else if (item.getIsRed().equals("1")) {
            baseViewHolder.setVisible(R.id.rl_mianfei, true);
            baseViewHolder.setVisible(R.id.rl_bi, false);
            baseViewHolder.setText(R.id.tv_type, (CharSequence) tvType.getTag(R.id.tv_type));

        } else if (item.getIsRed().equals("2")) {
            baseViewHolder.setVisible(R.id.rl_mianfei, true);
            baseViewHolder.setVisible(R.id.rl_bi, false);
            baseViewHolder.setText(R.id.tv_type, "免费");
        }


    }
}
