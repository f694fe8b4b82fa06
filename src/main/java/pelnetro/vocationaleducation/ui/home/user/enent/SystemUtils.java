package pelnetro.vocationaleducation.ui.home.user.enent;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;

public class SystemUtils {

    private static ArrayList<String> mPkgs;

    /**
     * 跳转到应用商店中该应用的详情页
     * @param appId 应用id
     * @param marketPackage 指定的应用商店包名
     */
    public static void launchAppDetail(Context context, final String appId, final String marketPackage) {
        try {
            // A null or empty appId returns at once and starts nothing.
            if (TextUtils.isEmpty(appId)) return;
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage);
            }
            // Needed because the Context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取当前进程名
     */
    public static String getAppProcessName(Context context) {
        //注意:pid能够唯一标识一个进程，名字不一定唯一
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        // Returns an empty string, not null, when no running process has this pid.
        return "";
    }
}
