/*
 * Holds final references to the video format screen's views, each set once by the constructor.
 * These are the back and play buttons, a seek bar with current and total time, a MyVideoView, the
 * name label and rename row, and five format labels. It also holds the ivFbl, ivMl and ivZl rows
 * alongside tvFbl, tvMl and tvZl, llFormatInert, a save label and the current-format label.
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
 * Views of R.layout.activity_play_format that have ids, each set once in the constructor in the order
 * {@link ActivityPlayFormatBindingImpl} passes them.
 */
public abstract class ActivityPlayFormatBinding extends ViewDataBinding {
    public final ImageView ivPlayFormatBack;

    public final ImageView ivPlay;

    /**
     * Five fields here are StkLinearLayout despite their iv or ll prefixes, so the prefix does not
     * tell the widget class.
     */
    public final StkLinearLayout ivFbl;

    public final StkLinearLayout ivRename;

    public final StkLinearLayout ivMl;

    public final StkLinearLayout llFormatInert;

    public final StkLinearLayout ivZl;

    public final SeekBar seekBar;

    public final TextView tvFbl;

    public final TextView tvName;

    /**
     * iv3gp through ivMp4 are TextViews, not ImageViews, one for each of five video formats.
     */
    public final TextView iv3gp;

    public final TextView ivAvi;

    public final TextView ivMkv;

    public final TextView ivMov;

    public final TextView ivMp4;

    public final TextView tvMl;

    public final TextView btnSave;

    public final TextView tvCurFormat;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final TextView tvZl;

    /**
     * This is the app's MyVideoView, not the platform VideoView held by the take-comp binding.
     */
    public final MyVideoView videoView;

    /**
     * Twenty-two views arrive by position, thirteen of them TextViews and five StkLinearLayouts. A
     * caller that reorders same-typed arguments still compiles but crosses fields such as
     * tvCurrentTime and tvDuration.
     */
    public ActivityPlayFormatBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivPlayFormatBack,
            ImageView ivPlay, StkLinearLayout ivFbl, StkLinearLayout ivRename, StkLinearLayout ivMl,
            StkLinearLayout llFormatInert, StkLinearLayout ivZl, SeekBar seekBar, TextView tvFbl, TextView tvName,
            TextView iv3gp, TextView ivAvi, TextView ivMkv, TextView ivMov, TextView ivMp4, TextView tvMl,
            TextView btnSave, TextView tvCurFormat, TextView tvCurrentTime, TextView tvDuration,
            TextView tvZl, MyVideoView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.ivPlayFormatBack = ivPlayFormatBack;
        this.ivPlay = ivPlay;
        this.ivFbl = ivFbl;
        this.ivRename = ivRename;
        this.ivMl = ivMl;
        this.llFormatInert = llFormatInert;
        this.ivZl = ivZl;
        this.seekBar = seekBar;
        this.tvFbl = tvFbl;
        this.tvName = tvName;
        this.iv3gp = iv3gp;
        this.ivAvi = ivAvi;
        this.ivMkv = ivMkv;
        this.ivMov = ivMov;
        this.ivMp4 = ivMp4;
        this.tvMl = tvMl;
        this.btnSave = btnSave;
        this.tvCurFormat = tvCurFormat;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.tvZl = tvZl;
        this.videoView = videoView;
    }
}
