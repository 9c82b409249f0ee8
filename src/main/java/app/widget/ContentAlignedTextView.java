/*
 * Reports where the view's text would sit if drawn centered, without drawing anything itself. Left
 * and right come from the measured width of the longest line, placed around the view's horizontal
 * center. Top and bottom come from the font height, placed around the vertical center. The class
 * also stores a normal and a selected color that it never reads.
 */
package app.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

// 可报告居中文字内容边界的文本视图
public  abstract class ContentAlignedTextView extends TextView implements y2.ContentAligned{
    public int normalColor;
    public int selectedColor;

    /**
     * Returns half the view height plus half the font height (metrics bottom minus top), measured
     * from the view's own top edge. For example, height 100 and font height 40 give 70.
     */
    public int getContentBottom() {
        Paint.FontMetrics fm = this.getPaint().getFontMetrics();
        float fontHeight = fm.bottom - fm.top;
        return (int) (this.getHeight() / 2 + fontHeight / 2.0F);
    }

    /**
     * The center here is in parent coordinates because it adds getLeft(). For example, left 50,
     * width 200 and text 80 px wide give a center of 150 and a result of 110.
     */
    public int getContentLeft() {
        Rect bounds = new Rect();
        String tex = "";
        String s = this.getText().toString();
        // For multi-line text only the line with the most characters is measured, and on a tie the
        // earlier line is kept. A line with more but narrower characters can still win.
        if (s.contains("\n")) {
            String[] lines = this.getText().toString().split("\\n");
            for (String value : lines) {
                if (value.length() > tex.length()) {
                    tex = value;
                }
            }
        } else {
            tex = this.getText().toString();
        }

        this.getPaint().getTextBounds(tex, 0, tex.length(), bounds);
        int textWidth = bounds.width();
        int center = this.getLeft() + this.getWidth() / 2;
        return center - textWidth / 2;
    }

    /**
     * Uses the same line choice and center as getContentLeft. With the same numbers it gives 190.
     */
    public int getContentRight() {
        Rect bounds = new Rect();
        String tex = "";
        String s = this.getText().toString();
        if (s.contains("\n")) {
            String[] lines = this.getText().toString().split("\\n");
            for (String value : lines) {
                if (value.length() > tex.length()) {
                    tex = value;
                }
            }
        } else {
            tex = this.getText().toString();
        }

        this.getPaint().getTextBounds(tex, 0, tex.length(), bounds);
        int textWidth = bounds.width();
        int center = this.getLeft() + this.getWidth() / 2;
        return center + textWidth / 2;
    }

    /**
     * Mirror of getContentBottom: with height 100 and font height 40 it gives 30.
     */
    public int getContentTop() {
        Paint.FontMetrics fm = this.getPaint().getFontMetrics();
        float fontHeight = fm.bottom - fm.top;
        return (int) (this.getHeight() / 2 - fontHeight / 2.0F);
    }

    public int getNormalColor() {
        return this.normalColor;
    }

    public int getSelectedColor() {
        return this.selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public ContentAlignedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
