/*
 * Copies a chosen audio file to a generated file with a new extension in a background step, then
 * renames, records and publishes it. The constructor fixes the activity, target suffix and source
 * path. doBackground emits the copy's generated path, and accept receives that path, finishes the
 * save and re-enables the save button.
 */
package flc.ast.activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.databinding.ActivityAudioFormatBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class AudioFormatCallback implements RxUtil.Callback<String> {
    public final AudioFormatActivity activity;
    public final String suffix;
    public final String sourcePath;

    public AudioFormatCallback(AudioFormatActivity activity, String suffix, String sourcePath) {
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
        // getNewName is read twice, here and in the rebuilt path below. It must return the same
        // name both times, or the recorded and published path will not match the renamed file.
        FileUtils.rename(path, AudioFormatActivity.getNewName(this.activity) + this.suffix);
        String s = PathUtils.getInternalAppFilesPath() + "/myTemp/" + AudioFormatActivity.getNewName(this.activity) + this.suffix;
        AudioFormatActivity.saveRecordFromPath(this.activity, s);
        FileP2pUtil.copyPrivateAudioToPublic(this.activity.mContext, s);
        ((ActivityAudioFormatBinding) this.activity.mDataBinding).btnSave.setEnabled(true);
    }
}
