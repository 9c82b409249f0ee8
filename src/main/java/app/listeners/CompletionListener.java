/*
 * Resets a player screen when its MediaPlayer reaches the end of playback, with one action code
 * per activity. Each branch casts the stored activity to a concrete class, so the listener must be
 * built with the activity that matches its code, or onCompletion throws ClassCastException. Code 0
 * rewinds the audio player and marks it paused. The other codes reset the time label, seek bar and
 * play icon through that activity's data binding, seek to 1 ms and stop that activity's timer
 * through its own static helper.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.valtaza.ve.audio.AudioPlayerActivity;

import flc.ast.R;
import flc.ast.activity.AudioFormatActivity;
import flc.ast.activity.PlayFormatActivity;
import flc.ast.activity.TakeCompActivity;
import flc.ast.activity.VideoBgActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoSpliceActivity;
import flc.ast.activity.VideoTailorActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.activity.ViewTextActivity;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * 统一处理的播放完毕监听器
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * Selects the reset branch and never changes after construction.
     */
    private final int action;

    /**
     * Held as the common base type and cast to the concrete activity inside each branch.
     */
    private final BaseNoModelActivity activity;

    public CompletionListener(BaseNoModelActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Codes 0 to 12 each name one activity class. Every other value is treated as
        // ViewTextActivity.
        switch (action) {
            case 0:
                // Only this branch seeks to 0 ms; the others seek to 1 ms. The activity then
                // updates its own state to paused.
                mp.seekTo(0);
                ((AudioPlayerActivity) this.activity).playStateChange(false);
                break;
            case 1:
                // Cases 1 to 12 and the default repeat one sequence on their own binding type. The
                // time label becomes "00:00", the seek bar 0, and the play button shows the play
                // icon. Then the player rewinds and the timer stops.
                AudioFormatActivity audioFormatActivity = (AudioFormatActivity) this.activity;
                // The label is set to the fixed text 00:00 rather than formatted from the player
                // position.
                audioFormatActivity.mDataBinding.tvCurrentTime.setText("00:00");
                audioFormatActivity.mDataBinding.seekBar.setProgress(0);
                // Showing the play icon marks the paused state. seekTo does not restart playback,
                // so the user must press play again.
                audioFormatActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                // Seeks to 1 ms, not 0, before the timer is stopped.
                mp.seekTo(1);
                // Each activity names its stop helper differently. Copying a branch means picking
                // the right helper for that class.
                AudioFormatActivity.stopTimeFor(audioFormatActivity);
                break;
            // Same reset for PlayFormatActivity. Its timer stops through invokeStopTime.
            case 2:
                PlayFormatActivity playFormatActivity = (PlayFormatActivity) this.activity;
                playFormatActivity.mDataBinding.tvCurrentTime.setText("00:00");
                playFormatActivity.mDataBinding.seekBar.setProgress(0);
                playFormatActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                PlayFormatActivity.invokeStopTime(playFormatActivity);
                break;
            // Code 3 resets TakeCompActivity the same way.
            case 3:
                TakeCompActivity takeCompActivity = (TakeCompActivity) this.activity;
                takeCompActivity.mDataBinding.tvCurrentTime.setText("00:00");
                takeCompActivity.mDataBinding.seekBar.setProgress(0);
                takeCompActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                TakeCompActivity.stopTimeFor(takeCompActivity);
                break;
            // Code 4 resets VideoBgActivity.
            case 4:
                VideoBgActivity videoBgActivity = (VideoBgActivity) this.activity;
                videoBgActivity.mDataBinding.tvCurrentTime.setText("00:00");
                videoBgActivity.mDataBinding.seekBar.setProgress(0);
                videoBgActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoBgActivity.stopTimeFor(videoBgActivity);
                break;
            case 5:
                VideoCutActivity videoCutActivity = (VideoCutActivity) this.activity;
                // This branch writes to tvStartTime, not tvCurrentTime, so on the cut screen the
                // start label is the one that shows 00:00.
                videoCutActivity.mDataBinding.tvStartTime.setText("00:00");
                videoCutActivity.mDataBinding.seekBar.setProgress(0);
                videoCutActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                // The cut screen stops its timer through stopPlaybackTimer.
                VideoCutActivity.stopPlaybackTimer(videoCutActivity);
                break;
            // Code 6 resets VideoFilterActivity and stops its timer with stopPlayTimer.
            case 6:
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity) this.activity;
                videoFilterActivity.mDataBinding.tvCurrentTime.setText("00:00");
                videoFilterActivity.mDataBinding.seekBar.setProgress(0);
                videoFilterActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoFilterActivity.stopPlayTimer(videoFilterActivity);
                break;
            // Code 7 resets VideoFormatActivity and stops its timer with stopTimerOf.
            case 7:
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) this.activity;
                videoFormatActivity.mDataBinding.tvCurrentTime.setText("00:00");
                videoFormatActivity.mDataBinding.seekBar.setProgress(0);
                videoFormatActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoFormatActivity.stopTimerOf(videoFormatActivity);
                break;
            // Code 8 resets VideoRotateActivity.
            case 8:
                VideoRotateActivity videoRotateActivity = (VideoRotateActivity) this.activity;
                videoRotateActivity.mDataBinding.tvCurrentTime.setText("00:00");
                videoRotateActivity.mDataBinding.seekBar.setProgress(0);
                videoRotateActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoRotateActivity.stopTimeFor(videoRotateActivity);
                break;
            // Code 9 resets VideoSpeedActivity.
            case 9:
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) this.activity;
                videoSpeedActivity.mDataBinding.tvCurrentTime.setText("00:00");
                videoSpeedActivity.mDataBinding.seekBar.setProgress(0);
                videoSpeedActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoSpeedActivity.stopTimeFor(videoSpeedActivity);
                break;
            // Code 10 resets VideoSpliceActivity.
            case 10:
                VideoSpliceActivity videoSpliceActivity = (VideoSpliceActivity) this.activity;
                videoSpliceActivity.mDataBinding.tvCurrentTime.setText("00:00");
                videoSpliceActivity.mDataBinding.seekBar.setProgress(0);
                videoSpliceActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoSpliceActivity.stopTimeFor(videoSpliceActivity);
                break;
            // Code 11 resets VideoTailorActivity and stops updates with stopTimeUpdates.
            case 11:
                VideoTailorActivity videoTailorActivity = (VideoTailorActivity) this.activity;
                videoTailorActivity.mDataBinding.tvCurrentTime.setText("00:00");
                videoTailorActivity.mDataBinding.seekBar.setProgress(0);
                videoTailorActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoTailorActivity.stopTimeUpdates(videoTailorActivity);
                break;
            // Code 12 resets VideoUpendActivity with the same stopTimeUpdates naming.
            case 12:
                VideoUpendActivity videoUpendActivity = (VideoUpendActivity) this.activity;
                videoUpendActivity.mDataBinding.tvCurrentTime.setText("00:00");
                videoUpendActivity.mDataBinding.seekBar.setProgress(0);
                videoUpendActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoUpendActivity.stopTimeUpdates(videoUpendActivity);
                break;
            default:
                // The default also catches negative codes and codes above 12. With any activity
                // other than ViewTextActivity, a wrong code fails here with a ClassCastException.
                ViewTextActivity viewTextActivity = (ViewTextActivity) this.activity;
                viewTextActivity.mDataBinding.tvCurrentTime.setText("00:00");
                viewTextActivity.mDataBinding.seekBar.setProgress(0);
                viewTextActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                ViewTextActivity.stopTimeUpdates(viewTextActivity);
                break;
        }
    }
}
