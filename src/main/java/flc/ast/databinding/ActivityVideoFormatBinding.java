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
 * Views of R.layout.activity_video_format that have ids, each set once in the constructor in the order
 * {@link ActivityVideoFormatBindingImpl} passes them.
 */
public abstract class ActivityVideoFormatBinding extends ViewDataBinding {
    public final ImageView imageView1;

    public final ImageView ivPlay;

    public final StkLinearLayout linearLayout1;

    public final StkLinearLayout tvRename;

    public final StkLinearLayout linearLayout3;

    public final StkLinearLayout linearLayout4;

    public final StkLinearLayout linearLayout5;

    public final SeekBar seekBar;

    public final TextView textView1;

    public final TextView tvName;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final TextView tvCurFormat;

    public final TextView textView10;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final TextView textView13;

    public final MyVideoView videoView;

    public ActivityVideoFormatBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView1,
            ImageView ivPlay, StkLinearLayout linearLayout1, StkLinearLayout tvRename,
            StkLinearLayout linearLayout3, StkLinearLayout linearLayout4, StkLinearLayout linearLayout5,
            SeekBar seekBar, TextView textView1, TextView tvName, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7, TextView textView8,
            TextView tvCurFormat, TextView textView10, TextView tvCurrentTime, TextView tvDuration,
            TextView textView13, MyVideoView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.imageView1 = imageView1;
        this.ivPlay = ivPlay;
        this.linearLayout1 = linearLayout1;
        this.tvRename = tvRename;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.seekBar = seekBar;
        this.textView1 = textView1;
        this.tvName = tvName;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.tvCurFormat = tvCurFormat;
        this.textView10 = textView10;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.textView13 = textView13;
        this.videoView = videoView;
    }
}
