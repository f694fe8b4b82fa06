/*
 * Connects ApplicantsActivity's annotated fields to views in its layout with Butter Knife's Utils
 * helpers, and forwards clicks on five of those views to its onClick(View). The constructor looks
 * up each id under a root view, casts it to the field's type, and for each clickable id installs a
 * DebouncingOnClickListener and keeps that view in one of the view fields. unbind reverses this
 * once: it clears every bound field and removes each stored listener.
 */
package pelnetro.vocationaleducation.home.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class ApplicantsActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings; it becomes null after unbind, which is how a second unbind
     * is detected.
     */
    private ApplicantsActivity target;

    /**
     * Views carrying click listeners, kept only so unbind can remove them; in declaration order
     * they are im_choose, spinner, tv_type2, btn_sure and iv_back.
     */
    private View view2131296467;
    private View view2131296674;
    private View view2131296828;
    private View view2131296330;
    private View view2131296492;

    /**
     * Binds against the window's decor view, so ids are searched across the whole activity layout;
     * the content view must already be set or the required lookups fail.
     */
    @UiThread
    public ApplicantsActivity_ViewBinding(ApplicantsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplicantsActivity_ViewBinding(final ApplicantsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup raises an error naming the quoted field or method when the id is
        // missing or has the wrong type, so a layout change that drops one of these ids fails here
        // at bind time.
        view = Utils.findRequiredView(source, R.id.im_choose, "field 'im_choose' and method 'onClick'");
        target.im_choose = Utils.castView(view, R.id.im_choose, "field 'im_choose'", ImageView.class);
        view2131296467 = view;
        // Debounced, so a rapid second tap is dropped instead of reaching onClick twice; this
        // keeps btn_sure from submitting twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.spinner, "field 'mSpinner' and method 'onClick'");
        target.mSpinner = Utils.castView(view, R.id.spinner, "field 'mSpinner'", TextView.class);
        view2131296674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type2, "field 'mTvType2' and method 'onClick'");
        target.mTvType2 = Utils.castView(view, R.id.tv_type2, "field 'mTvType2'", TextView.class);
        view2131296828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtJieshao = Utils.findRequiredViewAsType(source, R.id.et_jieshao, "field 'mEtJieshao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", TextView.class);
        view2131296330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'mRadioGroup'", RadioGroup.class);
        target.mRadio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'mRadio1'", RadioButton.class);
        target.mRadio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'mRadio2'", RadioButton.class);
        // iv_back has no field, only a click handler, so only its view is kept for unbind.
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
        ApplicantsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.im_choose = null;
        target.mTitle = null;
        target.mSpinner = null;
        target.mTvType2 = null;
        target.mEtName = null;
        target.mEtPhone = null;
        target.mEtJieshao = null;
        target.mBtnSure = null;
        target.mRadioGroup = null;
        target.mRadio1 = null;
        target.mRadio2 = null;

        view2131296467.setOnClickListener(null);
        view2131296467 = null;
        view2131296674.setOnClickListener(null);
        view2131296674 = null;
        view2131296828.setOnClickListener(null);
        view2131296828 = null;
        view2131296330.setOnClickListener(null);
        view2131296330 = null;
        view2131296492.setOnClickListener(null);
        view2131296492 = null;
    }
}
