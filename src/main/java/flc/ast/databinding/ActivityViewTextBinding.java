package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.TextStickerView;

import flc.ast.utils.MyVideoView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of R.layout.activity_view_text that have ids, each set once in the constructor in the order
 * {@link ActivityViewTextBindingImpl} passes them.
 */
public abstract class ActivityViewTextBinding extends ViewDataBinding {
    public final EditText editText;

    public final ImageView ivRestart;

    public final ImageView ivPlay;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final StkRecycleView recycleView;

    public final SeekBar seekBar;

    public final TextView ivSave;

    public final TextStickerView textView;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final MyVideoView videoView;

    public ActivityViewTextBinding(DataBindingComponent _bindingComponent, View _root, EditText editText,
            ImageView ivRestart, ImageView ivPlay, ImageView imageView3, ImageView imageView4,
            StkRecycleView recycleView, SeekBar seekBar, TextView ivSave, TextStickerView textView,
            TextView tvCurrentTime, TextView tvDuration, MyVideoView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.editText = editText;
        this.ivRestart = ivRestart;
        this.ivPlay = ivPlay;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.recycleView = recycleView;
        this.seekBar = seekBar;
        this.ivSave = ivSave;
        this.textView = textView;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
    }
}
