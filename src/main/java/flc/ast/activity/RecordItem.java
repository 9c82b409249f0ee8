package flc.ast.activity;

/**
 * One conversion history entry, stored as a list in SPUtil by the converter screens and listed by
 * FormatRecordActivity.
 */
public class RecordItem {
    /** Path of the converted file. */
    public String path;
    public String name;
    /** Target format, e.g. "mp3", "png" or "mp4". */
    public String format;
    /** Conversion progress in percent (100 once done). */
    public int progress;
    /** True once the file has been saved. */
    public boolean saved;
    /** True for a video conversion, false for audio and pictures. */
    public boolean video;
    /** Icon shown for the entry; 0 shows a preview of the file itself. */
    public int iconRes;

    /**
     * Arguments follow field order. progress and saved are separate values, so an entry can be at
     * 100 percent and still be unsaved.
     */
    public RecordItem(String path, String name, String format, int progress, boolean saved, boolean video, int iconRes) {
        this.path = path;
        this.name = name;
        this.format = format;
        this.progress = progress;
        this.saved = saved;
        this.video = video;
        this.iconRes = iconRes;
    }
}
