package bean;

/**
 * One choice in the resolution, bitrate and frame-rate lists of the video converter.
 */
public class FormatItem {
    public String name;
    /**
     * Nothing here keeps one choice per list; the list holder clears the others.
     */
    public boolean selected;

    public FormatItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
