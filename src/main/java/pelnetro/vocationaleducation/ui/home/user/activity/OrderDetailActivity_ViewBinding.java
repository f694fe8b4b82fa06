/*
 * Wires the views of OrderDetailActivity's layout into the activity's fields and sends the back
 * view's clicks to its onClick method. The two-argument constructor does every lookup once,
 * against a given root view, and the one-argument form uses the window's decor view as that root.
 * unbind must come after construction and undoes that work: it clears each field set here and
 * detaches the click listener, and a second call throws.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private OrderDetailActivity target;
    /**
     * Kept only so unbind can remove the click listener attached in the constructor.
     */
    private View ivBackView;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity activity) {
        // Searching from the decor view covers the whole window content, so this form is for use
        // once the activity's content view has been set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View view) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted text names the field in the message, so a layout change fails here at bind time
        // rather than later as a null.
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Looked up untyped first because this view serves both a field and a click handler; it is
        // then cast for the field and kept for the listener.
        View view2= Utils.findRequiredView(view, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view2, R.id.iv_back, "field 'mIvBack'", TextView.class);
        ivBackView = view2;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // calls onClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mIv = Utils.findRequiredViewAsType(view, R.id.iv, "field 'mIv'", ImageView.class);
        target.mIvLogo = Utils.findRequiredViewAsType(view, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
        target.mTextTvOne = Utils.findRequiredViewAsType(view, R.id.text_tv_one, "field 'mTextTvOne'", TextView.class);
        target.mIvPreview = Utils.findRequiredViewAsType(view, R.id.iv_preview, "field 'mIvPreview'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        target.mOrderTitle = Utils.findRequiredViewAsType(view, R.id.order_title, "field 'mOrderTitle'", TextView.class);
        target.mOrderCode = Utils.findRequiredViewAsType(view, R.id.order_code, "field 'mOrderCode'", TextView.class);
        target.mOrderCreateTime = Utils.findRequiredViewAsType(view, R.id.order_create_time, "field 'mOrderCreateTime'", TextView.class);
        target.mOrderPayTime = Utils.findRequiredViewAsType(view, R.id.order_pay_time, "field 'mOrderPayTime'", TextView.class);
        target.mOrderStatuTime = Utils.findRequiredViewAsType(view, R.id.order_statu_time, "field 'mOrderStatuTime'", TextView.class);
        target.mOrderTitle2 = Utils.findRequiredViewAsType(view, R.id.order_title2, "field 'mOrderTitle2'", TextView.class);
        target.mTvClassPrice = Utils.findRequiredViewAsType(view, R.id.tv_class_price, "field 'mTvClassPrice'", TextView.class);
        target.mTvYouhuiPrice = Utils.findRequiredViewAsType(view, R.id.tv_youhui_price, "field 'mTvYouhuiPrice'", TextView.class);
        target.mTvPayPrice = Utils.findRequiredViewAsType(view, R.id.tv_pay_price, "field 'mTvPayPrice'", TextView.class);
        target.mOrderNum = Utils.findRequiredViewAsType(view, R.id.order_num, "field 'mOrderNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // Reading the field into a local first lets the method null the field before it clears the
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvBack = null;
        target.mIv = null;
        target.mIvLogo = null;
        target.mTextTvOne = null;
        target.mIvPreview = null;
        target.mTitle = null;
        target.mOrderTitle = null;
        target.mOrderCode = null;
        target.mOrderCreateTime = null;
        target.mOrderPayTime = null;
        target.mOrderStatuTime = null;
        target.mOrderTitle2 = null;
        target.mTvClassPrice = null;
        target.mTvYouhuiPrice = null;
        target.mTvPayPrice = null;
        target.mOrderNum = null;

        // Removing the listener drops the view's reference to the activity held through the
        // anonymous listener.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
