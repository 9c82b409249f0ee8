/*
 * Holds final references to the take-comp screen's views, each set once by the constructor. These
 * are the back and play buttons, a SeekBar with current and total time labels, a platform
 * VideoView, and three save labels for gallery, public and private.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_take_comp that have ids, each set once in the constructor in the order
 * {@link ActivityTakeCompBindingImpl} passes them.
 */
public abstract class ActivityTakeCompBinding extends ViewDataBinding {
    public final ImageView ivTakeCompBack;

    public final ImageView ivPlay;

    public final SeekBar seekBar;

    /**
     * The three save labels are all TextViews, so their order in the constructor decides which
     * field gets which label.
     */
    public final TextView tvSaveGallery;

    public final TextView tvSavePublic;

    public final TextView tvSavePrivate;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    /**
     * This field uses the platform android.widget.VideoView rather than the app's MyVideoView.
     */
    public final VideoView videoView;

    /**
     * Arguments are positional, and the five TextViews can be reordered at the call site without a
     * compile error, silently crossing fields.
     */
    public ActivityTakeCompBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivTakeCompBack,
            ImageView ivPlay, SeekBar seekBar, TextView tvSaveGallery, TextView tvSavePublic, TextView tvSavePrivate,
            TextView tvCurrentTime, TextView tvDuration, VideoView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.ivTakeCompBack = ivTakeCompBack;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.tvSaveGallery = tvSaveGallery;
        this.tvSavePublic = tvSavePublic;
        this.tvSavePrivate = tvSavePrivate;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
    }
}
