/*
 * Keeps the Application instance in a static field set in onCreate; getInstance returns null until
 * then.
 */
package pelnetro.vocationaleducation.base;

import android.app.Application;

/**
 * des 应用基类, 提供全局 Context
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
