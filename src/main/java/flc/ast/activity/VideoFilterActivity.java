/*
 * Offers six filters, each given as an ffmpeg-style filter string, and plays videoPath in a
 * VideoView with a seek bar and time labels. The labels are updated by a runnable posted to a
 * handler. Playback and the timer start in onResume and stop on the pause button and in onStop.
 * Restart pauses playback and runs the marked filter through EpEditor into a new work file. Save
 * shows a dialog and posts VideoFilterSaveTask after one second. The static helpers let the
 * outside listeners reach the handler and the timer.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import app.listeners.CompletionListener;
import app.task.ActionRunnable;
import app.task.FilterTaskHolder;
import app.ui.ClickDispatcher;

import bean.FilterItem;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FilterAdapter;
import flc.ast.databinding.ActivityVideoFilterBinding;

import java.util.ArrayList;
import java.util.List;

import seek.ProgressSeekListener;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Plays the video in videoPath (set by the picker before this screen opens) and applies the
 * chosen filter into a new work file, which then becomes videoPath; save copies it to public
 * storage.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {
    /**
     * A static field, so it keeps the last path written by the picker or by a filter result,
     * across screen instances.
     */
    public static String videoPath;
    /**
     * Holds milliseconds from MediaUtil; the seek bar uses whole seconds.
     */
    private long videoLength;
    private Handler mHandler;
    private FilterAdapter filterAdapter;
    /**
     * Starts at 0 to match the first filter, which is created already selected, so the first tap
     * unmarks the right item.
     */
    private int oldPosition = 0;
    /**
     * This is one final instance, so the removeCallbacks in stopTime matches exactly what
     * startTime posted.
     */
    private final Runnable mTaskUpdateTime = new ActionRunnable(this, 27);

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        mDataBinding.ivFilterBack.setOnClickListener(new ClickDispatcher(this, 17));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivRestart.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        // The no-argument Handler binds to the looper of the thread that runs initView, so the
        // runnables it posts run on that thread.
        mHandler = new Handler();
    }

    @Override
    public void initData() {
        List<FilterItem> list = new ArrayList<>();
        // This is the only item created selected, which matches oldPosition 0 and applyFilter's
        // default choice.
        list.add(new FilterItem(getString(R.string.filter_grey), "hue=s=0", true));
        list.add(new FilterItem(getString(R.string.filter_sepia), "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131", false));
        list.add(new FilterItem(getString(R.string.filter_invert), "negate", false));
        list.add(new FilterItem(getString(R.string.filter_vivid), "eq=saturation=1.8", false));
        list.add(new FilterItem(getString(R.string.filter_blur), "boxblur=4:1", false));
        list.add(new FilterItem(getString(R.string.filter_sharpen), "unsharp=5:5:1.5", false));
        filterAdapter.setList(list);
        // The filter list is filled before this check, so the filters appear even when there is no
        // video.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        // For example, a 95,400 ms video gives a seek bar maximum of 95, and the integer division
        // drops the partial second.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 6));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms shows the first frame instead of a blank view.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 6));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // Every return to the foreground rewinds to the start and plays again.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here keeps the time task from running while the screen is hidden.
        stopTime();
    }

    @Override
    public void onClickCallback(View v) {
        // Views are matched by resource id, which must match the ids used in the layout.
        int id = v.getId();
        if (id == R.id.ivPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.ivRestart) {
            applyFilter();
        } else if (id == R.id.ivSave) {
            showDialog(getString(R.string.saving));
            // A new Handler posts the save task one second after the saving dialog appears.
            new Handler().postDelayed(new VideoFilterSaveTask(this), 1000L);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap only records the choice. The video is not filtered until restart is pressed.
        filterAdapter.getItem(oldPosition).selected = false;
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(position).selected = true;
        filterAdapter.notifyItemChanged(position);
    }

    /**
     * Runs the selected filter over videoPath into a new work file; FilterResultRunnable takes the
     * result (and dismisses the dialog).
     */
    private void applyFilter() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // Playback and the timer are paused so they do not run behind the progress dialog.
        if (mDataBinding.videoView.isPlaying()) {
            mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
            mDataBinding.videoView.pause();
            stopTime();
        }
        showDialog(getString(R.string.filter_ing));
        // The output goes to a new work path derived from videoPath, so the source file is left
        // unchanged.
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpVideo video = new EpVideo(videoPath);
        // The filter used is the one at oldPosition, which is the item last marked in the list.
        video.addFilter(filterAdapter.getItem(oldPosition).filter);
        // FilterTaskHolder receives this screen, the output path and code 19, and through them it
        // handles the result.
        EpEditor.exec(video, new EpEditor.OutputOption(outPath), new FilterTaskHolder(this, outPath, 19, false));
    }

    private void startTime() {
        // One post runs the task on the next pass of the looper; stopTime cancels any run still
        // pending.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    public static Handler getHandler(VideoFilterActivity activity) {
        return activity.mHandler;
    }

    public static void startPlayTimer(VideoFilterActivity activity) {
        activity.startTime();
    }

    public static void stopPlayTimer(VideoFilterActivity activity) {
        activity.stopTime();
    }
}
