/*
 * Passes cutter callbacks on to VideoCutActivity. Range and position changes both update the two
 * time labels and the activity's start and end times. Progress updates the dialog text, and
 * success or failure closes the dialog. On success the output becomes the static cutPath, which
 * CopyVideoCallback later copies, and it is played if it is at least one second long.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import cutter.CutProgressListener;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoCutBinding;

import load.LoadListener;

import media.MediaUtil;

import stark.common.basic.utils.TimeUtil;

/**
 * 剪切监听
 */
public final class VideoCutListener implements CutProgressListener, LoadListener {
    public final VideoCutActivity activity;

    public VideoCutListener(VideoCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(long left, long right) {
        ((ActivityVideoCutBinding) activity.mDataBinding).tvStartTime.setText(TimeUtil.getMmss(left));
        ((ActivityVideoCutBinding) activity.mDataBinding).tvEndTime.setText(TimeUtil.getMmss(right));
        // The labels and the stored times come from the same two values, so they stay in step.
        VideoCutActivity.setStartTime(activity, left);
        VideoCutActivity.setEndTime(activity, right);
    }

    @Override
    public void onPositionChanged(long start, long end) {
        ((ActivityVideoCutBinding) activity.mDataBinding).tvStartTime.setText(TimeUtil.getMmss(start));
        ((ActivityVideoCutBinding) activity.mDataBinding).tvEndTime.setText(TimeUtil.getMmss(end));
        VideoCutActivity.setStartTime(activity, start);
        VideoCutActivity.setEndTime(activity, end);
    }

    @Override
    public void onFailure() {
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(R.string.cut_failed));
    }

    @Override
    public void onProgress(int progress) {
        // Builds the text from two string resources around the raw number. For example, progress
        // 42 gives prefix + "42" + suffix, and each progress callback calls showDialog again with
        // the new text.
        activity.showDialog(activity.getString(R.string.cutting_prefix) + progress + activity.getString(R.string.percent_suffix));
    }

    @Override
    public void onSuccess(final String path) {
        activity.dismissDialog();
        // cutPath is set before the length check, so even a result rejected below replaces it and
        // becomes what CopyVideoCallback copies.
        VideoCutActivity.cutPath = path;
        ToastUtils.showShort(activity.getString(R.string.edit_success));
        // a result shorter than one second counts as an empty video
        if (MediaUtil.getDuration(VideoCutActivity.cutPath) < 1000) {
            ToastUtils.showShort(activity.getString(R.string.cut_result_invalid));
            return;
        }
        ((ActivityVideoCutBinding) activity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_pause);
        ((ActivityVideoCutBinding) activity.mDataBinding).videoView.setVideoPath(VideoCutActivity.cutPath);
        ((ActivityVideoCutBinding) activity.mDataBinding).videoView.seekTo(1);
        ((ActivityVideoCutBinding) activity.mDataBinding).videoView.start();
        VideoCutActivity.startPlayTimer(activity);
    }
}
