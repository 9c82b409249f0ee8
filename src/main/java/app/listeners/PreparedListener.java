/*
 * Reacts when a MediaPlayer finishes preparing, with the action code choosing the screen. Code 0
 * starts audio playback and marks the audio player as playing. Any other code passes the video's
 * width and height to ViewTextActivity without starting playback, so that activity must be the
 * target.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.valtaza.ve.audio.AudioPlayerActivity;

import flc.ast.activity.ViewTextActivity;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * 统一处理的准备事件监听器
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    private final int action;

    private final BaseNoModelActivity activity;

    public PreparedListener(BaseNoModelActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (action) {
            case 0:
                mp.start();
                ((AudioPlayerActivity) activity).playStateChange(true);
                break;
            default:
                // These dimensions are only valid once the player is prepared. For media with no
                // video track they read 0.
                int videoWidth = mp.getVideoWidth();
                ViewTextActivity tarr = (ViewTextActivity) activity;
                ViewTextActivity.setVideoWidth(tarr, videoWidth);
                ViewTextActivity.setVideoHeight(tarr, mp.getVideoHeight());
                break;
        }
    }
}
