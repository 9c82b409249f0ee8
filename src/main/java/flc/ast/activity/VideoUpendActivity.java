/*
 * Plays the video named by the static videoPath and reverses it with EpEditor when the restart
 * button is tapped. initView wires the buttons, and initData measures the video and sets up the
 * seek bar, time labels and player. A handler-driven tick task runs while playback is on;
 * play/pause, onResume and onStop start and stop it, and static helpers let outside code reach the
 * handler and the timer. Save shows a dialog and runs VideoCopyTask a second later.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.ad.bridge.MultiAdListener;
import app.ui.ClickDispatcher;
import app.ui.MainThreadHolder;
import editor.EditOperation;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoUpendBinding;
import app.listeners.CompletionListener;
import seek.ProgressSeekListener;
import editor.VideoEditorProvider;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoUpendActivity extends BaseAc<ActivityVideoUpendBinding> {

    /**
     * Read by initData and startUpend; if it is null or empty, initData leaves the player unset.
     */
    public static String videoPath;
    private long videoLength;
    private final Handler mHandler = new Handler();
    /**
     * Posted by startTime and removed by stopTime; the code 9 is passed on to TickTask unchanged.
     */
    private final Runnable mTaskUpdateTime = new TickTask(this, 9);

    public static Handler getHandler(VideoUpendActivity activity) {
        return activity.mHandler;
    }

    public static void onVideoStarted(VideoUpendActivity activity) {
        activity.startTime();
    }

    public static void stopTimeUpdates(VideoUpendActivity activity) {
        activity.stopTime();
    }

    private void saveVideo() {
        showDialog(getString(R.string.saving));
        // The copy task runs 1000 ms after the saving dialog appears, on the Looper of the calling
        // thread.
        new Handler().postDelayed(new VideoCopyTask(this), 1000L);
    }

    private void setPlayer() {
        // Dividing by 1000 sets the seek bar maximum, so 65000 gives 65 steps; videoLength must
        // already be set.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 11));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 12));
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivUpendBack.setOnClickListener(new ClickDispatcher(this, 24));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivRestart.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivRestart) {
            // The reverse job starts without pausing playback or the tick task.
            startUpend();
        } else if (id != R.id.ivPlay) {
            if (id == R.id.ivSave) {
                saveVideo();
            }
        } else {
            // Pausing also stops tick updates and returns, so the start path below runs only when
            // the video was not playing.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mDataBinding.videoView.pause();
                stopTime();
                return;
            }
            mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
            mDataBinding.videoView.start();
            startTime();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume jumps back near the start and resumes playback, so the previous position is
        // not kept.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void startUpend() {
        MultiAdListener multiAdListener = new MultiAdListener(this, 13);
        VideoEditorProvider videoEditorProvider = MainThreadHolder.editorProvider;
        // The output path is derived from the source path by WorkPathUtil, so the source file is
        // left as it is.
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // The job's outcome goes to the EditOperation built with the output path, the shared
        // editor provider and the ad listener.
        EpEditor.reverse(videoPath, outPath, true, true, new EditOperation(3, outPath, videoEditorProvider, multiAdListener));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_upend;
    }
}
