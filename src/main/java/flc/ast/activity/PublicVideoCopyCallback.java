/*
 * Copies the video at VideoUpendActivity.videoPath into public storage through RxUtil. When that
 * finishes, it closes the progress dialog, shows a "saved" toast and schedules a TickTask 500 ms
 * later.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class PublicVideoCopyCallback implements RxUtil.Callback {

    public final VideoCopyTask task;

    public PublicVideoCopyCallback(final VideoCopyTask task) {
        super();
        this.task = task;
    }

    @Override
    public final void doBackground(final ObservableEmitter observableEmitter) {
        FileP2pUtil.copyPrivateVideoToPublic(this.task.activity.mContext, VideoUpendActivity.videoPath);
        // An empty string is emitted only to report that the copy is done.
        observableEmitter.onNext("");
    }

    @Override
    public final void accept(final Object o) {
        this.task.activity.dismissDialog();
        ToastUtils.showShort(R.string.saved_to_album);
        // The no-argument Handler posts to the looper of the thread running accept.
        new Handler().postDelayed(new TickTask(this, 10), 500L);
    }
}
