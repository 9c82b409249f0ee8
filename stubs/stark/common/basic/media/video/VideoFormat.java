/* Stand-in (stubs/) for the maker's stark library: VideoFormat. */
package stark.common.basic.media.video;

/** Stand-in for the maker's library enum VideoFormat: video containers and their file suffix. */
public enum VideoFormat {
    MP4(".mp4"),
    AVI(".avi"),
    MKV(".mkv"),
    THREE_GP(".3gp"),
    MOV(".mov");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    /** The file suffix, with the leading dot. */
    public String getSuffix() {
        return suffix;
    }
}
