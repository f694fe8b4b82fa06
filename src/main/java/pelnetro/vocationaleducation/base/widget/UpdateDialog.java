/*
 * Non-cancelable update prompt whose two buttons each dismiss it and post the user's choice as an
 * UpdataEvent on the RxBus. getView wires the buttons and stores the info label, which show later
 * fills with fixed text.
 */
package pelnetro.vocationaleducation.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.util.UIUtils;
import pelnetro.vocationaleducation.ui.home.user.enent.UpdataEvent;

public class UpdateDialog extends BaseDialog {

    private TextView mTv_info;

    public UpdateDialog(Context context) {
        super(context);
    }


    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_clear_show, null, false);
        TextView tvOut = (TextView) view.findViewById(R.id.tv_out);
        mTv_info = (TextView) view.findViewById(R.id.tv_info);
        TextView tvGo = (TextView) view.findViewById(R.id.tv_go);
        // With cancel turned off, back and outside taps do nothing, so only the two buttons close
        // the dialog.
        setCancelable(false);
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Subscribers tell the buttons apart by this string alone: "got" here, "out"
                // below.
                RxBus.getDefault().post(new UpdataEvent("got"));
            }
        });

        tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                RxBus.getDefault().post(new UpdataEvent("out"));
            }
        });
        return view;
    }


    @Override
    public void show() {
        super.show();
        // Runs after super.show(), because mTv_info stays null until getView has run.
        mTv_info.setText("当前不是最新版本是否更新?");
    }

    @Override
    public int getWidth() {
        // The width is truncated to whole pixels, so a 1080-pixel screen gives 810.
        return (int) (UIUtils.getScreenWidth() * 0.75);
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }
}
