package flc.ast.activity;

/**
 * One video file of an album folder; {@code selected} marks it in manage mode.
 */
public class VideoItem {
    public String path;
    /**
     * Starts false, because the constructor sets only the path.
     */
    public boolean selected;

    public VideoItem(String path) {
        this.path = path;
    }
}
