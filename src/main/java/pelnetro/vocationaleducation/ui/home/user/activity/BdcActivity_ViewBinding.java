/*
 * Wires a BdcActivity to its layout: the constructor looks up six TextViews by id and stores them
 * in the activity's fields, then attaches a click handler to the back view that calls the
 * activity's onClick. unbind reverses this by nulling each field and detaching the listener, and
 * it may run only once per binding.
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

public class BdcActivity_ViewBinding implements Unbinder {
    private BdcActivity target;

    private View view2131296630;

    @UiThread
    public BdcActivity_ViewBinding(BdcActivity target) {
        // With no explicit source, the window's decor view is searched, so every id must exist
        // somewhere in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BdcActivity_ViewBinding(final BdcActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, naming the field in the message, if the id is
        // absent or the view is not a TextView.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSax = Utils.findRequiredViewAsType(source, R.id.tv_sax, "field 'mTvSax'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'mTvJieshao'", TextView.class);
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
        BdcActivity target = this.target;
        // A second call finds target already null and fails here instead of touching the nulled
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTvType = null;
        target.mTvName = null;
        target.mTvSax = null;
        target.mTvPhone = null;
        target.mTvJieshao = null;

        view2131296630.setOnClickListener(null);
        view2131296630 = null;
    }
}
