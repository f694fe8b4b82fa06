/*
 * A single regular-expression check for mainland mobile numbers, used before a code is sent or
 * registration starts.
 */
package pelnetro.vocationaleducation.ui.home.login.util;

import java.util.regex.Pattern;

public class SystemUtils {
    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    public static boolean isChinaPhoneLegal(String str) {
        return str != null && Pattern.matches("^1[3-9]\\d{9}$", str);
    }
}
