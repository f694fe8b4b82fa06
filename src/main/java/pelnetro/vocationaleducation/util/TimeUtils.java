package pelnetro.vocationaleducation.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 毫秒时间戳转成 yyyy-MM-dd HH:mm:ss
     */
    public static String stampToDate(String s) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(Long.parseLong(s)));
    }

    /**
     * 判断当前时间是否在 [startTime, endTime] 内
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        return !nowTime.before(startTime) && !nowTime.after(endTime);
    }
}
