package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of R.layout.activity_audio_format that have ids, each set once in the constructor in the order
 * {@link ActivityAudioFormatBindingImpl} passes them.
 */
public abstract class ActivityAudioFormatBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;

    public final StkEvent5Container event5Container;

    public final ImageView view1;

    public final ImageView ivPlay;

    public final StkLinearLayout tvRename;

    public final SeekBar seekBar;

    public final TextView btnSave;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final TextView tvName;

    public final TextView view7;

    public final TextView view8;

    public final TextView view9;

    public final TextView view10;

    public final TextView view11;

    public final TextView tvCurFormat;

    public ActivityAudioFormatBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView view1,
            ImageView ivPlay, StkLinearLayout tvRename, SeekBar seekBar, TextView btnSave,
            TextView tvCurrentTime, TextView tvDuration, TextView tvName, TextView view7, TextView view8,
            TextView view9, TextView view10, TextView view11, TextView tvCurFormat) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.view1 = view1;
        this.ivPlay = ivPlay;
        this.tvRename = tvRename;
        this.seekBar = seekBar;
        this.btnSave = btnSave;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.tvCurFormat = tvCurFormat;
    }
}
