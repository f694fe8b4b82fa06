/*
 * Binds each CouponBean into a row showing its title, formatted creation time, description and
 * reward amount.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.home.user.bean.CouponBean;

public class TaskAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public TaskAdapter(int layoutResId, @Nullable List<CouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_createtime, DateUtil.getDateToString(item.getCreateTime().getTime()));
        helper.setText(R.id.tv_describes, item.getDescribes());
        // The currency value is appended after a fixed label; a value of 5 shows that label
        // followed by 5.
        helper.setText(R.id.tv_currency, "悬赏达人币：" + item.getCurrency());
    }
}
