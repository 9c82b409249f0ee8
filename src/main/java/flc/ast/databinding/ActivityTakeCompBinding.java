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
    public final ImageView imageView1;

    public final ImageView ivPlay;

    public final SeekBar seekBar;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final VideoView videoView;

    public ActivityTakeCompBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView1,
            ImageView ivPlay, SeekBar seekBar, TextView textView1, TextView textView2, TextView textView3,
            TextView tvCurrentTime, TextView tvDuration, VideoView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.imageView1 = imageView1;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
    }
}
