/*
 * Fills a history row with the record's name, path and format. The icon comes either from a fixed
 * drawable resource or from an image loaded from the record's path.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.activity.RecordItem;

/**
 * Conversion history rows: icon (or a preview of the file), name, path and target format.
 */
public class RecordAdapter extends BaseQuickAdapter<RecordItem, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecordItem item) {
        holder.setText(R.id.tvRecordName, item.name);
        holder.setText(R.id.tvRecordPath, item.path);
        holder.setText(R.id.tvRecordFormat, item.format);
        ImageView icon = holder.getView(R.id.ivRecordIcon);
        // A resource id of 0 means no icon was given. In that case Glide loads whatever is at
        // item.path into the same view, so the row shows a preview decoded from the file itself.
        if (item.iconRes != 0) {
            icon.setImageResource(item.iconRes);
        } else {
            Glide.with(getContext()).load(item.path).into(icon);
        }
    }
}
