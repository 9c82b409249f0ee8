package media;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands editor results, which arrive on a background thread, over to the main thread.
 */
public class VideoEditor {
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
