package seek;

import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import flc.ast.activity.AudioFormatActivity;
import flc.ast.activity.TakeCompActivity;
import flc.ast.activity.VideoBgActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoSpliceActivity;
import flc.ast.activity.VideoTailorActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.activity.ViewTextActivity;

import stark.common.basic.utils.TimeUtil;

/**
 * Seek bar listener of the player screens. When the user drags the bar, the screen's player jumps
 * to that position and the current-time label follows. kind picks the screen: 1 AudioFormat
 * (progress in ms, the bar's max is the audio length in ms), 3 TakeComp, 4 VideoBg, 5 VideoCut,
 * 6 VideoFilter, 7 VideoFormat, 8 VideoRotate, 9 VideoSplice, 10 VideoTailor, 11 VideoUpend,
 * 12 ViewText (progress in seconds, as those screens set the max in seconds).
 */
public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Typed Object: the cast below is picked by kind, so a kind paired with the wrong screen
     * throws ClassCastException on the first drag.
     */
    public final Object activity;
    public final int kind;

    public ProgressSeekListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by the screens' own timers must not seek the player again.
        if (!fromUser) {
            return;
        }
        // The audio bar already counts milliseconds, so progress goes to the player unscaled.
        if (kind == 1) {
            AudioFormatActivity audio = (AudioFormatActivity) activity;
            AudioFormatActivity.getPlayer(audio).seekTo(progress);
            audio.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(progress));
            return;
        }
        VideoView videoView;
        TextView timeView;
        // Kind 2 has no case; it and every other unlisted kind fall to the default branch and are
        // cast to ViewTextActivity.
        switch (kind) {
            case 3:
                videoView = ((TakeCompActivity) activity).mDataBinding.videoView;
                timeView = ((TakeCompActivity) activity).mDataBinding.tvCurrentTime;
                break;
            case 4:
                videoView = ((VideoBgActivity) activity).mDataBinding.videoView;
                timeView = ((VideoBgActivity) activity).mDataBinding.tvCurrentTime;
                break;
            case 5:
                videoView = ((VideoCutActivity) activity).mDataBinding.videoView;
                // On the cut screen the drag moves the start-time label, not a current-time label.
                timeView = ((VideoCutActivity) activity).mDataBinding.tvStartTime;
                break;
            case 6:
                videoView = ((VideoFilterActivity) activity).mDataBinding.videoView;
                timeView = ((VideoFilterActivity) activity).mDataBinding.tvCurrentTime;
                break;
            case 7:
                videoView = ((VideoFormatActivity) activity).mDataBinding.videoView;
                timeView = ((VideoFormatActivity) activity).mDataBinding.tvCurrentTime;
                break;
            case 8:
                videoView = ((VideoRotateActivity) activity).mDataBinding.videoView;
                timeView = ((VideoRotateActivity) activity).mDataBinding.tvCurrentTime;
                break;
            case 9:
                videoView = ((VideoSpliceActivity) activity).mDataBinding.videoView;
                timeView = ((VideoSpliceActivity) activity).mDataBinding.tvCurrentTime;
                break;
            case 10:
                videoView = ((VideoTailorActivity) activity).mDataBinding.videoView;
                timeView = ((VideoTailorActivity) activity).mDataBinding.tvCurrentTime;
                break;
            case 11:
                videoView = ((VideoUpendActivity) activity).mDataBinding.videoView;
                timeView = ((VideoUpendActivity) activity).mDataBinding.tvCurrentTime;
                break;
            default:
                videoView = ((ViewTextActivity) activity).mDataBinding.videoView;
                timeView = ((ViewTextActivity) activity).mDataBinding.tvCurrentTime;
                break;
        }
        // The video bars count seconds, the players take milliseconds.
        videoView.seekTo(progress * 1000);
        // 1000L makes the label's value a long, for example progress 75 gives 75000 ms.
        timeView.setText(TimeUtil.getMmss(progress * 1000L));
    }

    /**
     * Seeking happens while dragging, in onProgressChanged, so start and stop need no work.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
