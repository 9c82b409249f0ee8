/*
 * Starts the splice save by handing a new SpliceSaveCallback, which reads this task's activity, to
 * RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class DelayedSaveTask implements Runnable {
    public final VideoSpliceActivity activity;

    public DelayedSaveTask(VideoSpliceActivity videoSpliceActivity) {
        this.activity = videoSpliceActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new SpliceSaveCallback(this));
    }
}
