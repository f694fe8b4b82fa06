/*
 * Non-cancelable exit prompt that reuses the clear-confirm layout, with a fixed question set in
 * show(). Only tv_out leads anywhere: it dismisses and posts an ExtiEvent on RxBus. tv_go just
 * dismisses.
 */
package pelnetro.vocationaleducation.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.util.UIUtils;
import pelnetro.vocationaleducation.ui.home.user.enent.ExtiEvent;

public class ExtiDialog extends BaseDialog {
    private TextView mTv_info;

    public ExtiDialog(Context context) {
        super(context);
    }

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_clear_show, null, false);
        TextView out = (TextView) view.findViewById(R.id.tv_out);
        mTv_info = (TextView) view.findViewById(R.id.tv_info);
        TextView got = (TextView) view.findViewById(R.id.tv_go);
        setCancelable(false);
        got.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No event is posted here, so subscribers learn nothing when the user chooses to
                // stay.
                dismiss();
            }
        });

        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                RxBus.getDefault().post(new ExtiEvent());

            }
        });

        return view;
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }

    @Override
    public void show() {
        super.show();
        // The question is set after super.show(), relying on mTv_info having been found in
        // getView().
        mTv_info.setText("是否退出");
    }

    @Override
    public int getWidth() {
        return (int) (UIUtils.getScreenWidth() * 0.8);
    }
}
