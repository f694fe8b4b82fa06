/*
 * Binds PingYuActivity's title and content text views from a root view and routes back-button
 * clicks to its onClick. unbind clears those fields, detaches the listener, and may be called only
 * once.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class PingYuActivity_ViewBinding implements Unbinder {
    private PingYuActivity target;

    private View view2131296630;

    @UiThread
    public PingYuActivity_ViewBinding(PingYuActivity target) {
        // The decor view is the lookup root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PingYuActivity_ViewBinding(final PingYuActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296630 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PingYuActivity target = this.target;
        // target is cleared right after this check, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTvContent = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        view2131296630.setOnClickListener(null);
        view2131296630 = null;
    }
}
