/*
 * Binds each TypeThreeBean.ListBean to a cell. Its icon path is appended to a fixed image host and
 * loaded into the preview through GlideRoundTransform(mContext, 5), and its name becomes the
 * title.
 */
package pelnetro.vocationaleducation.ui.home.type.adpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.type.bean.TypeThreeBean;
import pelnetro.vocationaleducation.util.GlideRoundTransform;

public class ThreeAdapter extends BaseQuickAdapter<TypeThreeBean.ListBean, BaseViewHolder> {
    public ThreeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeThreeBean.ListBean item) {
        ImageView img = helper.getView(R.id.iv_preview);
        Glide.with(mContext).load("http://images.example/" + item.getCatalogIco()).transform(new GlideRoundTransform(mContext, 5)).into(img);
        helper.setText(R.id.tv_title, item.getName());
    }
}
