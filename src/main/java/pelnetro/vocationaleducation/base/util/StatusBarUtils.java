/*
 * Helpers that measure the status bar and let window content extend beneath it.
 */
package pelnetro.vocationaleducation.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        // The height comes from the platform dimen status_bar_height; if that resource is not
        // found, the result is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 沉浸式状态栏: 内容延伸到状态栏下
     *
     * @param useThemeColor 保留主题的状态栏颜色, 否则透明
     * @param darkText      状态栏使用深色文字
     */
    public static void setStatusBar(Activity activity, boolean useThemeColor, boolean darkText) {
        Window window = activity.getWindow();
        // Translucent status is cleared and system bar backgrounds are enabled so that
        // setStatusBarColor takes effect. The layout flags let content reach under the bar while
        // keeping insets stable.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText) {
            // LIGHT_STATUS_BAR switches the status bar icons and text to dark, for light
            // backgrounds.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (!useThemeColor) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
