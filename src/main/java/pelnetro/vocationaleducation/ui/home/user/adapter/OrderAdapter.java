/*
 * Binds OrderBean.ListBean orders to rows: order id, name, paid amount with a currency suffix,
 * payment date, and a cover image that Glide loads from a fixed media host followed by
 * getCatalogIco.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.user.bean.OrderBean;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.ListBean,BaseViewHolder> {

    public OrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.ListBean item) {
        helper.setText(R.id.order_code,item.getOrderId());
        helper.setText(R.id.title,item.getName());
        helper.setText(R.id.tv_price,item.getActualPay()+"达人币");
        // Keeps only the text before the first space of the payment time string, so a value of the
        // form date, space, clock time shows just its date part.
        helper.setText(R.id.tv_time,item.getPaymentTimeString().substring(0,item.getPaymentTimeString().indexOf(" ")));
        TextView tv_status = helper.getView(R.id.tv_status);
        ImageView imageView = helper.getView(R.id.iv_preview);
        // fitCenter scales the image to fit inside the view without cropping.
        Glide.with(mContext).load("http://media.example/"+item.getCatalogIco()).fitCenter().into(imageView);
    }
}
