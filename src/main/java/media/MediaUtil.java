package media;

/**
 * Media helpers of the editor screens.
 */
public final class MediaUtil {
    private MediaUtil() {
    }

    /**
     * Length of the media file in ms (0 when it cannot be read).
     */
    public static long getDuration(String path) {
        // The fully qualified name is needed because this class has the same simple name.
        return stark.common.basic.utils.MediaUtil.getDuration(path);
    }
}
