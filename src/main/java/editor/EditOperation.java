package editor;

import android.os.Handler;
import android.os.Looper;

import VideoHandle.OnEditorListener;

import flc.ast.activity.AudioFormatActivity;
import flc.ast.activity.DispatchRunnable;

import load.LoadListener;

/**
 * Editor callback chosen by kind. The constructor arguments are kept as suffixOrOutPath (2nd),
 * target (3rd) and outPathOrListener (4th).
 * <ul>
 * <li>12: (suffix, AudioFormatActivity, outPath): results go to the activity through
 * DispatchRunnable on the main thread, progress to the conversion dialog.</li>
 * <li>3: (outPath, VideoEditorProvider, LoadListener): results are relayed to the listener through
 * the provider's handler.</li>
 * </ul>
 */
public class EditOperation implements OnEditorListener {
    public final int kind;
    public final Object target;
    public final Object outPathOrListener;
    public final Object suffixOrOutPath;

    public EditOperation(int kind, Object suffixOrOutPath, Object target, Object outPathOrListener) {
        this.kind = kind;
        this.suffixOrOutPath = suffixOrOutPath;
        this.target = target;
        this.outPathOrListener = outPathOrListener;
    }

    /**
     * Kind 12 gets a new main-looper handler on each call. Every other kind reads the provider's
     * handler, which must be set before any callback arrives.
     */
    private Handler handler() {
        if (kind == 12) {
            return new Handler(Looper.getMainLooper());
        }
        return ((VideoEditorProvider) target).handler;
    }

    @Override
    public void onSuccess() {
        if (kind == 12) {
            Handler handler = handler();
            // Both are posted to the same handler, so result 0 always runs before state 2.
            handler.post(new DispatchRunnable(0, this));
            // the dialog then shows its finished state
            handler.post(new DispatchRunnable(2, this));
            return;
        }
        // For the listener kinds, the second constructor argument is the output path.
        final String outPath = (String) suffixOrOutPath;
        final LoadListener listener = (LoadListener) outPathOrListener;
        handler().post(() -> listener.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        if (kind == 12) {
            handler().post(new DispatchRunnable(1, this));
            return;
        }
        final LoadListener listener = (LoadListener) outPathOrListener;
        handler().post(listener::onFailure);
    }

    @Override
    public void onProgress(float progress) {
        // Truncated, not rounded: 0.999 gives 99, so 100 appears only when progress reaches 1.0.
        final int percent = (int) (progress * 100);
        if (kind == 12) {
            final AudioFormatActivity activity = (AudioFormatActivity) target;
            handler().post(() -> {
                AudioFormatActivity.getPbFormat(activity).setProgress(percent);
                AudioFormatActivity.getDialogFormatPro(activity).setText(percent + "%");
            });
            return;
        }
        final LoadListener listener = (LoadListener) outPathOrListener;
        handler().post(() -> listener.onProgress(percent));
    }
}
