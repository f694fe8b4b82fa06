// Stand-in for the unserved kongzue DialogV3 message dialog: an android AlertDialog with OK/cancel buttons that call the given listeners.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {
    public static MessageDialog show(Context context, String title, String message, String okButton, String cancelButton) {
        MessageDialog d = new MessageDialog();
        d.dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okButton, null).setNegativeButton(cancelButton, null).create();
        d.dialog.show();
        return d;
    }

    private MessageDialog setButton(int which, String text, final OnDialogButtonClickListener listener) {
        Button button = dialog.getButton(which);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null || !listener.onClick(MessageDialog.this, v)) doDismiss();
            }
        });
        return this;
    }

    public MessageDialog setOkButton(String text, OnDialogButtonClickListener listener) {
        return setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
    }

    public MessageDialog setCancelButton(String text, OnDialogButtonClickListener listener) {
        return setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
    }
}
