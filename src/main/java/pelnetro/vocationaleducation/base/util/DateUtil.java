/*
 * Formats a millisecond epoch time as yyyy-MM-dd HH:mm:ss in the default time zone, so 0 gives
 * 1970-01-01 08:00:00 at UTC+8, with a new formatter per call.
 */
package pelnetro.vocationaleducation.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    //毫秒时间戳转 yyyy-MM-dd HH:mm:ss
    public static String getDateToString(long milliseconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(milliseconds));
    }
}
