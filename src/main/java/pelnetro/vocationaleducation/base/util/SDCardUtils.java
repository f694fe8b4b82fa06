/*
 * Reads the app's own versionName from the package manager, giving an empty string when it is null
 * or the lookup throws.
 */
package pelnetro.vocationaleducation.base.util;

import android.content.Context;

public class SDCardUtils {

    //当前应用版本名
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
