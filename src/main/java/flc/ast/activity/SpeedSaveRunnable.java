/*
 * Starts the speed save by handing a new SpeedSaveCallback, which reads this runnable's activity,
 * to RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class SpeedSaveRunnable implements Runnable {
    public final VideoSpeedActivity activity;

    public SpeedSaveRunnable(VideoSpeedActivity videoSpeedActivity) {
        this.activity = videoSpeedActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new SpeedSaveCallback(this));
    }
}
