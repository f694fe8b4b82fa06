/*
 * Non-cancelable notice dialog with a single acknowledge button that only dismisses it. Nothing is
 * posted to other components.
 */
package pelnetro.vocationaleducation.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.UIUtils;

public class UploadLossDialog extends BaseDialog {

    private View mView;

    public UploadLossDialog(Context context) {
        super(context);
    }


    @Override
    protected View getView() {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_advice_ok, null, false);
        TextView tvKnow = (TextView) mView.findViewById(R.id.tv_know);
        // Back and outside taps are ignored, so tv_know is the only way to close the dialog.
        setCancelable(false);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return mView;
    }


    @Override
    public int getWidth() {
        // Eighty percent of screen width, truncated: a 1080-pixel screen gives 864.
        return (int) (UIUtils.getScreenWidth() * 0.8);
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }
}
