/*
 * Copies the video at VideoCutActivity.cutPath to public storage in doBackground and emits one
 * item. accept then closes the activity's dialog and shows two toasts, the second 500 ms later.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 复制处理
 */
public final class CopyVideoCallback implements RxUtil.Callback {

    /**
     * Gives access to the activity for its context, its dialog and its strings.
     */
    public final CopyVideoRunnable task;

    public CopyVideoCallback(CopyVideoRunnable task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        FileP2pUtil.copyPrivateVideoToPublic(task.activity.mContext, VideoCutActivity.cutPath);
        e.onNext("");
    }

    @Override
    public void accept(Object o) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.saved_to_album);
        // new Handler() binds to the looper of the thread that calls accept, so accept must run on
        // a thread that has one.
        new Handler().postDelayed(() -> {
           ToastUtils.showShort(task.activity.getString(R.string.copy_position, "Public/Sample/Video"));
        }, 500);
    }
}
