package pelnetro.vocationaleducation.util;

public class StringUtils {

    /**
     * @return 为 null 或全是空白字符时为 true
     */
    public static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    /**
     * @return 为 null 或 trim 后为空时为 true
     */
    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
