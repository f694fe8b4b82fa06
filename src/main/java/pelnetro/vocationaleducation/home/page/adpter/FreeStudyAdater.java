/*
 * Fills a grid cell for a category item with a cover image, its name and a play count. Tapping the
 * cell opens TypeDetailActivity with that item's id and URL. Glide loads the cover through
 * GlideRoundTransform, and a fallback image replaces it when loading fails.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.GlideRoundTransform;
import pelnetro.vocationaleducation.home.type.activity.TypeDetailActivity;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

/**
 * 自由学习
 */

public class FreeStudyAdater extends BaseQuickAdapter<CategoryBean,BaseViewHolder>{
    String URL="http://203.0.113.10:8081/upload/";
    public FreeStudyAdater(@LayoutRes int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        // The image view is made visible on every bind, so a recycled cell always shows the cover
        // slot.
        helper.setVisible(R.id.im_image,true);
        ImageView imView= helper.getView(R.id.im_image);
        // The cover URL is the base path plus the item's cover path. GlideRoundTransform is
        // applied with argument 8, and R.mipmap.lunbo is shown if the load fails.
        Glide.with(mContext)
                .load(URL+item.getCover())
                .error(R.mipmap.lunbo)
                .transform( new GlideRoundTransform(mContext,8))
                .into(imView);

        helper.setText(R.id.tv_detail,item.getRName());
        // The browsing count gets 次播放 appended, so a count of 120 shows as "120次播放".
        helper.setText(R.id.tv_look,item.getRBrowsing()+"次播放");

        // The listener keeps this bind's item, so each cell opens the detail screen for the record
        // it currently shows.
        helper.setOnClickListener(R.id.gird, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TypeDetailActivity.toActivity(mContext,item.getId(),item.getRUrl());
            }
        });
    }
}
