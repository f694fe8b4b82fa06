/*
 * Fills one row per CouponBean: the creation time formatted through DateUtil, the content, and a
 * title whose prefix and color come from the read field.
 */
package pelnetro.vocationaleducation.home.user.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.home.user.bean.CouponBean;

/**
 * 广告通知adapter
 */

public class AdvertAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {


    public AdvertAdapter(int layoutResId, @Nullable List<CouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // The creation time object is dereferenced directly, so every item needs one.
        helper.setText(R.id.tv_time, DateUtil.getDateToString(item.getCreatetime().getTime()));
        helper.setText(R.id.tv_content, item.getContent());
        // Only a read value of 0 counts as unread. Any other value, negative ones included, gets
        // the read prefix and the sitview color.
        if (item.getRead()==0) {
            helper.setText(R.id.tv_title,"【未读】" + item.getTitle());
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.favorites));
        }else{
            helper.setText(R.id.tv_title,"【已读】" + item.getTitle());
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.sitview));
        }

    }
}
