/* Stand-in (stubs/) for the maker's stark library: AudioFormat. */
package stark.common.basic.media.audio;

/** Stand-in for the maker's library enum AudioFormat: audio containers and their file suffix. */
public enum AudioFormat {
    MP3(".mp3"),
    WAV(".wav"),
    AAC(".aac"),
    FLAC(".flac"),
    M4A(".m4a");

    private final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }

    /** The file suffix, with the leading dot. */
    public String getSuffix() {
        return suffix;
    }
}
