/*
 * Base for dialogs that build their content in code. Subclasses supply the view through getView
 * and may override getWidth and getGravity, which onCreate applies to the window after setting the
 * content. Every subclass uses the common_dialog_style theme.
 */
package pelnetro.vocationaleducation.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import pelnetro.vocationaleducation.R;

/**
 * des 对话框基类: 第一次 show() 时才调用 getView() 创建内容
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Kept so that subclasses can build views from it in getView.
     */
    protected Context context;

    public BaseDialog(Context context) {
        super(context, R.style.common_dialog_style);
        this.context = context;
    }

    protected abstract View getView();

    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }

    public int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getView());
        Window window = getWindow();
        if (window != null) {
            // Attributes are written after setContentView so the subclass's width and gravity
            // replace the theme's; height is always wrap content.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getWidth();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = getGravity();
            window.setAttributes(lp);
        }
    }
}
