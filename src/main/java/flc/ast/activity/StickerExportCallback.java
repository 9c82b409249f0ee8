/*
 * Turns the sticker overlay of ViewTextActivity into a video edit in two steps. doBackground draws
 * the stickerView into a bitmap, writes it as a PNG to a temp path kept in savedPath, and emits
 * whether the save worked. accept then burns that PNG onto the video at ViewTextActivity.videoPath
 * with EpEditor, writes to a second temp file and hands the result to a FilterTaskHolder.
 * savedPath is shared state, so accept relies on doBackground having run first.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import app.task.FilterTaskHolder;

public final class StickerExportCallback implements RxUtil.Callback {
    public final ViewTextActivity activity;
    public String savedPath;

    public StickerExportCallback(ViewTextActivity viewTextActivity) {
        this.activity = viewTextActivity;
    }

    @Override
    public final void accept(Object obj) {
        ViewTextActivity viewTextActivity;
        // On a false result nothing is drawn or exported here.
        if (((Boolean) obj).booleanValue()) {
            // The assignment inside the first argument runs before getVideoHeight reads
            // viewTextActivity, so both sizes come from this.activity and the image is placed at
            // 0,0 with the video's width and height.
            EpDraw epDraw = new EpDraw(savedPath, 0, 0, ViewTextActivity.getVideoWidth(viewTextActivity = this.activity), ViewTextActivity.getVideoHeight(viewTextActivity), false);
            epDraw.setRotate(0.0d);
            String generateFilePath = FileUtil.generateFilePath("/myTemp", viewTextActivity.getString(R.string.bt));
            EpVideo epVideo = new EpVideo(ViewTextActivity.videoPath);
            epVideo.addDraw(epDraw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(generateFilePath), new FilterTaskHolder(this, generateFilePath, 21, false));
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        ViewTextActivity viewTextActivity = this.activity;
        Bitmap bitmap = ImageUtils.view2Bitmap(viewTextActivity.mDataBinding.stickerView);
        String generateFilePath = FileUtil.generateFilePath("/myTemp", viewTextActivity.getString(R.string.bw));
        this.savedPath = generateFilePath;
        observableEmitter.onNext(Boolean.valueOf(ImageUtils.save(bitmap, FileUtils.getFileByPath(generateFilePath), Bitmap.CompressFormat.PNG)));
    }
}
