/*
 * Binds each chongzhiBean row to a list item: the currency amount with a fixed suffix, and the
 * creation time formatted by stampToDate.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.user.bean.chongzhiBean;

public class MoneyListAdapter extends BaseQuickAdapter<chongzhiBean,BaseViewHolder> {
    public MoneyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, chongzhiBean item) {
        helper.setText(R.id.tv_type,item.getCurrency()+" 达人币");
        helper.setText(R.id.tv_time,stampToDate(item.getCreateTime()));
    }

    /**
     * Treats s as seconds since the epoch and multiplies by 1000 to get Date's milliseconds, so
     * 1500000000 becomes 1500000000000 ms. The pattern is rendered in the device's default time
     * zone.
     */
    public static String stampToDate(long s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(s * 1000);
        res = simpleDateFormat.format(date);
        return res;
    }
}
