/*
 * When run, starts a VideoFilterCopyCallback through RxUtil; the callback reaches the activity
 * through this task's activity field.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoFilterSaveTask implements Runnable {
    public final VideoFilterActivity activity;

    @Override
    public void run() {
        RxUtil.create(new VideoFilterCopyCallback(this));
    }

    public VideoFilterSaveTask(VideoFilterActivity videoFilterActivity) {
        activity = videoFilterActivity;
    }
}
