/*
 * Saves a spliced video in two steps. doBackground copies VideoSpliceActivity.videoPath from
 * private to public storage and emits one empty value. accept then dismisses the activity's
 * dialog, shows the success toast and posts TickTask with type 6 to run after 500 ms.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class SpliceSaveCallback implements RxUtil.Callback {
    public final DelayedSaveTask task;

    public SpliceSaveCallback(DelayedSaveTask delayedSaveTask) {
        this.task = delayedSaveTask;
    }

    @Override
    public final void accept(Object obj) {
        this.task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        new Handler().postDelayed(new TickTask(this, 6), 500L);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        DelayedSaveTask delayedSaveTask = this.task;
        FileP2pUtil.copyPrivateVideoToPublic(delayedSaveTask.activity.mContext, VideoSpliceActivity.videoPath);
        observableEmitter.onNext("");
    }
}
