/*
 * Runnable that, when run, starts copying VideoUpendActivity's current video to public storage
 * through PublicVideoCopyCallback.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoCopyTask implements Runnable {

    public final VideoUpendActivity activity;

    public VideoCopyTask(final VideoUpendActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new PublicVideoCopyCallback(this));
    }
}
