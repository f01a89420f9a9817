// Stand-in for the kongzue DialogV3 library (not available from any registry): only what the app uses.
package com.kongzue.dialog.v3;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

/** A title/message dialog with an ok and a cancel button, shown as a plain AlertDialog. */
public class MessageDialog extends BaseDialog {
    private OnDialogButtonClickListener onOkButtonClickListener;

    public static MessageDialog show(AppCompatActivity context, String title, String message,
                                     String okButton, String cancelButton) {
        final MessageDialog md = new MessageDialog();
        md.dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, null)  // real handler set below, after show()
                .setNegativeButton(cancelButton, (d, which) -> d.dismiss())
                .create();
        md.dialog.show();
        // Set on the button itself so that a listener returning true can keep the dialog open.
        Button ok = md.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        ok.setOnClickListener(v -> {
            OnDialogButtonClickListener l = md.onOkButtonClickListener;
            if (l == null || !l.onClick(md, v)) md.dismiss();
        });
        return md;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        this.onOkButtonClickListener = listener;
        return this;
    }
}
