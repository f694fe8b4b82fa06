/*
 * Connects a TypeSubActivity's views to its fields and sends clicks on the back view and the
 * type-selector row to the activity's onClick. The constructor looks up each required view under a
 * root view, casting where the field type is narrower than View. unbind nulls those fields and
 * removes both click listeners, and it may run only once.
 */
package pelnetro.vocationaleducation.ui.home.type.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class TypeSubActivity_ViewBinding implements Unbinder {
    private TypeSubActivity target;

    /**
     * Kept so unbind can remove the back view's listener after the target's field has already been
     * nulled.
     */
    private View viewIvBack;

    private View viewRlSelectType;

    @UiThread
    public TypeSubActivity_ViewBinding(TypeSubActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TypeSubActivity_ViewBinding(final TypeSubActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.sitview, "field 'mSitview'");
        target.mSitview = view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
        viewIvBack = view;
        // Both clickable views share the activity's onClick, which receives the clicked view and
        // can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_type, "field 'mRlSelectType' and method 'onClick'");
        target.mRlSelectType = Utils.castView(view, R.id.rl_select_type, "field 'mRlSelectType'", RelativeLayout.class);
        viewRlSelectType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TypeSubActivity target = this.target;
        // The target is cleared right after this check, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSitview = null;
        target.mIvBack = null;
        target.mTitle = null;
        target.mRlSelectType = null;
        target.mTvSelect = null;
        target.mRecyclerview = null;

        // Listeners are removed through the saved views because the target's fields were nulled
        // above.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlSelectType.setOnClickListener(null);
        viewRlSelectType = null;
    }
}
