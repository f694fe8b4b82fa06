/*
 * Binds image entries from the class detail response. Each row loads the media prefix plus rUrl
 * into im_preview through GlideRoundTransform with argument 5, and shows rName in tv_name.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.bean.ClassDetailsBean;
import pelnetro.vocationaleducation.util.GlideRoundTransform;

public class ClassDetailImageAdapter extends BaseQuickAdapter<ClassDetailsBean.ReturnObjectBean.ImgPageBean.ListBeanXXX,
        BaseViewHolder> {

    public ClassDetailImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsBean.ReturnObjectBean.ImgPageBean.ListBeanXXX item) {
        ImageView imageVie = (ImageView) helper.getView(R.id.im_preview);
        // The path is appended with no separator added, so img/a.png yields the prefix followed
        // directly by img/a.png.
        Glide.with(mContext).load("http://media.training.example/" + item.getRUrl()).transform(new GlideRoundTransform(mContext, 5)).into(imageVie);
        helper.setText(R.id.tv_name, item.getRName());
    }
}
