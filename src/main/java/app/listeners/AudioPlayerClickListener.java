/*
 * Routes a click on an audio player view to one of four static handlers on AudioPlayerActivity.
 * The handler is picked by the action code fixed at construction, so one class can back several
 * buttons.
 */
package app.listeners;

import android.view.View;

import com.valtaza.ve.audio.AudioPlayerActivity;

/**
 * 统一处理的点击事件监听器
 */
public final class AudioPlayerClickListener implements View.OnClickListener {

    private final int action;

    private final AudioPlayerActivity activity;

    public AudioPlayerClickListener(AudioPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0, 1 and 2 pick back, play and rename. Any other value, not only 3, falls through
        // to save.
        switch (action) {
            case 0:
                AudioPlayerActivity.onBackClick(activity, v);
                break;
            case 1:
                AudioPlayerActivity.onPlayClick(activity, v);
                break;
            case 2:
                AudioPlayerActivity.onRenameClick(activity, v);
                break;
            default:
                AudioPlayerActivity.onSaveClick(activity, v);
                break;
        }
    }
}
