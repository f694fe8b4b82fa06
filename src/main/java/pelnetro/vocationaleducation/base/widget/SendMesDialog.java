/*
 * Full-width input dialog anchored at the bottom, with a text field and a send text. On send, the
 * input is trimmed. Empty text shows a toast and keeps the dialog open; otherwise the text goes to
 * the listener, if any, and the dialog closes. The keyboard is asked to appear when the window
 * shows.
 */
package pelnetro.vocationaleducation.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelnetro.vocationaleducation.base.util.UIUtils;

/**
 * des 底部评论输入框: 点击发送把文字交给监听
 */
public class SendMesDialog extends BaseDialog {

    /**
     * This is optional; with none set, sending still closes the dialog and the text is dropped.
     */
    private OnTextSendListener mOnTextSendListener;

    public SendMesDialog(Context context) {
        super(context);
    }

    @Override
    protected View getView() {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        final EditText input = new EditText(context);
        input.setHint("说点什么吧");
        // Zero width with weight 1 lets the field take all the space the send text leaves.
        root.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView send = new TextView(context);
        send.setText("发送");
        send.setTextColor(Color.parseColor("#3D8BFF"));
        send.setPadding(pad, pad, 0, pad);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the trim, input made only of spaces counts as empty, and the listener
                // gets the trimmed text: "  hi " arrives as "hi".
                String text = input.getText().toString().trim();
                if (text.isEmpty()) {
                    UIUtils.displayToast("请输入内容");
                    return;
                }
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(text);
                }
                dismiss();
            }
        });
        root.addView(send);
        // getView runs from onCreate, once the window exists, so this soft input mode is in place
        // for the first display.
        if (getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return root;
    }

    @Override
    public int getWidth() {
        return UIUtils.getScreenWidth();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * The listener is read at click time, so it can be set before or after the dialog is shown.
     */
    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    public interface OnTextSendListener {
        void onTextSend(String text);
    }
}
