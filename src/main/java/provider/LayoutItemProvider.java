/*
 * Binds one row kind of a multi-type list. The kind passed to the constructor is used both as the
 * view type and to choose the layout. convert casts each item to the class that kind implies
 * before filling the row. Any kind other than 3 or 4 falls through to the ratio layout and
 * RatioItem binding, so an item of another class under such a kind fails with a
 * ClassCastException. The mark helper applies one colour-and-weight style to the format and ratio
 * labels.
 */
package provider;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bean.FormatItem;
import bean.RatioItem;

import flc.ast.R;

/**
 * Item provider of the simple list adapters; kind picks the row: 3 a FormatItem choice
 * (item_format), 4 a played link (item_link), 6 a crop ratio preset (item_ratio). The chosen
 * FormatItem or RatioItem is highlighted.
 */
public class LayoutItemProvider<T> extends BaseItemProvider<T> {
    private static final int COLOR_SELECTED = Color.parseColor("#FF3A7BFF");
    private static final int COLOR_NORMAL = Color.parseColor("#FF666666");

    /**
     * Fixed at construction and returned as the view type that the adapter matches rows against.
     */
    public final int kind;

    public LayoutItemProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return kind;
    }

    @Override
    public int getLayoutId() {
        // The default branch covers 6 and also any other kind, the same split as the switch in
        // convert.
        switch (kind) {
            case 3:
                return R.layout.item_format;
            case 4:
                return R.layout.item_link;
            default:
                return R.layout.item_ratio;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
        switch (kind) {
            case 3: {
                FormatItem formatItem = (FormatItem) item;
                TextView text = holder.getView(R.id.tvFormatItem);
                text.setText(formatItem.name);
                mark(text, formatItem.selected);
                break;
            }
            case 4:
                // Link rows hold the link as a bare String, so the item is set as text directly.
                holder.setText(R.id.tvLink, (String) item);
                break;
            default: {
                RatioItem ratioItem = (RatioItem) item;
                holder.setImageResource(R.id.ivRatioIcon, ratioItem.iconRes);
                TextView text = holder.getView(R.id.tvRatioLabel);
                text.setText(ratioItem.label);
                mark(text, ratioItem.selected);
                break;
            }
        }
    }

    /**
     * Both the colour and the typeface are set on every bind, because a recycled row keeps
     * whatever style the previous item left on it.
     */
    private static void mark(TextView text, boolean selected) {
        text.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        text.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
