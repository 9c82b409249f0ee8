package common;

import media.VideoEditor;

/**
 * The one VideoEditor the converter screens share.
 */
public final class EditorHolder {
    /**
     * Created once when the class loads and shared by every screen that reads it.
     */
    public static VideoEditor editor = new VideoEditor();

    private EditorHolder() {
    }
}
