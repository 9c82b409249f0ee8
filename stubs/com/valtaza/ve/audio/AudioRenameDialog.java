/** Stand-in for the maker's video-editor library rename dialog for an extracted audio file. */
package com.valtaza.ve.audio;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class AudioRenameDialog extends Dialog {
    public AudioRenameDialog(Context context) {
        super(context);
    }

    public static void onCancelClick(AudioRenameDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onConfirmClick(AudioRenameDialog dialog, View view) {
        dialog.dismiss();
    }

    /** The stand-in dialog has no name field to clear. */
    public static void onClearClick(AudioRenameDialog dialog, View view) {
    }
}
