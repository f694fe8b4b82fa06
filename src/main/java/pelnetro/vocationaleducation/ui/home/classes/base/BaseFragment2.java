/*
 * Gives fragments a shared lifecycle in which the root view is inflated, bound with ButterKnife
 * and set up by the subclass only once. Rx subscriptions collected in one composite are cancelled
 * in onDestroy. Subclasses supply the layout through getLayoutId and set up their views in init,
 * and they can register RxBus events through addRxBusSubscribe.
 */
package pelnetro.vocationaleducation.ui.home.classes.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.util.StatusBarUtils;
import pelnetro.vocationaleducation.base.util.UIUtils;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * des 碎片基类
 */

public abstract class BaseFragment2 extends Fragment {

    /**
     * Static, so every instance shares it; onCreate overwrites it with the simple class name of
     * the fragment created most recently.
     */
    public static String TAG = "BaseFragment";
    protected View mRootView;

    protected Activity mActivity;

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept after the first call, so when the view is built again the same
        // root is returned and bind and init do not run again. Binding runs before init, so init
        // can use the bound views.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, mRootView);
            init();

        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }

    //设置顶部View的高度
    public void initSitView(View view) {
        // The view must already have layout parameters, as views from an inflated layout do.
        view.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);
    }

    //注册event
    public void addSubscrebe(Subscription subscribe) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }

        this.mCompositeSubscription.add(subscribe);
    }


    protected CompositeSubscription mCompositeSubscription;

    /**
     * 用RxBus来注册订阅事件
     */

    protected <U> void addRxBusSubscribe(Class<U> type, Action1<U> next) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(RxBus.getDefault().toDefaultObservable(type, next));
    }

    //取消订阅关闭页面
    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // Reset to null because an unsubscribed composite cancels anything added to it later;
            // the add methods then create a new one.
            mCompositeSubscription = null;
        }
    }

    /**
     * Toast
     */
    public void showToast(String msg) {
        UIUtils.displayToast(msg);
    }

    public void showToast(int msgId) {
        // getString needs the fragment to be attached to its host.
        UIUtils.displayToast(getString(msgId));
    }

}
