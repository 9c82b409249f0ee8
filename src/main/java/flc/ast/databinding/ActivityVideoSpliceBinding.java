/*
 * Holds the views of the splice screen's layout as public final fields set once by the
 * constructor, with the root view handed to ViewDataBinding. Four ImageViews, a StkRecycleView, a
 * SeekBar, three TextViews and a MyVideoView, a VideoView subclass that adds only constructors,
 * make up the set.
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
 * Views of R.layout.activity_video_splice that have ids, each set once in the constructor in the order
 * {@link ActivityVideoSpliceBindingImpl} passes them.
 */
public abstract class ActivityVideoSpliceBinding extends ViewDataBinding {
    public final ImageView ivRestart;

    public final ImageView ivPlay;

    public final ImageView ivSpliceAdd;

    public final ImageView ivSpliceBack;

    public final StkRecycleView rvSplice;

    public final SeekBar seekBar;

    public final TextView ivSave;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final MyVideoView videoView;

    /**
     * Same-typed parameters such as the four ImageViews can be reordered without a compile error,
     * so the order here must stay in step with the subclass's call or the fields will hold each
     * other's views.
     */
    public ActivityVideoSpliceBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivRestart,
            ImageView ivPlay, ImageView ivSpliceAdd, ImageView ivSpliceBack, StkRecycleView rvSplice,
            SeekBar seekBar, TextView ivSave, TextView tvCurrentTime, TextView tvDuration,
            MyVideoView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.ivRestart = ivRestart;
        this.ivPlay = ivPlay;
        this.ivSpliceAdd = ivSpliceAdd;
        this.ivSpliceBack = ivSpliceBack;
        this.rvSplice = rvSplice;
        this.seekBar = seekBar;
        this.ivSave = ivSave;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
    }
}
