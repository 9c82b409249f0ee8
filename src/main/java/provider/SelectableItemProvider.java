package provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.activity.VideoItem;
import flc.ast.adapter.PubAlbumAdapter;
import flc.ast.adapter.VideoSpliceAdapter;

/**
 * Video items that can be marked. Kind 0: album grid cell (PubAlbumAdapter, VideoItem) with the
 * thumbnail, the file name and, in edit mode, the selection mark. Kind 2: merge clip
 * (VideoSpliceAdapter, path) with the thumbnail, a highlight on the selected clip and the control
 * that swaps it with the next clip.
 */
public class SelectableItemProvider<T> extends BaseItemProvider<T> {
    /**
     * convert casts this to PubAlbumAdapter for kind 0 and to VideoSpliceAdapter for any other
     * kind, so it must match the kind.
     */
    public final BaseQuickAdapter<?, ?> adapter;
    public final int kind;

    public SelectableItemProvider(BaseQuickAdapter<?, ?> adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return kind;
    }

    @Override
    public int getLayoutId() {
        // Every kind other than 0 uses the splice layout and treats the item as a path String.
        return kind == 0 ? R.layout.item_album : R.layout.item_splice;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
        ImageView thumb = holder.getView(R.id.ivThumb);
        if (kind == 0) {
            VideoItem video = (VideoItem) item;
            Glide.with(getContext()).load(video.path).into(thumb);
            holder.setText(R.id.tvName, FileUtils.getFileName(video.path));
            ImageView mark = holder.getView(R.id.ivSelect);
            // In edit mode the mark shows checked or unchecked from video.selected.
            mark.setVisibility(((PubAlbumAdapter) adapter).inEditMode ? View.VISIBLE : View.GONE);
            mark.setImageResource(video.selected ? android.R.drawable.checkbox_on_background
                    : android.R.drawable.checkbox_off_background);
            return;
        }
        String path = (String) item;
        Glide.with(getContext()).load(path).into(thumb);
        // With 3 clips, getItemCount() - 1 is 2, so positions 0 and 1 show the swap control and
        // position 2 does not.
        int position = holder.getLayoutPosition();
        // INVISIBLE keeps the highlight's space, so selecting a clip does not shift the row
        // layout.
        holder.getView(R.id.vSelected).setVisibility(
                position == ((VideoSpliceAdapter) adapter).selectedIndex ? View.VISIBLE : View.INVISIBLE);
        // the last clip has no next clip to swap with
        holder.getView(R.id.ivSpliceSwap).setVisibility(
                position < adapter.getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }
}
