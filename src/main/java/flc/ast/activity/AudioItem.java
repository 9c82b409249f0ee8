package flc.ast.activity;

/**
 * One row of the audio picker: the file's name, path, readable size and date, and whether the row
 * is the current selection.
 */
public class AudioItem {
    public String name;
    public String path;
    /**
     * Held as text for display, not as a number.
     */
    public String size;
    public String date;
    public boolean selected;
}
