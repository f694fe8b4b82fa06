/*
 * Static shortcuts to the screen width in pixels, read from the application's display metrics, and
 * to a short toast through ToastUtils.
 */
package pelnetro.vocationaleducation.base.util;

import pelnetro.vocationaleducation.base.BaseApplication;
import pelnetro.vocationaleducation.util.ToastUtils;

public class UIUtils {

    public static int getScreenWidth() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static void displayToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
