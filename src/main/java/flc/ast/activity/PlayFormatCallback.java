/*
 * Copies a video to a generated file with the chosen suffix in a background step. It then renames
 * the copy to the activity's new name, publishes it to public video storage and re-enables the
 * save button. Unlike the audio and picture callbacks, it saves no record entry.
 */
package flc.ast.activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.databinding.ActivityPlayFormatBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PlayFormatCallback implements RxUtil.Callback<String> {
    public final PlayFormatActivity activity;
    public final String suffix;
    public final String sourcePath;

    public PlayFormatCallback(PlayFormatActivity activity, String suffix, String sourcePath) {
        this.activity = activity;
        this.suffix = suffix;
        this.sourcePath = sourcePath;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        String dstPath = FileUtil.generateFilePath("/myTemp", this.suffix);
        FileUtils.copy(this.sourcePath, dstPath);
        emitter.onNext(dstPath);
    }

    @Override
    public void accept(@NonNull String path) {
        // getNewName is called twice, so it must give the same name both times for the published
        // path to match the renamed file.
        FileUtils.rename(path, PlayFormatActivity.getNewName(this.activity) + this.suffix);
        String s = PathUtils.getInternalAppFilesPath() + "/myTemp/" + PlayFormatActivity.getNewName(this.activity) + this.suffix;
        FileP2pUtil.copyPrivateVideoToPublic(this.activity.mContext, s);
        ((ActivityPlayFormatBinding) this.activity.mDataBinding).btnSave.setEnabled(true);
    }
}
