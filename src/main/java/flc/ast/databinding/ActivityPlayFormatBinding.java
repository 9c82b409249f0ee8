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
 * Views of R.layout.activity_play_format that have ids, each set once in the constructor in the order
 * {@link ActivityPlayFormatBindingImpl} passes them.
 */
public abstract class ActivityPlayFormatBinding extends ViewDataBinding {
    public final ImageView view1;

    public final ImageView ivPlay;

    public final StkLinearLayout layout;

    public final StkLinearLayout tvRename;

    public final StkLinearLayout layout2;

    public final StkLinearLayout layout3;

    public final StkLinearLayout layout4;

    public final SeekBar seekBar;

    public final TextView view3;

    public final TextView tvName;

    public final TextView view5;

    public final TextView view6;

    public final TextView view7;

    public final TextView view8;

    public final TextView view9;

    public final TextView view10;

    public final TextView btnSave;

    public final TextView tvCurFormat;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final TextView view14;

    public final MyVideoView videoView;

    public ActivityPlayFormatBinding(DataBindingComponent _bindingComponent, View _root, ImageView view1,
            ImageView ivPlay, StkLinearLayout layout, StkLinearLayout tvRename, StkLinearLayout layout2,
            StkLinearLayout layout3, StkLinearLayout layout4, SeekBar seekBar, TextView view3, TextView tvName,
            TextView view5, TextView view6, TextView view7, TextView view8, TextView view9, TextView view10,
            TextView btnSave, TextView tvCurFormat, TextView tvCurrentTime, TextView tvDuration,
            TextView view14, MyVideoView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.view1 = view1;
        this.ivPlay = ivPlay;
        this.layout = layout;
        this.tvRename = tvRename;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.seekBar = seekBar;
        this.view3 = view3;
        this.tvName = tvName;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.btnSave = btnSave;
        this.tvCurFormat = tvCurFormat;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.view14 = view14;
        this.videoView = videoView;
    }
}
