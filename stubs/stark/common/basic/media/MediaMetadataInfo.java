/* Stand-in (stubs/) for the maker's stark library: MediaMetadataInfo. */
package stark.common.basic.media;

/** Stand-in for the maker's library class MediaMetadataInfo: facts read from a media file. */
public class MediaMetadataInfo {
    public long duration;
    public int sampleRate;

    public int getSampleRate() {
        return sampleRate;
    }
}
