/*
 * Base activity that inflates the layout from getLayoutId, binds views with ButterKnife, and then
 * calls the subclass's init. It collects RxBus and other Rx subscriptions in one
 * CompositeSubscription and cancels them on destroy, together with closing the shared loading
 * dialog. It also offers toast helpers and a one-second click debounce.
 */
package pelnetro.vocationaleducation.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.util.UIUtils;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * des 页面基类: 设置布局、绑定控件后调用 init()
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Static, so every activity shares one value; it holds the simple class name of the most
     * recently created activity.
     */
    public static String TAG = "BaseActivity";
    protected Activity mActivity;
    private CompositeSubscription mCompositeSubscription;
    private ProgressDialog mLoadingDialog;
    private long mLastClickTime;

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mActivity = this;
        TAG = getClass().getSimpleName();
        // Runs last, so subclasses can use the content view, the bound views and mActivity inside
        // init.
        init();
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before super.onDestroy so that no dialog is still showing on a
        // window that is going away.
        dismiss();
        unSubscribe();
        super.onDestroy();
    }

    //注册event
    public void addSubscrebe(Subscription subscribe) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscribe);
    }

    /**
     * 用RxBus来注册订阅事件
     */
    protected <U> void addRxBusSubscribe(Class<U> type, Action1<U> next) {
        addSubscrebe(RxBus.getDefault().toDefaultObservable(type, next));
    }

    //取消订阅关闭页面
    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // An unsubscribed CompositeSubscription unsubscribes anything added later, so it is
            // dropped and addSubscrebe builds a fresh one.
            mCompositeSubscription = null;
        }
    }

    public void showToast(String msg) {
        UIUtils.displayToast(msg);
    }

    public void showToast(int msgId) {
        UIUtils.displayToast(getString(msgId));
    }

    public void showError(String msg) {
        showToast(msg);
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        // One dialog per activity, created lazily; later calls only replace the message and show
        // it if it is hidden.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismiss() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    //两次点击间隔小于1秒时返回true
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The time is only updated on a slow click: with clicks at 1000 and 1500 ms the second is
        // fast, and a click at 2100 is not, since 2100 minus 1000 is 1100.
        boolean fast = now - mLastClickTime < 1000;
        if (!fast) {
            mLastClickTime = now;
        }
        return fast;
    }
}
