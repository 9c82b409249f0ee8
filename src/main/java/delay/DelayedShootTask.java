package delay;

import android.view.View;

import flc.ast.activity.VideoShootActivity;
import flc.ast.databinding.ActivityVideoShootBinding;

import java.io.File;

/**
 * Runs when the 3-second countdown of either record button ends: hides the countdown and starts
 * recording into path (nothing is recorded without a path). kind is not used.
 */
public final class DelayedShootTask implements Runnable {
    public final VideoShootActivity activity;
    public final String path;

    public DelayedShootTask(int kind, VideoShootActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        ActivityVideoShootBinding binding = activity.mDataBinding;
        // The countdown is hidden even when there is no path, so it never stays on screen.
        binding.tvCountdown.setVisibility(View.GONE);
        if (path != null) {
            // Recording continues into this file until something else stops it.
            binding.cameraView.takeVideoSnapshot(new File(path));
        }
    }
}
