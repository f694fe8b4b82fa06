/*
 * Wallet screen that shows the user's currency balance, offers top-up amounts in a three-column
 * grid and pays for the chosen amount through the WeChat SDK. The balance is requested in init and
 * again on every onResume. Tapping a grid cell makes it the only selected cell and stores a
 * derived amount in price. The confirm button chains three steps: creatPayOrder sends that amount
 * and gets back an order number, getWxPayInfo exchanges the order number for payment parameters,
 * and openWxPay hands them to WeChat. Each request is registered through addSubscrebe and composed
 * with RxUtil.rxSchedulerHelper.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BannerBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.MainActivity;
import pelnetro.vocationaleducation.ui.home.page.bean.UplaodDataProvider;
import pelnetro.vocationaleducation.ui.home.user.adapter.AdvicesAdapter;
import pelnetro.vocationaleducation.ui.home.user.bean.PayInfo;
import pelnetro.vocationaleducation.ui.home.user.bean.UserBean;
import pelnetro.vocationaleducation.util.ToastUtils;

public class MoneyActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    /**
     * Backs the amount grid. Each BannerBean supplies a numeric name and a select flag that the
     * item click listener keeps to a single true value.
     */
    private AdvicesAdapter mAdvicesAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Amount sent when an order is created. It stays 0 until a cell yielding a positive amount is
     * tapped, and btn_sure refuses to start an order while it is 0.
     */
    private int price = 0;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;
    /**
     * Holds the last payment parameters the server returned. It is replaced on each successful
     * wxpay reply, just before openWxPay reads it.
     */
    private PayInfo mPayInfos = new PayInfo();

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, MoneyActivity.class));
    }

    @Override
    public void init() {
        mTitle.setText("我的钱包");
        mTvRight.setText("交易明细");
        // The balance is loaded before the grid is built. onResume loads it again whenever the
        // screen returns to the front.
        getmoney();
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));

        mAdvicesAdapter = new AdvicesAdapter(R.layout.item_advice, UplaodDataProvider
                .getMoneyType());
        recyclerview.setAdapter(mAdvicesAdapter);

        mAdvicesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All flags are cleared before the tapped one is set, so at most one cell shows as
                // selected. notifyDataSetChanged then redraws every cell, not only the two that
                // changed.
                for (BannerBean bannerBean : mAdvicesAdapter.getData()) {
                    bannerBean.setSelect(false);
                }
                mAdvicesAdapter.getItem(position).setSelect(true);
                mAdvicesAdapter.notifyDataSetChanged();
                String name = mAdvicesAdapter.getData().get(position).getName();
                // The name must parse as an int or parseInt throws. Integer division truncates:
                // "100" gives 10 and "50" gives 5, while "5" gives 0, which leaves confirm still
                // rejecting the choice.
                price = Integer.parseInt(name) / 10;
            }
        });
    }


    /**
     * Second step of the payment chain, called with the order number from creatPayOrder. Only a
     * successful reply reaches openWxPay. A failure or an unsuccessful reply stops the chain, so
     * nothing is sent to WeChat.
     */
    private void getWxPayInfo(String orderNo, final double money) {
        addSubscrebe(RetrofitHelper.getInstance()
                .wxpay(orderNo, money)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<PayInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                        } else {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<PayInfo> payInfoBaseDataBean) {
                        if (payInfoBaseDataBean.success()) {
                            mPayInfos = payInfoBaseDataBean.getPayData();
                            openWxPay(mPayInfos);

                        }
                    }
                }));
    }




    /**
     * First step of the payment chain. The final parameter lets the callback pass the same amount
     * on to getWxPayInfo.
     */
    private void creatPayOrder(final int price) {
        addSubscrebe(RetrofitHelper.getInstance()
                .insert(price)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                        } else {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onNext(BaseDataBean baseDataBean) {
                        if (baseDataBean.success()) {
                            // The reply's data is cast to String and used as the order number. The
                            // int price is widened to double for the pay-info call.
                            String data = (String) baseDataBean.getData();
                            getWxPayInfo(data, price);
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money;
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back opens MainActivity explicitly before finishing, rather than only finishing.
                MainActivity.toActivity(mActivity);
                finish();
                break;
            case R.id.tv_right:
                MoneyListActivity.toActivity(mActivity);
                break;
            case R.id.btn_sure:
                if (price > 0) {
                    creatPayOrder(price);
                } else {
                    ToastUtils.showShort("请选择充值金额");
                }

                break;
        }
    }

    /**
     * 调起微信支付
     */
    private void openWxPay(PayInfo payInfo) {
        // Without the WeChat app installed, only a toast is shown and no request is built.
        if (isWeixinAvilible(mActivity)) {
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            // The app id is registered with the API instance before the request is sent through
            // it.
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = "YOUR_WECHAT_PARTNER_ID";
            // prepayId, nonceStr, timeStamp and sign come from the server reply, while appId,
            // partnerId and packageValue are fixed here.
            request.prepayId = payInfo.getPrepayid();
            request.nonceStr = payInfo.getNoncestr();
            request.timeStamp = payInfo.getTimestamp();
            request.packageValue = "Sign=WXPay";
            request.sign = payInfo.getSign();
            msgApi.sendReq(request);
        } else {
            Toast.makeText(mActivity, "您未安装微信，不支持微信支付，请安装或升级微信版本", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Scans every installed package for an exact match on the WeChat package name. A null list
     * returns false.
     */
    private static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        final List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                final PackageInfo packageInfo = packageInfos.get(i);
                final String name = packageInfo.packageName;
                if (name.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void getmoney() {
        addSubscrebe(RetrofitHelper.getInstance().getUserData()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<UserBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                        } else {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<UserBean> baseDataBean) {
                        if (baseDataBean.success()) {
                            // The integer balance is shown as plain text, for example 250 becomes
                            // "250".
                            int currency = baseDataBean.getData().getCurrency();
                            mTvMoney.setText(currency + "");

                        }
                    }

                }));
    }

    @BindView(R.id.tv_money)
    TextView mTvMoney;

    @Override
    protected void onResume() {
        // Refreshes the balance whenever the screen becomes visible again, such as after returning
        // from the payment app or the transaction list.
        super.onResume();
        getmoney();
    }
}
