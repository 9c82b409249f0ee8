/* Stand-in (stubs/) for the VideoHandle (EpMedia-style ffmpeg) library: OnEditorListener. */
package VideoHandle;

/**
 * Stand-in for the EpMedia-style editor callback of the maker's VideoHandle library. Callbacks
 * arrive on the editor's worker thread.
 */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** Progress of the running job, 0 to 1. */
    void onProgress(float progress);
}
