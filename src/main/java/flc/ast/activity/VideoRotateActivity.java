/*
 * Plays the clip at the static videoPath and rotates it into a new file. The VideoView has a seek
 * bar that counts whole seconds and a current-time tick that mHandler runs. The tick is posted by
 * startTime on resume and play, and removed on pause and onStop. The ivRotate90/ivRotate270
 * buttons set flag and the ivMirror button toggles isMirror. The ivRestart button reads both of
 * them and hands an EpVideo to EpEditor.exec. The static helpers at the end give outside listener
 * classes the private handler and timer calls.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.ad.bridge.MultiAdListener;
import callback.ExecListener;
import editor.VideoEditorProvider;
import app.listeners.CompletionListener;
import seek.ProgressSeekListener;
import app.ui.ClickDispatcher;
import app.ui.MainThreadHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoRotateBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoRotateActivity extends BaseAc<ActivityVideoRotateBinding> {
    /**
     * Static, so it must be set before this screen starts: initData reads it, and startRotate
     * passes it to EpVideo and to WorkPathUtil for the output name.
     */
    public static String videoPath;
    private boolean isMirror;
    /**
     * Starts at 0, so 90 degrees is the angle used until ivRotate270 is tapped; only the values 0
     * and 1 are ever assigned.
     */
    private int flag = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * tick task runs on that thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Duration in milliseconds from MediaUtil; it stays 0 when videoPath is empty because initData
     * returns early.
     */
    private long videoLength;
    /**
     * Posted by startTime and removed by stopTime; both calls go through mHandler.
     */
    private final Runnable mTaskUpdateTime = new TickTask(this, 0);

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * The save work runs in SaveVideoTask 1000 ms after the saving dialog appears, on a fresh
     * Handler of the calling thread.
     */
    private void saveVideo() {
        showDialog(getString(R.string.saving));
        new Handler().postDelayed(new SaveVideoTask(this), 1000);
    }

    /**
     * Called only from initData, after videoLength has been read, so the seek bar maximum and the
     * duration text use the real length.
     */
    private void setPlayer() {
        // The seek bar counts whole seconds, e.g. 75000 ms gives 75.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 8));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Moves playback to 1 ms before anything is started; onResume then starts from the same
        // point.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 8));
    }

    private void clearSelection() {
        mDataBinding.llRotate90.setBackground(null);
        mDataBinding.llRotate270.setBackground(null);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_rotate;
    }

    @Override
    public void initData() {
        // With an empty path no player is set up.
        if (TextUtils.isEmpty(videoPath)) return;
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    @Override
    public void initView() {
        // The back icon gets its own ClickDispatcher, while the views below pass the activity as
        // listener and are handled in onClickCallback.
        mDataBinding.ivRotateBack.setOnClickListener(new ClickDispatcher(this, 19));

        mDataBinding.ivRotate90.setOnClickListener(this);
        mDataBinding.ivRotate270.setOnClickListener(this);
        mDataBinding.ivMirror.setOnClickListener(this);
        mDataBinding.ivRestart.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen restarts the clip from 1 ms and sets the pause icon to match
        // the playing state.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the tick is removed here; the VideoView is not paused in this method.
        stopTime();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                saveVideo();
                break;
            case R.id.ivPlay:
                // The icon shows the action the next tap will take: play while paused, pause while
                // playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivRestart:
                // flag picks the angle: 0 turns by 90 degrees and 1 by 270 degrees; any other
                // value does nothing. isMirror is passed through to EpVideo.rotation unchanged.
                if (flag == 0) {
                    if (isMirror) {
                        startRotate(90, true);
                    } else {
                        startRotate(90, false);
                    }
                } else if (flag == 1) {
                    if (isMirror) {
                        startRotate(270, true);
                    } else {
                        startRotate(270, false);
                    }
                }
                break;
            // Toggles isMirror and shows a highlight on llMirror while it is on.
            case R.id.ivMirror:
                if (isMirror) {
                    isMirror = false;
                    mDataBinding.llMirror.setBackground(null);
                } else {
                    isMirror = true;
                    mDataBinding.llMirror.setBackgroundResource(R.drawable.bg_rotate_sel);
                }
                break;
            case R.id.ivRotate90:
                flag = 0;
                // Only one of llRotate90 and llRotate270 is highlighted at a time, to match flag.
                clearSelection();
                mDataBinding.llRotate90.setBackgroundResource(R.drawable.bg_rotate_sel);
                break;
            case R.id.ivRotate270:
                flag = 1;
                clearSelection();
                mDataBinding.llRotate270.setBackgroundResource(R.drawable.bg_rotate_sel);
                break;
        }
    }

    /**
     * Shows the dialog at 0 percent and builds the EpVideo with the requested rotation. It runs
     * the EpEditor job, which reports through ExecListener. The isMirror parameter shadows the
     * field of the same name.
     */
    private void startRotate(int rotateAngle, boolean isMirror) {
        showDialog(getString(R.string.rotating_prefix) + "0" + getString(R.string.percent_suffix));
        VideoEditorProvider provider = MainThreadHolder.editorProvider;
        MultiAdListener listener = new MultiAdListener(this, 9);
        EpVideo video = new EpVideo(videoPath);
        video.rotation(rotateAngle, isMirror);
        // The rotated copy is written to a new file in the work directory
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // The ExecListener is given the output path, the shared editor provider and the
        // MultiAdListener, so the result is handled outside this class.
        EpEditor.exec(video, new EpEditor.OutputOption(outPath), new ExecListener(3, outPath, provider, listener));
    }

    /**
     * These static accessors let helper classes reach the private handler and the start and stop
     * calls for the timer.
     */
    public static Handler getHandler(VideoRotateActivity a) {
        return a.mHandler;
    }

    public static void onVideoStarted(VideoRotateActivity a) {
        a.startTime();
    }

    public static void stopTimeFor(VideoRotateActivity a) {
        a.stopTime();
    }

}
