package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyVideoView;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of R.layout.activity_video_rotate that have ids, each set once in the constructor in the order
 * {@link ActivityVideoRotateBindingImpl} passes them.
 */
public abstract class ActivityVideoRotateBinding extends ViewDataBinding {
    public final ImageView ivRestart;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final ImageView ivPlay;

    public final ImageView imageView6;

    public final StkLinearLayout linearLayout1;

    public final StkLinearLayout linearLayout2;

    public final StkLinearLayout linearLayout3;

    public final SeekBar seekBar;

    public final TextView ivSave;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final MyVideoView videoView;

    public ActivityVideoRotateBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivRestart,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView ivPlay,
            ImageView imageView6, StkLinearLayout linearLayout1, StkLinearLayout linearLayout2,
            StkLinearLayout linearLayout3, SeekBar seekBar, TextView ivSave, TextView tvCurrentTime,
            TextView tvDuration, MyVideoView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.ivRestart = ivRestart;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.ivPlay = ivPlay;
        this.imageView6 = imageView6;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.seekBar = seekBar;
        this.ivSave = ivSave;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
    }
}
