/*
 * Handles a playback failure on the audio player page by showing a short toast and telling the
 * activity that playback has stopped.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.audio.AudioPlayerActivity;

/**
 * 音频播放页播放失败
 */
public final class AudioPlayerErrorListener implements MediaPlayer.OnErrorListener {

    private final AudioPlayerActivity activity;

    public AudioPlayerErrorListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        ToastUtils.showShort("播放出错");
        this.activity.playStateChange(false);
        // Returning false marks the error as unhandled, so MediaPlayer then calls its completion
        // listener, if one is set.
        return false;
    }
}
