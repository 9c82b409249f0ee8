package compress;

import VideoHandle.OnEditorListener;

import app.task.FilterTaskHolder;

import flc.ast.activity.VideoFormatActivity;

import media.VideoEditor;

/**
 * Listener of the video converter's compression. Progress and failure go to the holder
 * (FilterTaskHolder kind 20); on success the dialog shows 100% and the file at outPath is saved
 * under the new name with the suffix the holder carries. kind is not used.
 */
public class CompressListener implements OnEditorListener {
    private final String outPath;
    private final VideoEditor editor;
    private final FilterTaskHolder holder;

    /**
     * kind is accepted but not kept.
     */
    public CompressListener(int kind, String outPath, VideoEditor editor, FilterTaskHolder holder) {
        this.outPath = outPath;
        this.editor = editor;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        final VideoFormatActivity activity = (VideoFormatActivity) holder.owner;
        final String suffix = holder.outputPathOrSuffix;
        // Rounds to exactly 100, so the dialog shows 100% before the save is queued.
        holder.onProgress(1f);
        // The activity and suffix come from the holder because this listener keeps only the output
        // path.
        editor.post(() -> VideoFormatActivity.saveVideoOf(activity, outPath, suffix));
    }

    @Override
    public void onFailure() {
        holder.onFailure();
    }

    @Override
    public void onProgress(float progress) {
        holder.onProgress(progress);
    }
}
