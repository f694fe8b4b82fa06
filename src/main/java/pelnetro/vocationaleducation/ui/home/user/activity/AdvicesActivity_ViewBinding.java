/*
 * Connects AdvicesActivity's fields to its layout: the title and right-hand text, the advice and
 * phone inputs, a GridViewForScrollView, a RecyclerView and the submit button. Clicks on btn_sure
 * and iv_back both go to the activity's onClick(View), which must tell them apart by view id.
 * unbind clears the fields and removes those two listeners, and may run only once.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.widget.GridViewForScrollView;

public class AdvicesActivity_ViewBinding implements Unbinder {
    private AdvicesActivity target;

    /**
     * Submit and back views, kept so unbind can detach their listeners.
     */
    private View view2131296330;
    private View view2131296492;

    @UiThread
    public AdvicesActivity_ViewBinding(AdvicesActivity target) {
        // Binds from the window decor view, searching the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvicesActivity_ViewBinding(final AdvicesActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mEtAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'mEtAdvice'", EditText.class);
        // Each cast must match the layout's view class; a mismatch or a missing id fails here with
        // an error naming the quoted field.
        target.mFeedbackActRv = Utils.findRequiredViewAsType(source, R.id.feedback_act_rv, "field 'mFeedbackActRv'", GridViewForScrollView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", TextView.class);
        view2131296330 = view;
        // Debounced listener, so a fast double tap on submit reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        // Back has no field binding, only its click route.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvicesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTvRight = null;
        target.mEtAdvice = null;
        target.mFeedbackActRv = null;
        target.mEtPhone = null;
        target.mBtnSure = null;
        target.mRecyclerview = null;

        view2131296330.setOnClickListener(null);
        view2131296330 = null;
        view2131296492.setOnClickListener(null);
        view2131296492 = null;
    }
}
