package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import flc.ast.R;

import media.MediaItem;

import stark.common.basic.utils.TimeUtil;

/**
 * Grid of device videos (or pictures) found by MediaScanner; the checked cell shows a mark.
 */
public class SelVideoAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {

    public SelVideoAdapter() {
        super(R.layout.item_sel_video);
    }

    /**
     * The items currently shown.
     */
    public List<MediaItem> getValidData() {
        // Returns getData() unchanged; no item is filtered out here.
        return getData();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MediaItem item) {
        ImageView thumb = holder.getView(R.id.ivSelVideoThumb);
        // The thumbnail is loaded straight from the file path, for videos and pictures alike.
        Glide.with(getContext()).load(item.getPath()).into(thumb);
        // Videos show their length, pictures their name.
        holder.setText(R.id.tvSelVideoName, item.getDuration() > 0 ? TimeUtil.getMmss(item.getDuration()) : item.getName());
        // Both states set an image, so a recycled cell never keeps the check mark of the item it
        // showed before.
        holder.setImageResource(R.id.ivSelVideoCheck, item.isChecked()
                ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }
}
