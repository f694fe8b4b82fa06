/*
 * Lists CouponBean entries with their title and browsing count; the count gets the suffix 人, e.g.
 * 12 becomes "12人".
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

public class NewResAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public NewResAdapter(int layoutResId, @Nullable List<CouponBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean bean) {

        holder.setText(R.id.tv_content, bean.getTitle());
        holder.setText(R.id.tv_popule_numb, bean.getBrowsing()+"人");
    }
}
