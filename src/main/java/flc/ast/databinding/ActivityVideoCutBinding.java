/*
 * Holds the views of the cut screen's layout as public final fields, passed in once through the
 * constructor and handed to ViewDataBinding together with the root view. Besides plain widgets it
 * carries a ScrollClipVideoTrackView and a MyVideoView, which is a VideoView with only its two
 * constructors added.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import flc.ast.utils.MyVideoView;

/**
 * Views of R.layout.activity_video_cut that have ids, each set once in the constructor in the order
 * {@link ActivityVideoCutBindingImpl} passes them.
 */
public abstract class ActivityVideoCutBinding extends ViewDataBinding {
    public final ImageView ivRestart;

    public final ImageView ivBack;

    public final ImageView ivPlay;

    public final SeekBar seekBar;

    public final TextView ivSave;

    public final TextView tvStartTime;

    public final TextView tvEndTime;

    public final ScrollClipVideoTrackView trackView;

    public final MyVideoView videoView;

    /**
     * Several parameters share a type (four TextViews, three ImageViews), so swapping two of them
     * in the subclass's call still compiles but binds each field to the other view; keep the order
     * in step with that call.
     */
    public ActivityVideoCutBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivRestart,
            ImageView ivBack, ImageView ivPlay, SeekBar seekBar, TextView ivSave, TextView tvStartTime,
            TextView tvEndTime, ScrollClipVideoTrackView trackView, MyVideoView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.ivRestart = ivRestart;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.ivSave = ivSave;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.trackView = trackView;
        this.videoView = videoView;
    }
}
