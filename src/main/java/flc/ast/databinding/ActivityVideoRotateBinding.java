/*
 * Holds the views of the rotate screen's layout as public final fields set once by the
 * constructor, with the root view passed on to ViewDataBinding. It pairs three ImageViews with
 * three StkLinearLayout containers of like names, plus play controls, a SeekBar, two time
 * TextViews and a MyVideoView.
 */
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

    public final ImageView ivMirror;

    public final ImageView ivRotate90;

    public final ImageView ivRotate270;

    public final ImageView ivPlay;

    public final ImageView ivRotateBack;

    /**
     * llMirror, llRotate90 and llRotate270 are StkLinearLayout containers, distinct fields from
     * the ImageViews ivMirror, ivRotate90 and ivRotate270 declared above.
     */
    public final StkLinearLayout llMirror;

    public final StkLinearLayout llRotate90;

    public final StkLinearLayout llRotate270;

    public final SeekBar seekBar;

    public final TextView ivSave;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final MyVideoView videoView;

    /**
     * Six ImageView parameters come first, so a slip in their order still compiles yet binds, say,
     * ivRotate90 to the view meant for ivRotate270; keep the order in step with the subclass's
     * call.
     */
    public ActivityVideoRotateBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivRestart,
            ImageView ivMirror, ImageView ivRotate90, ImageView ivRotate270, ImageView ivPlay,
            ImageView ivRotateBack, StkLinearLayout llMirror, StkLinearLayout llRotate90,
            StkLinearLayout llRotate270, SeekBar seekBar, TextView ivSave, TextView tvCurrentTime,
            TextView tvDuration, MyVideoView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.ivRestart = ivRestart;
        this.ivMirror = ivMirror;
        this.ivRotate90 = ivRotate90;
        this.ivRotate270 = ivRotate270;
        this.ivPlay = ivPlay;
        this.ivRotateBack = ivRotateBack;
        this.llMirror = llMirror;
        this.llRotate90 = llRotate90;
        this.llRotate270 = llRotate270;
        this.seekBar = seekBar;
        this.ivSave = ivSave;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
    }
}
