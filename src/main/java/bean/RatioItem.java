package bean;

/**
 * One crop ratio preset of the crop screen: its label, icon and whether it is the chosen one.
 */
public class RatioItem {
    public String label;
    public int iconRes;
    /**
     * Each item has its own flag; the previous choice is not cleared here.
     */
    public boolean selected;

    public RatioItem(String label, int iconRes, boolean selected) {
        this.label = label;
        this.iconRes = iconRes;
        this.selected = selected;
    }
}
