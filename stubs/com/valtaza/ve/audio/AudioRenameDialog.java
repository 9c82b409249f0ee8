/** Stand-in for the maker's video-editor library rename dialog for an extracted audio file. */
package com.valtaza.ve.audio;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class AudioRenameDialog extends Dialog {
    public EditText etName;

    public AudioRenameDialog(Context context) {
        super(context);
    }

    public static void onCancelClick(AudioRenameDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onConfirmClick(AudioRenameDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onClearClick(AudioRenameDialog dialog, View view) {
        if (dialog.etName != null) {
            dialog.etName.setText("");
        }
    }
}
