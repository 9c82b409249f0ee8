/*
 * Shows one countdown number on the shoot screen. It makes the countdown label visible and then
 * sets its text to the stored count. Both type branches do the same work, so type does not change
 * what appears.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.databinding.ActivityVideoShootBinding;

public final class CountdownTickTask implements Runnable {
    public final int type;
    public final VideoShootActivity activity;
    /**
     * The number written into the label. It is set once in the constructor.
     */
    public final int count;

    public CountdownTickTask(VideoShootActivity videoShootActivity, int i, int i2) {
        this.type = i2;
        this.activity = videoShootActivity;
        this.count = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                VideoShootActivity videoShootActivity = this.activity;
                ((ActivityVideoShootBinding) videoShootActivity.mDataBinding).tvCountdown.setVisibility(View.VISIBLE);
                ((ActivityVideoShootBinding) videoShootActivity.mDataBinding).tvCountdown.setText(this.count + "");
                return;
            default:
                VideoShootActivity videoShootActivity2 = this.activity;
                ((ActivityVideoShootBinding) videoShootActivity2.mDataBinding).tvCountdown.setVisibility(View.VISIBLE);
                ((ActivityVideoShootBinding) videoShootActivity2.mDataBinding).tvCountdown.setText(this.count + "");
                return;
        }
    }
}
