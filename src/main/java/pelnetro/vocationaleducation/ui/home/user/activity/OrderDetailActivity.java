/*
 * Shows one order's details. The id comes from the "id" extra set by toActivity, and init passes
 * it to LoadOrderDetail. The response fills the preview image, name, count, order number,
 * timestamps, validity date and three prices. This class fills the views only when the response
 * code is "200"; otherwise, and on errors, it leaves them as the layout defines them.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseResponse;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.user.bean.OrderDetailBean;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    TextView mIvBack;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.text_tv_one)
    TextView mTextTvOne;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.iv_preview)
    ImageView mIvPreview;
    @BindView(R.id.order_title2)
    TextView mOrderTitle2;
    @BindView(R.id.order_num)
    TextView mOrderNum;
    @BindView(R.id.order_title)
    TextView mOrderTitle;
    @BindView(R.id.order_code)
    TextView mOrderCode;
    @BindView(R.id.order_create_time)
    TextView mOrderCreateTime;
    @BindView(R.id.order_pay_time)
    TextView mOrderPayTime;
    @BindView(R.id.order_statu_time)
    TextView mOrderStatuTime;
    @BindView(R.id.tv_class_price)
    TextView mTvClassPrice;
    @BindView(R.id.tv_youhui_price)
    TextView mTvYouhuiPrice;
    @BindView(R.id.tv_pay_price)
    TextView mTvPayPrice;


    /**
     * Read once in init from the launching intent; it is null if the activity was started without
     * the extra.
     */
    private String orderId;

    /**
     * Puts the order id in the "id" extra that init reads; for example, MyOrderActivity passes the
     * tapped order's id as a string.
     */
    public static void toActivity(Context mActivity, String id) {
        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
        intent.putExtra("id", id);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void init() {
        mTvTitle.setText("订单详情");

        orderId = getIntent().getStringExtra("id");
        LoadOrderDetail(orderId);
    }

    private void LoadOrderDetail(String orderId) {
        // Requests the detail for orderId; the subscriber below handles the reply.
        RetrofitHelperTwo.getInstance().getOrderDetail(orderId)

                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponse<OrderDetailBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left entirely to CommonSubscriber.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<OrderDetailBean> result) {
                        // The code is compared as a string; any other code leaves every view
                        // unchanged.
                        if (result.getCode().equals("200")) {
                            // The catalog icon path is appended to a fixed media host, and Glide
                            // loads the image into the preview view.
                            Glide.with(mActivity).load("http://media.example/" + result.getReturnObject().getCatalogIco()).into(mIvPreview);

                            mTitle.setText(result.getReturnObject().getName());
                            // The order count is numeric, so it is converted to text before
                            // setText.
                            mOrderNum.setText(String.valueOf(result.getReturnObject().getOrderNum()));
                            // Each field gets a fixed caption in front of its value.
                            mOrderCode.setText("订单编号： " + result.getReturnObject().getOrderId());
                            mOrderCreateTime.setText("创建时间： " + result.getReturnObject().getCreateTimeString());
                            mOrderPayTime.setText("付款时间： " + result.getReturnObject().getPaymentTimeString());
                            mOrderStatuTime.setText("有效日期： " + result.getReturnObject().getEffectiveDate());
                            // The concatenation runs inside String.valueOf, so a price of 30
                            // becomes "30 达人币"; the next two lines build the same shape through
                            // plain concatenation.
                            mTvClassPrice.setText(String.valueOf(result.getReturnObject().getPrice() + " 达人币"));
                            mTvYouhuiPrice.setText(result.getReturnObject().getCoupon() + " 达人币");
                            mTvPayPrice.setText(result.getReturnObject().getActualPay() + " 达人币");


                        }
                    }
                });
    }
}
