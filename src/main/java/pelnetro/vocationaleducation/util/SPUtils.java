package pelnetro.vocationaleducation.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import pelnetro.vocationaleducation.base.BaseApplication;

/**
 * 应用默认的 SharedPreferences
 */
public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils() {
        sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
    }

    public static SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    /**
     * @return 保存的值，没有时为 null
     */
    public String getString(String key) {
        return sp.getString(key, null);
    }

    /**
     * value 为 null 时删除该键
     */
    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
