package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyVideoView;

/**
 * Views of R.layout.activity_video_upend that have ids, each set once in the constructor in the order
 * {@link ActivityVideoUpendBindingImpl} passes them.
 */
public abstract class ActivityVideoUpendBinding extends ViewDataBinding {
    public final ImageView ivRestart;

    public final ImageView ivPlay;

    public final ImageView ivUpendBack;

    public final SeekBar seekBar;

    /**
     * This is a TextView despite the iv prefix, so treat it as text, not an image.
     */
    public final TextView ivSave;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final MyVideoView videoView;

    /**
     * Views bind by position. ivRestart, ivPlay and ivUpendBack share a type, as do the three
     * TextViews, so swapping them compiles but binds the wrong view.
     */
    public ActivityVideoUpendBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivRestart,
            ImageView ivPlay, ImageView ivUpendBack, SeekBar seekBar, TextView ivSave, TextView tvCurrentTime,
            TextView tvDuration, MyVideoView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.ivRestart = ivRestart;
        this.ivPlay = ivPlay;
        this.ivUpendBack = ivUpendBack;
        this.seekBar = seekBar;
        this.ivSave = ivSave;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
    }
}
