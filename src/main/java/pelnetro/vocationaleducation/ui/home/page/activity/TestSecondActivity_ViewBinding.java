/*
 * Binds TestSecondActivity's view fields from a root view and sends the back button's clicks to
 * its onClick. The one-argument constructor uses the activity window's decor view as that root.
 * unbind reverses the binding and may be called only once.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class TestSecondActivity_ViewBinding implements Unbinder {
    private TestSecondActivity target;

    /**
     * Holds the back button so unbind can remove its click listener.
     */
    private View view2131296630;

    @UiThread
    public TestSecondActivity_ViewBinding(TestSecondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestSecondActivity_ViewBinding(final TestSecondActivity target, View source) {
        this.target =target;
        // Each required lookup throws, naming the field, if the id is missing or the view has
        // another type, so the layout must contain all of these views.
        target.mIdFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mIdFlowlayout'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source,R.id.title,"field 'mTitle'",TextView.class);
        target.mLayoutEmpty =Utils.findRequiredViewAsType(source,R.id.layout_Empty,"field 'mLayoutEmpty'",RelativeLayout.class);
        View  view = Utils.findRequiredView(source,R.id.iv_back,"field 'mIvBack' and method 'onClick'");
        target.mIvBack =  Utils.castView(view, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
        view2131296630 = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap reaches onClick,
        // and so finish, only once.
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
        TestSecondActivity target = this.target;
        // A second unbind throws instead of nulling fields on a target that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIdFlowlayout = null;
        target.mRefresh = null;
        target.mTitle =null;
        target.mLayoutEmpty =null;
        target.mIvBack =null;

        view2131296630.setOnClickListener(null);
        view2131296630 = null;
    }
}
