/*
 * Starts the rotate save by handing a new RotateSaveCallback, which reads this task's activity, to
 * RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class SaveVideoTask implements Runnable {
    public final VideoRotateActivity activity;

    public SaveVideoTask(VideoRotateActivity videoRotateActivity) {
        this.activity = videoRotateActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new RotateSaveCallback(this));
    }
}
