package cutter;

/**
 * Range callbacks of the clip track view: a handle drag gives the new left and right bounds, a drag
 * of the whole range gives its new start and end (all in ms).
 */
public interface CutProgressListener {
    /**
     * Values are the new absolute bounds in ms, not offsets from the previous ones.
     */
    void onRangeChanged(long left, long right);

    void onPositionChanged(long start, long end);
}
