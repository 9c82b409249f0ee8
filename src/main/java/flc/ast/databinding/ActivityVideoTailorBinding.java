/*
 * Holds the views of the tailor screen's layout as public final fields set once by the
 * constructor, with the root view handed to ViewDataBinding. A CutView from the stark common
 * library comes first, then three ImageViews, a StkRecycleView, a SeekBar, three TextViews and a
 * MyVideoView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyVideoView;

import stark.common.basic.view.CutView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of R.layout.activity_video_tailor that have ids, each set once in the constructor in the order
 * {@link ActivityVideoTailorBindingImpl} passes them.
 */
public abstract class ActivityVideoTailorBinding extends ViewDataBinding {
    /**
     * cutLayout is typed as CutView, so its own methods are reachable without a cast.
     */
    public final CutView cutLayout;

    public final ImageView ivRestart;

    public final ImageView ivPlay;

    public final ImageView ivTailorBack;

    public final StkRecycleView rvRatio;

    public final SeekBar seekBar;

    public final TextView ivSave;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final MyVideoView videoView;

    /**
     * The three ImageView and three TextView parameters are each interchangeable to the compiler;
     * a reordered call still builds but puts views in the wrong fields.
     */
    public ActivityVideoTailorBinding(DataBindingComponent _bindingComponent, View _root, CutView cutLayout,
            ImageView ivRestart, ImageView ivPlay, ImageView ivTailorBack, StkRecycleView rvRatio,
            SeekBar seekBar, TextView ivSave, TextView tvCurrentTime, TextView tvDuration,
            MyVideoView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.cutLayout = cutLayout;
        this.ivRestart = ivRestart;
        this.ivPlay = ivPlay;
        this.ivTailorBack = ivTailorBack;
        this.rvRatio = rvRatio;
        this.seekBar = seekBar;
        this.ivSave = ivSave;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
    }
}
