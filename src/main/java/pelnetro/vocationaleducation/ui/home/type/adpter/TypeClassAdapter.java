/*
 * Binds each TypeClassBean to a card showing its name, intro text and a background image. The
 * bean's icon path is appended to a fixed host and loaded through the rounded transform. Glide
 * replaces any earlier request on a recycled ImageView.
 */
package pelnetro.vocationaleducation.ui.home.type.adpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.type.bean.TypeClassBean;
import pelnetro.vocationaleducation.util.GlideRoundTransform;

public class TypeClassAdapter extends BaseQuickAdapter<TypeClassBean, BaseViewHolder> {
    public TypeClassAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeClassBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_content, item.getCatalognIntro());
        ImageView img = helper.getView(R.id.iv_bg);
        Glide.with(mContext).load("http://images.example/" + item.getCatalogIco()).transform(new GlideRoundTransform(mContext, 5)).into(img);
    }
}
