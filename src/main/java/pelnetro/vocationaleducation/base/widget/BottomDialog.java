/*
 * Shows a dialog that cannot be cancelled, with a message and two buttons, and reports the user's
 * choice as a LoginEvent on the app-wide RxBus instead of through a callback. The title passed to
 * the constructor is kept until show(), which writes it into the view that getView() found, so
 * getView() must have run before show() reaches that line.
 */
package pelnetro.vocationaleducation.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.util.UIUtils;
import pelnetro.vocationaleducation.ui.login.event.LoginEvent;

public class BottomDialog extends BaseDialog {
    private TextView mTvInfo;
    String mTitle;
    public BottomDialog(Context context, String title) {
        super(context);
        this.mTitle=title;
    }

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_show, null, false);
        mTvInfo = (TextView) view.findViewById(R.id.tv_info);
        TextView out = (TextView) view.findViewById(R.id.tv_out);
        TextView got = (TextView) view.findViewById(R.id.tv_go);
        // The back key and outside taps cannot close it, so the UI can only close it through the
        // two buttons, and each button posts an event.
        setCancelable(false);
        got.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Subscribers tell the buttons apart only by this string: "got" for tv_go and
                // "out" for tv_out.
                RxBus.getDefault().post(new LoginEvent("got"));
            }
        });

        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                RxBus.getDefault().post(new LoginEvent("out"));
            }
        });

        return view;
    }

    @Override
    public void show() {
        super.show();
        mTvInfo.setText(mTitle);
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }

    @Override
    public int getWidth() {
        return (int) (UIUtils.getScreenWidth() * 0.8);
    }
}
