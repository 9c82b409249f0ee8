/*
 * Follows up a FilterTaskHolder built by StickerExportCallback and picks one of two outcomes by
 * action. Action 0 clears the sticker text, points the static ViewTextActivity.videoPath at the
 * holder's output, then reloads the video view and starts it. Any other action leaves the video
 * alone and shows a short toast. Both paths dismiss the dialog and re-enable the save control.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.imgedit.view.TextStickerView;

import flc.ast.R;

import app.task.FilterTaskHolder;

public final class VideoLoadRunnable implements Runnable {
    public final int action;
    public final FilterTaskHolder holder;

    public VideoLoadRunnable(FilterTaskHolder filterTaskHolder, int i) {
        this.action = i;
        this.holder = filterTaskHolder;
    }

    @Override
    public final void run() {
        int i = this.action;
        if (i == 0) {
            FilterTaskHolder holder = this.holder;
            // holder.owner is cast to StickerExportCallback, so this only works with holders
            // built from that callback, as StickerExportCallback.accept does.
            final StickerExportCallback callback = (StickerExportCallback) holder.owner;
            callback.activity.dismissDialog();
            final TextStickerView textStickerView = callback.activity.mDataBinding.stickerView;
            if (textStickerView.m != null) {
                textStickerView.m.setText(null);
            } else {
                textStickerView.setText(null);
            }
            // Overwrites the shared static path, so later steps such as ViewTextCopyCallback
            // read the new file.
            ViewTextActivity.videoPath = holder.outputPathOrSuffix;
            callback.activity.mDataBinding.ivSave.setEnabled(true);
            callback.activity.mDataBinding.videoView.setVideoPath(ViewTextActivity.videoPath);
            // Rewinds to 1 ms and resets the play icon before start, so the icon and the playback
            // state agree.
            callback.activity.mDataBinding.videoView.seekTo(1);
            callback.activity.mDataBinding.ivPlay.setImageResource(R.drawable.azn);
            callback.activity.mDataBinding.videoView.start();
        } else {
            FilterTaskHolder holder2 = this.holder;
            // The same cast applies here, so an action other than 0 also needs a
            // StickerExportCallback owner.
            StickerExportCallback callback2 = (StickerExportCallback) holder2.owner;
            callback2.activity.dismissDialog();
            callback2.activity.mDataBinding.ivSave.setEnabled(true);
            ToastUtils.showShort(R.string.bl);
        }
    }
}
