/*
 * Holds final references to the audio format screen's views, each assigned only by the
 * constructor. These are the play button, seek bar, current and total time labels, name label and
 * rename row, a save label, five format labels and the current-format label. The base
 * ViewDataBinding is told to observe nothing.
 */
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

    public final ImageView ivAudioBack;

    public final ImageView ivPlay;

    public final StkLinearLayout ivRename;

    public final SeekBar seekBar;

    public final TextView btnSave;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final TextView tvName;

    /**
     * clAac through clWav are the five format labels. They are plain TextViews, so their relative
     * order in the constructor is all that keeps each field on its own label.
     */
    public final TextView clAac;

    public final TextView clFlac;

    public final TextView clM4a;

    public final TextView clMp3;

    public final TextView clWav;

    public final TextView tvCurFormat;

    /**
     * Arguments are matched by position, and ten of them share the type TextView. A caller passing
     * views in the wrong order still compiles but wires a field such as tvDuration to the wrong
     * label.
     */
    public ActivityAudioFormatBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivAudioBack,
            ImageView ivPlay, StkLinearLayout ivRename, SeekBar seekBar, TextView btnSave,
            TextView tvCurrentTime, TextView tvDuration, TextView tvName, TextView clAac, TextView clFlac,
            TextView clM4a, TextView clMp3, TextView clWav, TextView tvCurFormat) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivAudioBack = ivAudioBack;
        this.ivPlay = ivPlay;
        this.ivRename = ivRename;
        this.seekBar = seekBar;
        this.btnSave = btnSave;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.clAac = clAac;
        this.clFlac = clFlac;
        this.clM4a = clM4a;
        this.clMp3 = clMp3;
        this.clWav = clWav;
        this.tvCurFormat = tvCurFormat;
    }
}
