/*
 * Base fragment that records its host activity on attach and leaves inflating the layout and
 * calling init to subclasses. Rx subscriptions, including RxBus ones, go into one
 * CompositeSubscription that is cancelled when the fragment is destroyed, and a lazily built
 * loading dialog is closed at the same time. Helpers size a top view to the status bar and show
 * toasts.
 */
package pelnetro.vocationaleducation.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.util.StatusBarUtils;
import pelnetro.vocationaleducation.base.util.UIUtils;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * des 碎片基类: 子类自己在 onCreateView 中加载布局并调用 init()
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    private CompositeSubscription mCompositeSubscription;
    private ProgressDialog mLoadingDialog;

    public abstract void init();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so attaching to a host that is not an Activity throws
        // ClassCastException.
        mActivity = (Activity) context;
    }

    @Override
    public void onDestroy() {
        dismiss();
        super.onDestroy();
        unSubscribe();
    }

    //设置顶部View的高度
    public void initSitView(View view) {
        // Needs the view to already have layout params and the fragment to be attached, since
        // mActivity is read; the height is set in place without a requestLayout call.
        view.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);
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
            // Dropped after unsubscribing so that a later addSubscrebe starts a new composite
            // instead of adding to one that would cancel at once.
            mCompositeSubscription = null;
        }
    }

    public void showLoadingDialog(Context context) {
        if (mLoadingDialog == null) {
            // The context of the first call is kept for the dialog's lifetime and the message is
            // fixed here; later calls only show it again.
            mLoadingDialog = new ProgressDialog(context);
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismiss() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showToast(int msgId) {
        UIUtils.displayToast(getString(msgId));
    }
}
