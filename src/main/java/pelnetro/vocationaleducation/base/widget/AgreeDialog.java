/*
 * A consent dialog that cannot be cancelled and shows the user agreement and privacy policy
 * notices as styled HTML text. Tapping either notice opens UserActivity on the matching page.
 * Neither button reports its result directly: each one dismisses the dialog and posts a UserEvent
 * on RxBus, with the text "go" for tv_go and "out" for tv_out. Whatever listens on the bus tells
 * the two apart by that string.
 */
package pelnetro.vocationaleducation.base.widget;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.util.UIUtils;
import pelnetro.vocationaleducation.ui.home.user.enent.UserEvent;
import pelnetro.vocationaleducation.ui.login.UserActivity;

public class AgreeDialog extends BaseDialog{

    private TextView mTv_info;

    public AgreeDialog(Context context) {
        super(context);
    }

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_agree_show,null,false);
        TextView tv_out = (TextView) view.findViewById(R.id.tv_out);
        mTv_info = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_go = (TextView) view.findViewById(R.id.tv_go);
        TextView text1 = (TextView) view.findViewById(R.id.text1);
        TextView text2 = (TextView) view.findViewById(R.id.text2);
        // Html.fromHtml turns each &nbsp entity into a space, which indents the paragraph. The
        // font tag colours the agreement title.
        String info = "&nbsp &nbsp &nbsp 请您了解,您需要登录成为今饭碗用户后方可使用本软件（关于登录,您可参考 <font color=\"#2347F9\">《今饭碗用户协议》</font>)。";
        text1.setText(Html.fromHtml(info));
        String info2 = "&nbsp &nbsp &nbsp 关于您个人信息的相关问题请详见（关于登录,您可参考 <font color=\"#2347F9\">《今饭碗隐私政策》</font>全文,请您认真阅读并充分理解,如您同意我们的政策内容,请点击同意并继续使用本软件。我们会不断完善技术和安全管理,保护您的个人信息。";
        text2.setText(Html.fromHtml(info2));
        // With back and outside taps blocked, the user has to pick one of the two buttons to
        // leave.
        setCancelable(false);
        // 跳转到用户协议(0)或隐私政策(1)页面
        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context comes from the result of calling getView() here, not from the view
                // built earlier.
                UserActivity.toActivity(getView().getContext(),0);
            }
        });
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserActivity.toActivity(getView().getContext(),1);
            }
        });
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first, then UserEvent("go") goes out. Subscribers receive only
                // that string, not the dialog itself.
                dismiss();
                RxBus.getDefault().post(new UserEvent("go"));
            }
        });
        tv_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // This mirrors tv_go but posts "out", so one event type carries both choices.
                RxBus.getDefault().post(new UserEvent("out"));
            }
        });
        return view;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public int getWidth(){
        // The dialog is 80% of the screen width, truncated: a width of 1080 gives 864.
        return (int)(UIUtils.getScreenWidth() * 0.8);
    }

    @Override
    protected int getDialogStyleId(){
        return R.style.common_dialog_style;
    }
}
