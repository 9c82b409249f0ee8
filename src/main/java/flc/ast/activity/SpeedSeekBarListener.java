/*
 * Handles two kinds of seek bar on the speed screen, chosen by type. Type 0 turns a user drag into
 * a playback speed between 0.25 and 4.0 over 100 steps, stores it on the activity and shows it in
 * tvSpeed. Any other type seeks the video view to the bar's progress when the drag ends.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import flc.ast.databinding.ActivityVideoSpeedBinding;

import stark.common.basic.utils.ProgressConvertUtil;

public final class SpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final VideoSpeedActivity activity;

    public SpeedSeekBarListener(VideoSpeedActivity videoSpeedActivity, int i) {
        this.type = i;
        this.activity = videoSpeedActivity;
    }

    private void handleProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    private void handleStartTracking(SeekBar seekBar) {
    }

    private void handleStopTracking(SeekBar seekBar) {
    }

    private void handleTrackingEnded(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
            case 0:
                // Only changes made by the user count. A setProgress call from code passes false
                // and leaves the speed unchanged.
                if (z) {
                    float progress2value = ProgressConvertUtil.progress2value(i, 0.25f, 4.0f, 100);
                    VideoSpeedActivity videoSpeedActivity = this.activity;
                    VideoSpeedActivity.setSpeed(videoSpeedActivity, progress2value);
                    ((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).tvSpeed.setText(VideoSpeedActivity.getSpeed(videoSpeedActivity) + "");
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Neither kind of bar reacts when a drag starts.
        switch (this.type) {
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            // The speed bar does nothing when a drag ends; its value is already applied while
            // dragging.
            case 0:
                return;
            default:
                ((ActivityVideoSpeedBinding) this.activity.mDataBinding).videoView.seekTo(seekBar.getProgress() * 1000);
                return;
        }
    }
}
