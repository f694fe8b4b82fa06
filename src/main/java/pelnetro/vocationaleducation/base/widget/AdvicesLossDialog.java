/*
 * A notice dialog that inflates R.layout.dialog_advice_ok, uses the common dialog style, takes 80%
 * of the screen width and closes when its tv_know text is tapped.
 */
package pelnetro.vocationaleducation.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.UIUtils;

public class AdvicesLossDialog extends BaseDialog{

    private View mView;
    public AdvicesLossDialog(Context context) {
        super(context);
    }

    @Override
    protected View getView() {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_advice_ok,null,false);
        TextView tv_know = (TextView) mView.findViewById(R.id.tv_know);
        // With cancelable off, back presses and outside touches do not close it, so tv_know is the
        // user's way out.
        setCancelable(false);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return mView;
    }

    @Override
    public int getWidth(){
        // The cast truncates the fraction: a screen width of 1080 gives 864, and a width of 1081
        // gives 864 as well (864.8 truncated).
        return (int)(UIUtils.getScreenWidth() * 0.8);
    }

    @Override
    protected int getDialogStyleId(){
        return R.style.common_dialog_style;
    }
}
