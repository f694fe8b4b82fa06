/*
 * Binds PaperResultActivity's title, list, refresh layout and empty layout to its fields and sends
 * back-view clicks to onClick. unbind clears them all and throws on a second call.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;

public class PaperResultActivity_ViewBinding implements Unbinder {

    private PaperResultActivity target;
    private View ivBackView;

    @UiThread
    public PaperResultActivity_ViewBinding(PaperResultActivity activity) {
        // Uses the window's decor view as the search root, which covers the content view the
        // activity has set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PaperResultActivity_ViewBinding(final PaperResultActivity target, View view) {
        this.target = target;

        // Required lookups throw when the id is missing or the view has another type, and name the
        // field in the message.
        target.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(view, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
        View view2= Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        // Stored so unbind can remove the listener set below.
        ivBackView = view2;
        // The debouncing listener turns rapid repeated taps into one onClick call.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaperResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind fail at once.
        this.target = null;

        target.mTitle = null;
        target.mRecyclerview = null;
        target.mRefresh = null;
        target.emptyLayout = null;

        // Detaching the listener drops the view's reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
