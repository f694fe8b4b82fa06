/*
 * Connects StartAnswersActivity's view fields and its onClick handler to the views of a layout,
 * and undoes this in unbind(). Each required lookup fails with a message naming the field or
 * method when the id is missing or the view has the wrong type. Four clickable views get
 * debouncing listeners that forward to onClick, and they are kept so unbind() can detach those
 * listeners again.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelnetro.vocationaleducation.R;

public class StartAnswersActivity_ViewBinding implements Unbinder {
    private StartAnswersActivity target;

    /**
     * Kept only so unbind() can clear their click listeners. btn_sure is both a bound field and a
     * click source; the other three views are click-only.
     */
    private View viewBtnSure;
    private View viewIvBack;
    private View viewTvLast;
    private View viewTvNext;

    @UiThread
    public StartAnswersActivity_ViewBinding(StartAnswersActivity target) {
        // Uses the window's decor view as the source, so ids are searched from the top of the
        // activity's view tree, which must already be set as the content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartAnswersActivity_ViewBinding(final StartAnswersActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        View view;
        // A single lookup serves both the field and the click binding, so its error message names
        // both.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", TextView.class);
        viewBtnSure = view;
        // DebouncingOnClickListener ignores any click that arrives before its re-enable post has
        // run, which keeps a quick double tap from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mGroup = Utils.findRequiredViewAsType(source, R.id.group, "field 'mGroup'", RadioGroup.class);
        target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", RadioButton.class);
        target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", RadioButton.class);
        target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", RadioButton.class);
        target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btn4'", RadioButton.class);
        target.mRecyclerviewDanxuan = Utils.findRequiredViewAsType(source, R.id.recyclerview_danxuan, "field 'mRecyclerviewDanxuan'", RecyclerView.class);
        target.mRecyclerviewDuoxuan = Utils.findRequiredViewAsType(source, R.id.recyclerview_duoxuan, "field 'mRecyclerviewDuoxuan'", RecyclerView.class);
        target.mRecyclerviewPanduan = Utils.findRequiredViewAsType(source, R.id.recyclerview_panduan, "field 'mRecyclerviewPanduan'", RecyclerView.class);
        target.mRecyclerviewJianda = Utils.findRequiredViewAsType(source, R.id.recyclerview_jianda, "field 'mRecyclerviewJianda'", RecyclerView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        // The back, previous and next views are looked up only for their click listeners; no
        // activity field receives them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last, "method 'onClick'");
        viewTvLast = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
        viewTvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Because target is nulled first, a second call throws. The method then clears every bound
     * field, so the activity no longer holds these views, and detaches the four click listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        StartAnswersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTvRight = null;
        target.mBtnSure = null;
        target.mGroup = null;
        target.btn1 = null;
        target.btn2 = null;
        target.btn3 = null;
        target.btn4 = null;
        target.mRecyclerviewDanxuan = null;
        target.mRecyclerviewDuoxuan = null;
        target.mRecyclerviewPanduan = null;
        target.mRecyclerviewJianda = null;
        target.mTvNum = null;

        viewBtnSure.setOnClickListener(null);
        viewBtnSure = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvLast.setOnClickListener(null);
        viewTvLast = null;
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
    }
}
