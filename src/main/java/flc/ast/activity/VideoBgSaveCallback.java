/*
 * Publishes the processed video at VideoBgActivity.outPath to public storage in a background step.
 * It then dismisses the dialog, shows a success toast and posts a follow-up action 500 ms later.
 */
package flc.ast.activity;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import app.task.ActionRunnable;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoBgSaveCallback implements RxUtil.Callback<String> {
    public final VideoBgSaveTask task;

    public VideoBgSaveCallback(VideoBgSaveTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        FileP2pUtil.copyPrivateVideoToPublic(this.task.activity.mContext, VideoBgActivity.outPath);
        // The empty signal is sent whatever the copy returned, so the success toast always
        // follows.
        emitter.onNext("");
    }

    @Override
    public void accept(@NonNull String o) {
        this.task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        new Handler().postDelayed(new ActionRunnable(this, 24), 500);
    }
}
