/*
 * Saves the recorded video at TakeCompActivity.videoPath to a destination chosen by the task's
 * mode, then reports the outcome. doBackground encodes the result as the string "failed" or an
 * empty string. accept dismisses the progress dialog and picks a toast from that string and the
 * mode.
 */
package flc.ast.activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class TakeCompCallback implements RxUtil.Callback<String> {
    public final TakeCompTask task;

    public TakeCompCallback(TakeCompTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        TakeCompTask task_ = this.task;
        boolean failed = false;
        // Mode 0 counts as failed when publishing returns null. Modes 1 and 2 count as failed when
        // the copy to a generated .mp4 in their album folder returns false.
        if (task_.mode == 0) {
            failed = FileP2pUtil.copyPrivateVideoToPublic(task_.activity.mContext, TakeCompActivity.videoPath) == null;
        } else if (task_.mode == 1) {
            String file2 = FileUtil.generateFilePath("/AlbumPublic", ".mp4");
            failed = !FileUtils.copy(TakeCompActivity.videoPath, file2);
        } else if (task_.mode == 2) {
            String file2 = FileUtil.generateFilePath("/AlbumPrivacy", ".mp4");
            failed = !FileUtils.copy(TakeCompActivity.videoPath, file2);
        }
        // The signal is emitted for every mode, so the dialog is dismissed even when mode is
        // outside 0 to 2 and nothing was copied; "" means no copy failed.
        emitter.onNext(failed ? "failed" : "");
    }

    @Override
    public void accept(@NonNull String o) {
        // Dismissing first closes the dialog on both branches. A mode outside 0 to 2 gets no toast
        // at all.
        this.task.activity.dismissDialog();
        if (!o.isEmpty()) {
            ToastUtils.showShort(R.string.save_failed);
            return;
        }
        if (this.task.mode == 0) {
            ToastUtils.showShort(R.string.save_system_video_suc);
        } else if (this.task.mode == 1) {
            ToastUtils.showShort(R.string.tip_is_save_pub);
        } else if (this.task.mode == 2) {
            ToastUtils.showShort(R.string.tip_is_save_pri);
        }
    }
}
