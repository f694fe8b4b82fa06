/*
 * Application subclass whose getInstance casts the stored base instance, plus a helper that asks
 * for external storage read and write permission. The permission check stops at the first missing
 * permission and requests both together with request code 1, so the result arrives in that
 * activity's onRequestPermissionsResult.
 */
package pelnetro.vocationaleducation.base;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

public class MyApplication extends BaseApplication {

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both permissions are always requested together, even when only one of them is missing.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static MyApplication getInstance() {
        return (MyApplication) BaseApplication.getInstance();
    }

    //检查并申请读写存储权限
    public static void verifyStoragePermissions(Activity activity) {
        for (String permission : PERMISSIONS_STORAGE) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                return;
            }
        }
    }
}
