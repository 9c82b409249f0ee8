package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.activity.AudioItem;

/**
 * Rows of the audio picker: name, size and date, with a mark on the selected row.
 */
public class AudioAdapter extends BaseQuickAdapter<AudioItem, BaseViewHolder> {

    public AudioAdapter() {
        // Each row inflates item_audio; convert refills it whenever a holder is bound or rebound.
        super(R.layout.item_audio);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioItem item) {
        holder.setText(R.id.tvAudioName, item.name);
        holder.setText(R.id.tvAudioInfo, item.size + "  " + item.date);
        // Both states set an image, so a recycled holder never keeps the previous row's mark.
        holder.setImageResource(R.id.ivAudioSel, item.selected
                ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }
}
