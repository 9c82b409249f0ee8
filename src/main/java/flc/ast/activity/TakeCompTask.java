/*
 * A Runnable that starts TakeCompCallback through RxUtil.create. The callback reads this task's
 * activity and mode, and the mode picks the save destination.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class TakeCompTask implements Runnable {
    public final TakeCompActivity activity;
    // 0: system gallery, 1: public album, 2: private album
    public final int mode;

    public TakeCompTask(TakeCompActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        RxUtil.create(new TakeCompCallback(this));
    }
}
