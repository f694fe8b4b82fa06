/*
 * Shows the user's currency balance and a four-column grid of amount options, and prepares a
 * WeChat payment when an option is picked. init starts the balance request. Each tap on an option
 * marks it as selected and starts a two-step request: insert returns a string, which is passed to
 * wxpay, and wxpay's PayInfo is stored in mPayInfos. The confirm button later builds a PayReq from
 * that stored PayInfo, so it depends on both requests having finished. Until then, mPayInfos is
 * the empty object created with the field.
 */
package pelnetro.vocationaleducation.home.user.activity;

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

import pelnetro.vocationaleducation.MainActivity;
import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.bean.BannerBean;
import pelnetro.vocationaleducation.home.page.bean.UplaodDataProvider;
import pelnetro.vocationaleducation.home.user.adapter.AdvicesAdapter;
import pelnetro.vocationaleducation.home.user.bean.PayInfo;
import pelnetro.vocationaleducation.home.user.bean.UserBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

public class MoneyActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;
    private AdvicesAdapter mAdvicesAdapter;
    /**
     * Index of the most recently tapped option, set on each item click.
     */
    int postion;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * Holds the latest payment parameters returned by wxpay. It starts as an empty PayInfo, so the
     * field itself is never null when the confirm button reads it.
     */
    private PayInfo mPayInfos=new PayInfo();

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, MoneyActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money;
    }

    @Override
    public void init() {
        mTitle.setText("我的钱包");
        mTvRight.setText("交易明细");
        getmoney();
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        mAdvicesAdapter = new AdvicesAdapter(R.layout.item_advice, UplaodDataProvider.getMoneyType());
        recyclerview.setAdapter(mAdvicesAdapter);
        mAdvicesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every item's selection is cleared before the tapped one is set, so one option is
                // selected at a time. notifyDataSetChanged then redraws every item.
                for (BannerBean listBean : mAdvicesAdapter.getData()) {
                    listBean.setSelect(false);
                }
                mAdvicesAdapter.getItem(position).setSelect(true);
                mAdvicesAdapter.notifyDataSetChanged();
                postion = position;
                getpay(position);
            }
        });
    }

    /**
     * Second request step: sends the string from insert and the amount to wxpay. Only a successful
     * response replaces mPayInfos, and errors leave the previous payment parameters in place.
     */
    private void getpay(String total_fee,double insert) {
        addSubscrebe(RetrofitHelper.getInstance().wxpay(total_fee,insert)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<PayInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = ((DataResultException) e);
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<PayInfo> baseBean) {
                        if (baseBean.success()) {
                            mPayInfos = baseBean.getData();
                        }
                    }
                }));
    }

    /**
     * First request step: sends a fixed amount of 0.01 to insert. On success, it casts the
     * response data to a String and passes it, with the same amount, to the two-argument getpay.
     */
    private void getpay(int position) {
        addSubscrebe(RetrofitHelper.getInstance().insert(0.01)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = ((DataResultException) e);
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean baseBean) {
                        if (baseBean.success()) {
                            String  mPayInfos = (String) baseBean.getData();
                            getpay(mPayInfos,0.01);
                        }
                    }
                }));


    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // MainActivity is opened before finishing, so back leads to the main screen.
                MainActivity.toActivity(mActivity);
                finish();
                break;
            case R.id.tv_right:
                MoneyListActivity.toActivity(mActivity);
                break;
            case R.id.btn_sure:
                // When WeChat is not installed, a toast is shown and the method returns before the
                // WeChat API is touched.
                if (!isWeixinAvilible(mActivity)) {
                    Toast.makeText(mActivity, "您未安装微信，不支持微信支付，请安装或升级微信版本", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Registers with the app id and sends a PayReq whose prepay id, nonce, timestamp
                // and sign come from mPayInfos, with a fixed package value.
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                api.registerApp("YOUR_WX_APP_ID");
                PayReq payReq = new PayReq();
                payReq.appId = "YOUR_WX_APP_ID";
                payReq.partnerId = "YOUR_WX_PARTNER_ID";
                payReq.prepayId = mPayInfos.getPrepayid();
                payReq.nonceStr = mPayInfos.getNoncestr();
                payReq.timeStamp = mPayInfos.getTimestamp();
                payReq.packageValue = "Sign=WXPay";
                payReq.sign = mPayInfos.getSign();
                api.sendReq(payReq);
                break;
        }
    }

    /**
     * 判断手机中是否含有微信应用
     */
    private static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for the WeChat package name. It returns false when the
        // package list is null or has no match.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void getmoney() {
        addSubscrebe(RetrofitHelper.getInstance().findByUserId()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<UserBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = ((DataResultException) e);
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<UserBean> baseBean) {
                        if (baseBean.success()) {
                            // Concatenating with a string turns the int into text, so setText does
                            // not treat the number as a resource id.
                            int currency = baseBean.getData().getCurrency();
                            mTvMoney.setText("" + currency);
                        }
                    }
                }));
    }
}
