/*
 * Shows each FilterItem's name in a tile: white text on blue when selected, grey text on dark grey
 * otherwise.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bean.FilterItem;

import flc.ast.R;

/**
 * Filter names; the selected one is highlighted.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {

    public FilterAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilterItem item) {
        TextView name = holder.getView(R.id.tvFilterName);
        name.setText(item.name);
        // Text and background colours are set in both branches on every bind, so a recycled tile
        // never keeps the highlight of the item it showed before.
        name.setTextColor(item.selected ? Color.WHITE : Color.parseColor("#999999"));
        name.setBackgroundColor(item.selected ? Color.parseColor("#3A7BFF") : Color.parseColor("#333333"));
    }
}
