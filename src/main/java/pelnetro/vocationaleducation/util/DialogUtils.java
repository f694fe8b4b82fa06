package pelnetro.vocationaleducation.util;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.afollestad.materialdialogs.MaterialDialog;

public class DialogUtils {

    /**
     * 显示自定义布局的对话框
     */
    public static MaterialDialog showCustomDialog(Context context, @LayoutRes int layoutId) {
        return new MaterialDialog.Builder(context).customView(layoutId, false).show();
    }
}
