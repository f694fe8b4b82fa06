/*
 * Renders each BannerBean as a tab-style text cell whose background and text color follow its
 * select flag, with its name as the text.
 */
package pelnetro.vocationaleducation.home.user.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.home.page.bean.BannerBean;

public class AdvicesAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public AdvicesAdapter(int layoutResId, @Nullable List<BannerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        // Both branches set the background and the color, so a recycled row never keeps the look
        // of the item it showed before. A changed select flag shows once the row is bound again.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.textViewContent, R.drawable.shape_tab_btn_check);
            helper.setTextColor(R.id.textViewContent, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.textViewContent, R.drawable.shape_tab_btn);
            helper.setTextColor(R.id.textViewContent, mContext.getResources().getColor(R.color.sitview));
        }
        helper.setText(R.id.textViewContent, item.getName());
    }
}
