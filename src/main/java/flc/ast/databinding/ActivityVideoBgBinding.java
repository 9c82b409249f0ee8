package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyVideoView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of R.layout.activity_video_bg that have ids, each set once in the constructor in the order
 * {@link ActivityVideoBgBindingImpl} passes them.
 */
public abstract class ActivityVideoBgBinding extends ViewDataBinding {
    public final ImageView ivRestart;

    public final ImageView ivBgBack;

    public final ImageView ivPlay;

    public final StkRecycleView rvColor;

    public final SeekBar seekBar;

    /**
     * This is a TextView despite the iv prefix, so treat it as text, not an image.
     */
    public final TextView ivSave;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final MyVideoView videoView;

    /**
     * Views bind by position. The three ImageViews share a type, as do the three TextViews, so a
     * swap inside either run compiles and binds the wrong view.
     */
    public ActivityVideoBgBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivRestart,
            ImageView ivBgBack, ImageView ivPlay, StkRecycleView rvColor, SeekBar seekBar,
            TextView ivSave, TextView tvCurrentTime, TextView tvDuration, MyVideoView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.ivRestart = ivRestart;
        this.ivBgBack = ivBgBack;
        this.ivPlay = ivPlay;
        this.rvColor = rvColor;
        this.seekBar = seekBar;
        this.ivSave = ivSave;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
    }
}
