/*
 * Finishes a background-change job on the owning VideoBgActivity. Mode 0 stores the output path,
 * plays the new video from its start and starts the timer. Any other mode only closes the dialog
 * and shows a retry message.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import app.task.FilterTaskHolder;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoBgBinding;

public final class VideoBgTask implements Runnable {
    // 0: background change finished, otherwise it failed
    public final int mode;
    public final FilterTaskHolder holder;

    public VideoBgTask(FilterTaskHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void run() {
        FilterTaskHolder holder = this.holder;
        switch (this.mode){
            case 0:
                // holder.owner must be a VideoBgActivity, or this cast throws.
                VideoBgActivity activity = (VideoBgActivity) holder.owner;
                activity.dismissDialog();
                // outPath is static and shared. VideoBgSaveCallback publishes whatever this line
                // sets, so it must be written before any save runs and before the video view loads
                // it.
                VideoBgActivity.outPath = holder.outputPathOrSuffix;
                ((ActivityVideoBgBinding) activity.mDataBinding).videoView.setVideoPath(VideoBgActivity.outPath);
                ((ActivityVideoBgBinding) activity.mDataBinding).videoView.seekTo(1);
                ((ActivityVideoBgBinding) activity.mDataBinding).ivPlay.setImageResource(R.mipmap.kaishi);
                ((ActivityVideoBgBinding) activity.mDataBinding).videoView.start();
                VideoBgActivity.startTimeFor(activity);
                ToastUtils.showShort(R.string.save_system_video_suc);
                break;
            default:
                ((VideoBgActivity) this.holder.owner).dismissDialog();
                ToastUtils.showShort(R.string.edit_error_retry);
                break;
        }
    }
}
