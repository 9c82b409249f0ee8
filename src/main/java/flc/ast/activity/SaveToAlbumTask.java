/*
 * Copies the video selected in PlayLocalActivity into the given folder under a generated .mp4
 * name. It then dismisses the progress dialog, shows a saved-to-album toast and posts a follow-up
 * action 500 ms later.
 */
package flc.ast.activity;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.task.ActionRunnable;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveToAlbumTask implements RxUtil.Callback<String> {
    public final PlayLocalActivity activity;
    public final String folder;

    public SaveToAlbumTask(PlayLocalActivity activity, String folder) {
        this.activity = activity;
        this.folder = folder;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        // Other callers pass "/myTemp" as the folder. The copy gets a generated name ending in .mp4.
        String dstPath = FileUtil.generateFilePath(this.folder, ".mp4");
        FileUtils.copy(PlayLocalActivity.getSelPath(this.activity), dstPath);
        // The empty signal is sent whatever copy returns, so accept always reports the save as
        // done.
        emitter.onNext("");
    }

    @Override
    public void accept(@NonNull String o) {
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.tip_is_save_album);
        new Handler().postDelayed(new ActionRunnable(this, 19), 500L);
    }
}
