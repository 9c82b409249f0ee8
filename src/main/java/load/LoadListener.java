package load;

/**
 * Result callbacks of a video job (edit, merge, cut): progress in percent, the output path on
 * success, or a failure. MultiAdListener and VideoCutListener implement it.
 */
public interface LoadListener {
    void onSuccess(String path);

    /**
     * Carries no cause, so callers cannot tell one failure from another.
     */
    void onFailure();

    void onProgress(int progress);
}
