// Stand-in for the kongzue DialogV3 library (not available from any registry): only what the app uses.
package com.kongzue.dialog.util;

import androidx.appcompat.app.AlertDialog;

/** Base of the stand-in dialogs: holds the shown AlertDialog. */
public abstract class BaseDialog {
    protected AlertDialog dialog;

    /** The underlying AlertDialog (null before it is shown). */
    public AlertDialog getAlertDialog() {
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
