/*
 * A Runnable that starts VideoBgSaveCallback through RxUtil.create, passing itself so the callback
 * can reach the activity.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoBgSaveTask implements Runnable {
    public final VideoBgActivity activity;

    public VideoBgSaveTask(VideoBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new VideoBgSaveCallback(this));
    }
}
