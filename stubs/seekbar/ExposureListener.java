/** Stand-in for the maker's camera-kit library seek bar callback (used for exposure). */
package seekbar;

public interface ExposureListener {
    void onProgressChanged(SeekBarView seekBar, float progress, boolean fromUser);
}
