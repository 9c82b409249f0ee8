/*
 * Routes a click in the audio rename dialog to the dialog's static cancel, confirm or clear
 * handler, chosen by the action code given at construction.
 */
package app.listeners;

import android.view.View;

import com.valtaza.ve.audio.AudioRenameDialog;

/**
 * 音频重命名弹窗的点击事件处理
 */
public final class AudioRenameClickListener implements View.OnClickListener {

    private final int action;

    private final AudioRenameDialog dialog;

    public AudioRenameClickListener(AudioRenameDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Code 0 cancels and code 1 confirms. Every other value, not just 2, clears.
        switch (action) {
            case 0:
                AudioRenameDialog.onCancelClick(dialog, v);
                break;
            case 1:
                AudioRenameDialog.onConfirmClick(dialog, v);
                break;
            default:
                AudioRenameDialog.onClearClick(dialog, v);
                break;
        }
    }
}
