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
import flc.ast.databinding.ActivityAudioFormatBinding;
import flc.ast.databinding.ActivityPlayFormatBinding;
import flc.ast.databinding.ActivityTakeCompBinding;
import flc.ast.databinding.ActivityVideoBgBinding;
import flc.ast.databinding.ActivityVideoCutBinding;
import flc.ast.databinding.ActivityVideoFilterBinding;
import flc.ast.databinding.ActivityVideoFormatBinding;
import flc.ast.databinding.ActivityVideoRotateBinding;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import flc.ast.databinding.ActivityVideoSpliceBinding;
import flc.ast.databinding.ActivityVideoTailorBinding;
import flc.ast.databinding.ActivityVideoUpendBinding;
import flc.ast.databinding.ActivityViewTextBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * 统一处理的播放完毕监听器
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * 0 is AudioPlayerActivity, 1 to 12 are the activities cast in case order below, and any other
     * value is ViewTextActivity. A mismatched activity throws ClassCastException at the cast.
     */
    private final int action;

    private final BaseNoModelActivity activity;

    public CompletionListener(BaseNoModelActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Called when playback reaches the end. No branch restarts playback; each one leaves the
     * player near its start for the next play.
     */
    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (action) {
            case 0:
                // Only the audio player rewinds exactly to 0 and reports the stopped state. It
                // touches no bound views.
                mp.seekTo(0);
                ((AudioPlayerActivity) this.activity).playStateChange(false);
                break;
            case 1:
                // Cases 1 to 12 and the default repeat one sequence on their own binding type. The
                // time label becomes "00:00", the seek bar 0, and the play button a literal image
                // resource id shared by all of them. Then the player rewinds and the timer stops.
                AudioFormatActivity audioFormatActivity = (AudioFormatActivity) this.activity;
                ((ActivityAudioFormatBinding) audioFormatActivity.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityAudioFormatBinding) audioFormatActivity.mDataBinding).seekBar.setProgress(0);
                ((ActivityAudioFormatBinding) audioFormatActivity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_play);
                // Rewinds to 1 ms, not 0. Every branch except case 0 uses the same offset, so
                // change them together.
                mp.seekTo(1);
                // Each activity names its stop method differently, so a new case must call that
                // activity's own one.
                AudioFormatActivity.stopTimeFor(audioFormatActivity);
                break;
            case 2:
                // Same sequence on PlayFormatActivity, whose stop method is invokeStopTime.
                PlayFormatActivity playFormatActivity = (PlayFormatActivity) this.activity;
                ((ActivityPlayFormatBinding) playFormatActivity.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityPlayFormatBinding) playFormatActivity.mDataBinding).seekBar.setProgress(0);
                ((ActivityPlayFormatBinding) playFormatActivity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                PlayFormatActivity.invokeStopTime(playFormatActivity);
                break;
            case 3:
                // TakeCompActivity, VideoBgActivity, VideoFilterActivity, VideoRotateActivity,
                // VideoSpeedActivity and VideoSpliceActivity share stopTimeFor with
                // AudioFormatActivity.
                TakeCompActivity takeCompActivity = (TakeCompActivity) this.activity;
                ((ActivityTakeCompBinding) takeCompActivity.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityTakeCompBinding) takeCompActivity.mDataBinding).seekBar.setProgress(0);
                ((ActivityTakeCompBinding) takeCompActivity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                TakeCompActivity.stopTimeFor(takeCompActivity);
                break;
            case 4:
                VideoBgActivity videoBgActivity = (VideoBgActivity) this.activity;
                ((ActivityVideoBgBinding) videoBgActivity.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityVideoBgBinding) videoBgActivity.mDataBinding).seekBar.setProgress(0);
                ((ActivityVideoBgBinding) videoBgActivity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoBgActivity.stopTimeFor(videoBgActivity);
                break;
            case 5:
                // VideoCutActivity stops through stopPlaybackTimer; the reset views are the same
                // as above.
                VideoCutActivity videoCutActivity = (VideoCutActivity) this.activity;
                ((ActivityVideoCutBinding) videoCutActivity.mDataBinding).tvStartTime.setText("00:00");
                ((ActivityVideoCutBinding) videoCutActivity.mDataBinding).seekBar.setProgress(0);
                ((ActivityVideoCutBinding) videoCutActivity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoCutActivity.stopPlaybackTimer(videoCutActivity);
                break;
            case 6:
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity) this.activity;
                ((ActivityVideoFilterBinding) videoFilterActivity.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityVideoFilterBinding) videoFilterActivity.mDataBinding).seekBar.setProgress(0);
                ((ActivityVideoFilterBinding) videoFilterActivity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoFilterActivity.stopPlayTimer(videoFilterActivity);
                break;
            case 7:
                // VideoFormatActivity uses stopTimerOf.
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) this.activity;
                ((ActivityVideoFormatBinding) videoFormatActivity.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityVideoFormatBinding) videoFormatActivity.mDataBinding).seekBar.setProgress(0);
                ((ActivityVideoFormatBinding) videoFormatActivity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoFormatActivity.stopTimerOf(videoFormatActivity);
                break;
            case 8:
                VideoRotateActivity videoRotateActivity = (VideoRotateActivity) this.activity;
                ((ActivityVideoRotateBinding) videoRotateActivity.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityVideoRotateBinding) videoRotateActivity.mDataBinding).seekBar.setProgress(0);
                ((ActivityVideoRotateBinding) videoRotateActivity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoRotateActivity.stopTimeFor(videoRotateActivity);
                break;
            case 9:
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) this.activity;
                ((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).seekBar.setProgress(0);
                ((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoSpeedActivity.stopTimeFor(videoSpeedActivity);
                break;
            case 10:
                VideoSpliceActivity videoSpliceActivity = (VideoSpliceActivity) this.activity;
                ((ActivityVideoSpliceBinding) videoSpliceActivity.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityVideoSpliceBinding) videoSpliceActivity.mDataBinding).seekBar.setProgress(0);
                ((ActivityVideoSpliceBinding) videoSpliceActivity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoSpliceActivity.stopTimeFor(videoSpliceActivity);
                break;
            case 11:
                // Cases 11, 12 and the default all stop through stopTimeUpdates.
                VideoTailorActivity videoTailorActivity = (VideoTailorActivity) this.activity;
                ((ActivityVideoTailorBinding) videoTailorActivity.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityVideoTailorBinding) videoTailorActivity.mDataBinding).seekBar.setProgress(0);
                ((ActivityVideoTailorBinding) videoTailorActivity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoTailorActivity.stopTimeUpdates(videoTailorActivity);
                break;
            case 12:
                VideoUpendActivity videoUpendActivity = (VideoUpendActivity) this.activity;
                ((ActivityVideoUpendBinding) videoUpendActivity.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityVideoUpendBinding) videoUpendActivity.mDataBinding).seekBar.setProgress(0);
                ((ActivityVideoUpendBinding) videoUpendActivity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                VideoUpendActivity.stopTimeUpdates(videoUpendActivity);
                break;
            // Every action not listed lands here, including negative values and 13 upward, so the
            // activity must be a ViewTextActivity.
            default:
                // The cast comes before any binding access, so a wrong type fails before any view
                // is reset.
                ViewTextActivity viewTextActivity = (ViewTextActivity) this.activity;
                ((ActivityViewTextBinding) viewTextActivity.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityViewTextBinding) viewTextActivity.mDataBinding).seekBar.setProgress(0);
                ((ActivityViewTextBinding) viewTextActivity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_play);
                mp.seekTo(1);
                ViewTextActivity.stopTimeUpdates(viewTextActivity);
                break;
        }
    }
}
