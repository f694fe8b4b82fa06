/*
 * Shows study resources in a grid. Each cell gets a rounded thumbnail loaded by Glide, the
 * resource name and its play count, and tapping the cell opens TypeDetailActivity for that
 * resource.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.GlideRoundTransform;
import pelnetro.vocationaleducation.ui.home.type.activity.TypeDetailActivity;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

/**
 * 自由学习
 */

public class FreeStudyAdater extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public FreeStudyAdater(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CategoryBean item) {
        ImageView    imageView = helper.getView(R.id.im_image);
            // The image is made visible on every bind, so a recycled cell always shows it.
            helper.setVisible(R.id.im_image, true);
            // The thumbnail address is the host prefix, then the resource path, then a fixed query
            // string. If loading fails, the lunbo image is shown instead.
            Glide.with(mContext)
                    .load("http://cdn.example/" + item.getRUrl()+"?vframe/jpg/offset/1/w/480/h/360")
                    .error(R.mipmap.lunbo)
                    .transform(new GlideRoundTransform(mContext,8))
                    .into(imageView);
        helper.setText(R.id.tv_detail, item.getRName());
        // The browsing count gets a "次播放" suffix, e.g. 12 becomes "12次播放".
        helper.setText(R.id.tv_look, item.getRBrowsing() + "次播放");
        helper.setOnClickListener(R.id.gird, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bean itself is passed along with its id, path and remark, so the detail
                // screen receives the whole record.
                TypeDetailActivity.toActivity(mContext,item.getId(),item.getRUrl(),item,item.getRRemark());
            }
        });
    }
}
