/** Stand-in for ExoPlayer's MediaPeriod loading members (obfuscated library): buffered/next positions and loading. */
package media;

public interface MediaPeriod {
    long getBufferedPosition();

    long getNextLoadPosition();

    boolean isLoading();

    boolean continueLoading(long positionUs);

    void reevaluateBuffer(long positionUs);
}
