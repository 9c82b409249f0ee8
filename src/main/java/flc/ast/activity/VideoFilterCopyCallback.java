/*
 * Copies the filtered video at VideoFilterActivity.videoPath to public storage in doBackground and
 * emits an empty string as a signal. accept ignores that value: it closes the activity's dialog,
 * shows a saved toast, and after 500 ms posts an ActionRunnable built with this callback.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.task.ActionRunnable;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoFilterCopyCallback implements RxUtil.Callback<String> {
    public final VideoFilterSaveTask task;

    @Override
    public void accept(String str) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.saved_to_album);
        new Handler().postDelayed(new ActionRunnable(this, 28), 500);
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        VideoFilterActivity videoFilterActivity = task.activity;
        FileP2pUtil.copyPrivateVideoToPublic(videoFilterActivity.mContext, VideoFilterActivity.videoPath);
        e.onNext("");
    }

    public VideoFilterCopyCallback(VideoFilterSaveTask videoFilterSaveTask) {
        task = videoFilterSaveTask;
    }
}
