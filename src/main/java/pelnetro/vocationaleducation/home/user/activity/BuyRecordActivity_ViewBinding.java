/*
 * Connects BuyRecordActivity's four view fields to its layout and routes iv_back clicks to the
 * activity's no-argument onClick; unbind undoes both, and only once.
 */
package pelnetro.vocationaleducation.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class BuyRecordActivity_ViewBinding implements Unbinder {
    private BuyRecordActivity target;

    /**
     * The iv_back view, kept only so unbind can remove its listener.
     */
    private View view2131296492;

    @UiThread
    public BuyRecordActivity_ViewBinding(BuyRecordActivity target) {
        // Searches the whole window layout from its decor view; it must run after the content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyRecordActivity_ViewBinding(final BuyRecordActivity target, View source) {
        this.target = target;

        View view;
        // mSitview is a plain View, so it is taken from findRequiredView without a cast.
        target.mSitview = Utils.findRequiredView(source, R.id.sitview, "field 'mSitview'");
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296492 = view;
        // Debounced, so a quick double tap calls onClick once; the handler takes no argument, so
        // p0 is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSitview = null;
        target.mTitle = null;
        target.mTvRight = null;
        target.mRecyclerview = null;

        view2131296492.setOnClickListener(null);
        view2131296492 = null;
    }
}
