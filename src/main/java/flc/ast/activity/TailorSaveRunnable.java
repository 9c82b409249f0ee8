/*
 * Starts the trim save by handing a new TailorSaveCallback, which reads this runnable's activity,
 * to RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class TailorSaveRunnable implements Runnable {
    public final VideoTailorActivity activity;

    public TailorSaveRunnable(VideoTailorActivity videoTailorActivity) {
        this.activity = videoTailorActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new TailorSaveCallback(this));
    }
}
