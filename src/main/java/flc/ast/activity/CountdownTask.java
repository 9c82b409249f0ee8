package flc.ast.activity;

/**
 * Type 0 runs the record button's countdown. Any other value runs the alt-record countdown on the
 * given activity.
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
                VideoShootActivity.runRecordCountdown(this.activity);
                return;
            default:
                VideoShootActivity.runAltRecordCountdown(this.activity);
                return;
        }
    }
}
