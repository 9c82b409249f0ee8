package callback;

import editor.EditOperation;
import editor.VideoEditorProvider;

import load.LoadListener;

/**
 * EditOperation kind 3 under the name its callers use: relays an editor job's progress (percent),
 * output path or failure to the listener on the provider's handler (the main thread).
 */
public final class ExecListener extends EditOperation {
    public ExecListener(int kind, String outPath, VideoEditorProvider provider, LoadListener listener) {
        // Any kind but 12 takes the listener path, since EditOperation only tests for 12.
        super(kind, outPath, provider, listener);
    }
}
