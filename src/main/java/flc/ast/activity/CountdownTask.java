package flc.ast.activity;

/**
 * Type 0 hides the countdown. Any other value starts recording on the given activity.
 */
public final class CountdownTask implements Runnable {
    public final int type;
    public final VideoShootActivity activity;

    public CountdownTask(VideoShootActivity videoShootActivity, int i) {
        this.type = i;
        this.activity = videoShootActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                VideoShootActivity.hideCountdown(this.activity);
                return;
            default:
                VideoShootActivity.beginRecording(this.activity);
                return;
        }
    }
}
