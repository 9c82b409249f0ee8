/*
 * Saves a rotated video in two steps. doBackground copies VideoRotateActivity.videoPath from
 * private to public storage and emits one empty value. accept then dismisses the activity's
 * dialog, shows the success toast and posts TickTask with type 1 to run after 500 ms.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class RotateSaveCallback implements RxUtil.Callback {
    public final SaveVideoTask task;

    public RotateSaveCallback(SaveVideoTask saveVideoTask) {
        this.task = saveVideoTask;
    }

    @Override
    public final void accept(Object obj) {
        this.task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        new Handler().postDelayed(new TickTask(this, 1), 500L);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        SaveVideoTask saveVideoTask = this.task;
        FileP2pUtil.copyPrivateVideoToPublic(saveVideoTask.activity.mContext, VideoRotateActivity.videoPath);
        observableEmitter.onNext("");
    }
}
