package callback;

import VideoHandle.OnEditorListener;

import editor.VideoEditorProvider;

import load.LoadListener;

/**
 * Relays an editor job's progress (percent), output path or failure to the listener on the
 * provider's handler (the main thread). Kind 3 is the only kind in use.
 */
public final class ExecListener implements OnEditorListener {
    public final int kind;
    public final String outPath;
    public final VideoEditorProvider provider;
    public final LoadListener listener;

    public ExecListener(int kind, String outPath, VideoEditorProvider provider, LoadListener listener) {
        this.kind = kind;
        this.outPath = outPath;
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        provider.handler.post(() -> listener.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        provider.handler.post(listener::onFailure);
    }

    @Override
    public void onProgress(float progress) {
        final int percent = (int) (progress * 100);
        provider.handler.post(() -> listener.onProgress(percent));
    }
}
