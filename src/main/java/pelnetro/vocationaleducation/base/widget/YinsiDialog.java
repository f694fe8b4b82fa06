/*
 * Non-cancelable privacy-policy dialog built like UserDialog, with the same layout, WebView and
 * button handling, except that the page comes from a remote address. Both buttons dismiss the
 * dialog and post a UserEvent on the RxBus, and show then titles the label that getView stored.
 */
package pelnetro.vocationaleducation.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.util.UIUtils;
import pelnetro.vocationaleducation.ui.home.user.enent.UserEvent;

public class YinsiDialog extends BaseDialog {

    private TextView mTv_info;

    public YinsiDialog(Context context) {
        super(context);
    }


    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_show, null, false);
        TextView tvOut = (TextView) view.findViewById(R.id.tv_out);
        WebView webView = (WebView) view.findViewById(R.id.webview);
        mTv_info = (TextView) view.findViewById(R.id.tv_title);
        TextView tvGo = (TextView) view.findViewById(R.id.tv_go);
        // Needs network access, and loadUrl returns at once while the page loads in the
        // background.
        webView.loadUrl("http://app.example/privacy/ys.html");
        // Back and outside taps are ignored, leaving tv_go and tv_out as the only exits.
        setCancelable(false);
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Posts the same UserEvent strings as UserDialog, so a subscriber cannot tell from
                // the event which dialog answered.
                RxBus.getDefault().post(new UserEvent("go"));
            }
        });

        tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                RxBus.getDefault().post(new UserEvent("out"));
            }
        });
        return view;
    }


    @Override
    public void show() {
        super.show();
        mTv_info.setText("隐私政策");
    }

    @Override
    public int getWidth() {
        return (int) (UIUtils.getScreenWidth() * 0.8);
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }
}
