/*
 * Saves a picture under the extension chosen in PicFormatActivity. A background step copies the
 * source to a generated file. The main step then renames it, deletes the File passed to the
 * constructor, records and publishes the result and shows a success toast. getNewName and
 * getSelFormat are read on each use, so both must stay unchanged from doBackground until accept
 * ends.
 */
package flc.ast.activity;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;

import app.task.ActionRunnable;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicFormatCallback implements RxUtil.Callback<String> {
    public final PicFormatActivity activity;
    public final String sourcePath;
    public final File file;

    public PicFormatCallback(PicFormatActivity activity, String sourcePath, File file) {
        this.activity = activity;
        this.sourcePath = sourcePath;
        this.file = file;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        // getSelFormat supplies the extension for the generated name. sourcePath here is the copy
        // source, not the target name.
        String dstPath = FileUtil.generateFilePath("/myTemp", PicFormatActivity.getSelFormat(this.activity));
        FileUtils.copy(this.sourcePath, dstPath);
        emitter.onNext(dstPath);
    }

    @Override
    public void accept(@NonNull String path) {
        FileUtils.rename(path, PicFormatActivity.getNewName(this.activity) + PicFormatActivity.getSelFormat(this.activity));
        // The path is rebuilt rather than taken from the rename. It names the saved file only when
        // the generated copy lies in the myTemp directory of the internal files path.
        String s = PathUtils.getInternalAppFilesPath() + "/myTemp/" + PicFormatActivity.getNewName(this.activity) + PicFormatActivity.getSelFormat(this.activity);
        this.file.delete();
        PicFormatActivity.saveRecordFromPath(this.activity, s);
        FileP2pUtil.copyPrivateImgToPublic(this.activity.mContext, s);
        ToastUtils.showShort(this.activity.getText(R.string.save_success));
        // The follow-up action runs 500 ms after the toast, on the looper of the thread that
        // builds this Handler.
        new Handler().postDelayed(new ActionRunnable(this, 17), 500L);
    }
}
