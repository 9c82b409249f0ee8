/*
 * Saves a converted video in two steps. doBackground copies sourcePath to a new file generated
 * under /myTemp with the suffix and emits that path. accept then renames the copy to newName plus
 * suffix, copies the renamed file to public storage, stores a record for it and re-enables the
 * start button.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;


import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoFormatSaveCallback implements RxUtil.Callback<String> {
    public final String suffix;
    public final VideoFormatActivity activity;
    public final String sourcePath;

    @Override
    public void accept(String path) {
        // suffix is appended to newName here and again below, so both uses give the same name.
        FileUtils.rename(path, VideoFormatActivity.getNewName(this.activity) + this.suffix);
        // The path is built from the same newName and suffix passed to FileUtils.rename, under /myTemp.
        String renamedPath = PathUtils.getInternalAppFilesPath() + "/myTemp/" + VideoFormatActivity.getNewName(this.activity) + this.suffix;
        VideoFormatActivity videoFormatActivity = this.activity;
        FileP2pUtil.copyPrivateVideoToPublic(videoFormatActivity.mContext, renamedPath);
        VideoFormatActivity.saveRecordOf(this.activity, renamedPath);
        this.activity.mDataBinding.ivStart.setEnabled(true);
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        // The source file is left untouched; the emitted copy is the one that accept renames.
        String generateFilePath = FileUtil.generateFilePath("/myTemp", this.suffix);
        FileUtils.copy(this.sourcePath, generateFilePath);
        e.onNext(generateFilePath);
    }

    public VideoFormatSaveCallback(VideoFormatActivity videoFormatActivity, String suffix, String sourcePath) {
        this.activity = videoFormatActivity;
        this.suffix = suffix;
        this.sourcePath = sourcePath;
    }
}
