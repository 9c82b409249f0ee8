package bean;

/**
 * A colour choice (hex text such as "#FFFFFF") and whether it is the selected one.
 */
public class ColorItem {
    public String color;
    /**
     * Each item's flag is independent; clearing the previous choice is up to the list holder.
     */
    public boolean selected;

    public ColorItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
