/*
 * Holds the views of the filter screen's layout as public final fields, each passed once to the
 * constructor alongside the root view that ViewDataBinding keeps. The list is a StkRecycleView and
 * the player a MyVideoView, a VideoView subclass with no behaviour of its own.
 */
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
 * Views of R.layout.activity_video_filter that have ids, each set once in the constructor in the order
 * {@link ActivityVideoFilterBindingImpl} passes them.
 */
public abstract class ActivityVideoFilterBinding extends ViewDataBinding {
    public final ImageView ivRestart;

    public final ImageView ivFilterBack;

    public final ImageView ivPlay;

    public final StkRecycleView rvFilter;

    public final SeekBar seekBar;

    public final TextView ivSave;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final MyVideoView videoView;

    /**
     * Because every field is final, each must be assigned exactly once here; with three TextViews
     * and three ImageViews among the parameters, a reordered call still compiles but wires the
     * wrong views.
     */
    public ActivityVideoFilterBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivRestart,
            ImageView ivFilterBack, ImageView ivPlay, StkRecycleView rvFilter, SeekBar seekBar,
            TextView ivSave, TextView tvCurrentTime, TextView tvDuration, MyVideoView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.ivRestart = ivRestart;
        this.ivFilterBack = ivFilterBack;
        this.ivPlay = ivPlay;
        this.rvFilter = rvFilter;
        this.seekBar = seekBar;
        this.ivSave = ivSave;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
    }
}
