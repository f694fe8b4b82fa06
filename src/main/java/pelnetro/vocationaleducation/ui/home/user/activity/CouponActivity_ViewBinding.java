/*
 * Connects CouponActivity to its layout by finding eight views by id (the title, two
 * SmartRefreshLayouts, the segment control, two RecyclerViews and two RelativeLayouts) and storing
 * them in the activity's fields, then routing back-view taps to onClick together with the tapped
 * view. unbind nulls those fields, removes the listener and rejects a second call.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.segmentcontrolview.library.SegmentControlView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class CouponActivity_ViewBinding implements Unbinder {
    private CouponActivity target;

    private View view2131296630;

    @UiThread
    public CouponActivity_ViewBinding(CouponActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the activity's entire
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponActivity_ViewBinding(final CouponActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mSegmentControlView = Utils.findRequiredViewAsType(source, R.id.segmentControlView, "field 'mSegmentControlView'", SegmentControlView.class);
        // layout_Empty and empty_layout are distinct ids bound to two separate fields; both must
        // be present or binding fails.
        target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_Empty, "field 'mLayoutEmpty'", RelativeLayout.class);
        target.mRecyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview_1, "field 'mRecyclerview1'", RecyclerView.class);
        target.mRecyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview_2, "field 'mRecyclerview2'", RecyclerView.class);
        target.mRefresh2 = Utils.findRequiredViewAsType(source, R.id.refresh2, "field 'mRefresh2'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296630 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on because CouponActivity.onClick takes a View and
                // checks its id.
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRefresh = null;
        target.mSegmentControlView = null;
        target.mLayoutEmpty = null;
        target.mRecyclerview1 = null;
        target.mRecyclerview2 = null;
        target.mRefresh2 = null;
        target.emptyLayout = null;

        // Detaching the listener drops the anonymous class's reference to the activity, so the
        // back view no longer keeps it reachable.
        view2131296630.setOnClickListener(null);
        view2131296630 = null;
    }
}
