/*
 * Binds HomeDetailBean course entries as cards with a cross-faded cover image with rounded
 * corners, the course name and a price label taken from isRed.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.GlideRoundTransform;
import pelnetro.vocationaleducation.home.page.bean.HomeDetailBean;

public class CurriculumAdater extends BaseQuickAdapter<HomeDetailBean, BaseViewHolder> {

    public CurriculumAdater(int layoutResId, @Nullable List<HomeDetailBean> data) {
        super(layoutResId, data);
    }

    String URL = "http://203.0.113.10:8081/upload/";

    @Override
    protected void convert(BaseViewHolder helper, final HomeDetailBean item) {
        ImageView imageView = helper.getView(R.id.im_car);

        // The cover is center-cropped before the rounded corners with radius argument 10 are
        // applied. DiskCacheStrategy.ALL keeps both the source image and the transformed image on
        // disk.
        Glide.with(mContext).load(URL + item.getCatalogIco())
                .crossFade()
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 10))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_error)
                .into(imageView);
        helper.setText(R.id.tv_detail, item.getName());
        //0 为付费   1   为已经购买   其他为免费
        if (item.getIsRed().equals("0")) {
            helper.setText(R.id.tv_money_type, "付费");

        } else if (item.getIsRed().equals("1")) {
            helper.setText(R.id.tv_money_type, "已购买");

        } else {
            helper.setText(R.id.tv_money_type, "免费");
        }


    }


}
