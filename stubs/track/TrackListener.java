/** Stand-in for a library track view callback: seeking and the end of a seek (both optional). */
package track;

public interface TrackListener {
    default void onSeek(long position) {
    }

    default void onSeekEnd(long position) {
    }
}
