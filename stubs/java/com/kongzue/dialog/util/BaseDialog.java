// Stand-in for the unserved kongzue DialogV3 dialog base: holds the shown android dialog.
package com.kongzue.dialog.util;

import android.app.AlertDialog;

public abstract class BaseDialog {
    protected AlertDialog dialog;

    public void doDismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
