/*
 * Saves a speed-changed video in two steps. doBackground copies VideoSpeedActivity.speedPath from
 * private to public storage and emits one empty value. accept then dismisses the activity's
 * dialog, shows the success toast and posts TickTask with type 4 to run after 500 ms.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class SpeedSaveCallback implements RxUtil.Callback {
    public final SpeedSaveRunnable task;

    public SpeedSaveCallback(SpeedSaveRunnable speedSaveRunnable) {
        this.task = speedSaveRunnable;
    }

    @Override
    public final void accept(Object obj) {
        this.task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        new Handler().postDelayed(new TickTask(this, 4), 500L);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        SpeedSaveRunnable speedSaveRunnable = this.task;
        FileP2pUtil.copyPrivateVideoToPublic(speedSaveRunnable.activity.mContext, VideoSpeedActivity.speedPath);
        observableEmitter.onNext("");
    }
}
