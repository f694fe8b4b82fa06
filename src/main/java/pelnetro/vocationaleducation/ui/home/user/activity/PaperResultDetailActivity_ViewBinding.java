/*
 * Connects a PaperResultDetailActivity to its layout. The constructor finds the title, the list
 * and the name and two score text views under a root view, stores them in the activity's fields,
 * and routes back-button clicks to the activity's onClick. unbind reverses all of this and may run
 * only once per binding.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class PaperResultDetailActivity_ViewBinding implements  Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value marks the binding as already
     * released.
     */
    private PaperResultDetailActivity target;

    /**
     * The back-button view, kept so that unbind can detach its click listener.
     */
    private View view2131296630;

    @UiThread
    public PaperResultDetailActivity_ViewBinding(PaperResultDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set first or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaperResultDetailActivity_ViewBinding(final PaperResultDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another class. The
        // quoted text names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSjScore = Utils.findRequiredViewAsType(source, R.id.tv_sjScore, "field 'mTvSjScore'", TextView.class);
        target.mTvDefen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'mTvDefen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296630 = view;
        // The debouncing listener ignores repeated taps in quick succession, so a double tap calls
        // onClick once.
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
        PaperResultDetailActivity target = this.target;
        // A second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRecyclerview = null;
        target.mTvName = null;
        target.mTvSjScore = null;
        target.mTvDefen = null;

        view2131296630.setOnClickListener(null);
        view2131296630 = null;
    }
}
