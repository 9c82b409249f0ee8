/*
 * Copies the video at the static ViewTextActivity.videoPath into public storage in doBackground.
 * accept then dismisses the host's dialog, shows a short toast and schedules TickTask 500 ms
 * later.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class ViewTextCopyCallback implements RxUtil.Callback {
    public final ViewTextTask host;

    public ViewTextCopyCallback(ViewTextTask viewTextTask) {
        this.host = viewTextTask;
    }

    @Override
    public final void accept(Object obj) {
        this.host.activity.dismissDialog();
        ToastUtils.showShort(R.string.bu);
        new Handler().postDelayed(new TickTask(this, 12), 500L);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        FileP2pUtil.copyPrivateVideoToPublic(this.host.activity.mContext, ViewTextActivity.videoPath);
        // The emitted empty string only signals completion, and accept ignores its value.
        observableEmitter.onNext("");
    }
}
