// Stand-in for the kongzue DialogV3 library (not available from any registry): only what the app uses.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

/** Called when a dialog button is tapped; return true to keep the dialog open, false to dismiss it. */
public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
