/*
 * Centered dialog telling the user a resource must be bought before viewing, with a confirm text
 * that only closes it. The layout is built in getView for BaseDialog, and the width is 80% of the
 * screen.
 */
package pelnetro.vocationaleducation.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelnetro.vocationaleducation.base.util.UIUtils;

/**
 * des 付费资源提示
 */
public class PayDialog extends BaseDialog {

    public PayDialog(Context context) {
        super(context);
    }

    @Override
    protected View getView() {
        // 16dp in pixels: density 3 gives 48px, used around the root and the message. The confirm
        // text gets half of it above.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView info = new TextView(context);
        info.setText("该资源为付费资源，购买后才能查看");
        info.setTextColor(Color.BLACK);
        info.setGravity(Gravity.CENTER);
        info.setPadding(0, pad, 0, pad);
        root.addView(info);
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setTextColor(Color.parseColor("#3D8BFF"));
        sure.setGravity(Gravity.CENTER);
        sure.setPadding(0, pad / 2, 0, 0);
        // Clicking the confirm text only dismisses the dialog; no purchase action or callback is
        // started.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(sure);
        return root;
    }

    @Override
    public int getWidth() {
        // On a 1080px-wide screen this is 864px; the cast truncates any fraction.
        return (int) (UIUtils.getScreenWidth() * 0.8);
    }
}
