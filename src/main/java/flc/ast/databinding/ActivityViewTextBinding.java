/*
 * Holds the views of the text screen's layout as public final fields set once by the constructor,
 * with the root view handed to ViewDataBinding. Besides the player controls it carries an EditText
 * and a TextStickerView from the imgedit library, plus a StkRecycleView and a MyVideoView, a
 * VideoView subclass with only constructors.
 */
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
    public final EditText etText;

    public final ImageView ivRestart;

    public final ImageView ivPlay;

    public final ImageView ivTextBack;

    public final ImageView ivAddText;

    public final StkRecycleView rvTextColor;

    public final SeekBar seekBar;

    public final TextView ivSave;

    /**
     * stickerView is a TextStickerView declared between the TextView fields ivSave and
     * tvCurrentTime, and its parameter holds the same slot.
     */
    public final TextStickerView stickerView;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final MyVideoView videoView;

    /**
     * Four ImageViews and three TextViews share types, so keep the parameter order matched to the
     * subclass's call; a swap compiles but binds the wrong views.
     */
    public ActivityViewTextBinding(DataBindingComponent _bindingComponent, View _root, EditText etText,
            ImageView ivRestart, ImageView ivPlay, ImageView ivTextBack, ImageView ivAddText,
            StkRecycleView rvTextColor, SeekBar seekBar, TextView ivSave, TextStickerView stickerView,
            TextView tvCurrentTime, TextView tvDuration, MyVideoView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.etText = etText;
        this.ivRestart = ivRestart;
        this.ivPlay = ivPlay;
        this.ivTextBack = ivTextBack;
        this.ivAddText = ivAddText;
        this.rvTextColor = rvTextColor;
        this.seekBar = seekBar;
        this.ivSave = ivSave;
        this.stickerView = stickerView;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
    }
}
