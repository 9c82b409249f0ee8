package media;

/**
 * One picture or video found by MediaScanner, with the checked flag the pickers toggle.
 */
public class MediaItem {
    private final String uri;
    private final String path;
    private final String name;
    private final long duration;
    /**
     * The only mutable field; it stays false until setChecked is called.
     */
    private boolean checked;

    /**
     * Values are stored as given, with no null or range checks.
     */
    public MediaItem(String uri, String path, String name, long duration) {
        this.uri = uri;
        this.path = path;
        this.name = name;
        this.duration = duration;
    }

    /** Content uri of the MediaStore row, as a string. */
    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    /** Length in ms; 0 for pictures. */
    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
