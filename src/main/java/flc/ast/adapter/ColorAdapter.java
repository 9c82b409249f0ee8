/*
 * Draws each ColorItem as a round swatch filled with its colour string and edged in light grey,
 * and puts a blue ring on the surrounding view only when the item is selected. Both backgrounds
 * are rebuilt from the item on every bind.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bean.ColorItem;

import flc.ast.R;

/**
 * Colour swatches; the selected one gets a ring around it.
 */
public class ColorAdapter extends BaseQuickAdapter<ColorItem, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ColorItem item) {
        // Density turns dp into pixels here. For a density of 2.75, the grey edge is
        // Math.round(2.75) = 3 px and the blue ring is Math.round(5.5) = 6 px.
        float density = getContext().getResources().getDisplayMetrics().density;
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        // Color.parseColor throws IllegalArgumentException if item.color is not a form it accepts,
        // such as "#RRGGBB".
        swatch.setColor(Color.parseColor(item.color));
        swatch.setStroke(Math.round(density), Color.LTGRAY);
        holder.getView(R.id.viewColor).setBackground(swatch);
        View ring = holder.getView(R.id.flColor);
        if (item.selected) {
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setStroke(Math.round(2 * density), Color.parseColor("#3A7BFF"));
            ring.setBackground(mark);
        } else {
            // A recycled holder keeps its last background, so an unselected row must clear any
            // ring left by a selected one.
            ring.setBackground(null);
        }
    }
}
