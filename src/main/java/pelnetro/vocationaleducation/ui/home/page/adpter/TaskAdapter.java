/*
 * Lists task entries held as CouponBean, with title, creation time, description and reward amount.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

public class TaskAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public TaskAdapter(int layoutResId, @Nullable List<CouponBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean bean) {

        holder.setText(R.id.tv_title, bean.getTitle());
        // getCreateTime() is converted with getTime() before DateUtil formats it.
        holder.setText(R.id.tv_createtime, DateUtil.getDateToString(bean.getCreateTime().getTime()));
        holder.setText(R.id.tv_describes, bean.getDescribes());
        // The reward amount follows a fixed label, e.g. currency 50 shows "悬赏达人币：50".
        holder.setText(R.id.tv_currency, "悬赏达人币：" + bean.getCurrency());
    }
}
