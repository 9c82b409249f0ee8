/*
 * When run, starts the copy of the cut video by handing RxUtil.create a CopyVideoCallback built
 * from this task.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

/**
 * 复制任务
 */
public final class CopyVideoRunnable implements Runnable {
    public final VideoCutActivity activity;
    public CopyVideoRunnable(VideoCutActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        RxUtil.create(new CopyVideoCallback(this));
    }
}
