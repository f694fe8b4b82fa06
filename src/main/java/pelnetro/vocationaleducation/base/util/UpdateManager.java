/*
 * Shows a fixed update notice dialog in the given Context.
 */
package pelnetro.vocationaleducation.base.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * des 版本更新提示
 */
public class UpdateManager {

    private final Context mContext;

    public UpdateManager(Context context) {
        mContext = context;
    }

    /**
     * A new dialog appears on every call; the OK button has no listener, so it only closes the
     * dialog.
     */
    public void checkUpdateInfo() {
        new AlertDialog.Builder(mContext)
                .setTitle("版本更新")
                .setMessage("发现新版本, 请更新后使用")
                .setPositiveButton("确定", null)
                .show();
    }
}
