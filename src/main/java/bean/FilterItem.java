package bean;

/**
 * A video filter choice: its label, the ffmpeg filter it applies, and whether it is selected.
 */
public class FilterItem {
    public String name;
    public String filter;
    /**
     * Flags are independent; keeping a single item selected is up to the list holder.
     */
    public boolean selected;

    public FilterItem(String name, String filter, boolean selected) {
        this.name = name;
        this.filter = filter;
        this.selected = selected;
    }
}
