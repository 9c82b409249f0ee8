/*
 * Applies a filter task's outcome to its VideoFilterActivity, and both branches close the dialog
 * first. Code 0 replaces the static videoPath with the holder's output and replays it. Any other
 * code stops the play timer and shows a failure toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoFilterBinding;

import app.task.FilterTaskHolder;

/**
 * 滤镜处理结果
 */
public final class FilterResultRunnable implements Runnable {
    public final FilterTaskHolder holder;
    public final  int resultCode;
    public FilterResultRunnable(FilterTaskHolder holder, int resultCode) {
        this.resultCode = resultCode;
        this.holder = holder;
    }
    @Override
    public void run() {
        // Only 0 counts as success; every other code, negative or positive, falls to default.
        switch (resultCode) {
            case 0:
                // holder.owner must be a VideoFilterActivity, or this cast throws
                // ClassCastException.
                VideoFilterActivity activity = (VideoFilterActivity)holder.owner;
                activity.dismissDialog();
                // The timer stops before the source changes and restarts only after start(), which
                // keeps it off the old video.
                VideoFilterActivity.stopPlayTimer(activity);
                VideoFilterActivity.videoPath = holder.outputPathOrSuffix;
                ToastUtils.showShort(activity.getString(R.string.edit_success));
                ((ActivityVideoFilterBinding) activity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_pause);
                ((ActivityVideoFilterBinding) activity.mDataBinding).videoView.setVideoPath(VideoFilterActivity.videoPath);
                ((ActivityVideoFilterBinding) activity.mDataBinding).videoView.seekTo(1);
                ((ActivityVideoFilterBinding) activity.mDataBinding).videoView.start();
                VideoFilterActivity.startPlayTimer(activity);
                break;
            default:
                ((VideoFilterActivity)holder.owner).dismissDialog();
                VideoFilterActivity.stopPlayTimer((VideoFilterActivity)holder.owner);
                ToastUtils.showShort(R.string.video_filter_failed);
                break;
        }
    }
}
