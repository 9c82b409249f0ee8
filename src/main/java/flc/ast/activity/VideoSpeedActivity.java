/*
 * Plays videoPath with a seek bar and clock, like the other editing screens. A second bar, driven
 * by SpeedSeekBarListener with code 0, sets the playback speed; the position bar uses code 1.
 * Restart pauses playback and runs EpEditor.changePTS at the chosen speed into a new work file.
 * The result passes through ExecListener and then MultiAdListener with code 10. Save shows a
 * dialog and posts SpeedSaveRunnable after one second. The static helpers let the listeners read
 * and change speed, duration and the timer.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import VideoHandle.EpEditor;

import app.ad.bridge.MultiAdListener;
import app.listeners.CompletionListener;
import app.ui.ClickDispatcher;
import app.ui.MainThreadHolder;

import callback.ExecListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Plays the video in videoPath (set by the picker before this screen opens) and writes a copy at
 * the speed chosen on the speed bar (0.25 to 4); the copy's path is speedPath, which save copies
 * to public storage.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {
    public static String videoPath;
    /**
     * Set to videoPath in initData, so a save before any speed change still has a file to copy.
     */
    public static String speedPath;
    /**
     * The default of 1.0 matches step 20 of the speed bar below.
     */
    private float speed = 1.0f;
    private long videoLength;
    private Handler mHandler;
    /**
     * This is one final instance, so stopTime removes exactly the runnable that startTime posted.
     */
    private final Runnable mTaskUpdateTime = new TickTask(this, 3);

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 21));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivRestart.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        // 100 steps over 0.25..4; step 20 is the normal speed
        mDataBinding.sbSpeed.setMax(100);
        // Step 20 matches the default speed of 1.0, and the label then shows "1.0".
        mDataBinding.sbSpeed.setProgress(20);
        mDataBinding.tvSpeed.setText(speed + "");
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new SpeedSeekBarListener(this, 0));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SpeedSeekBarListener(this, 1));
        mHandler = new Handler();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // speedPath starts out pointing at the source file until a speed change produces a new
        // one.
        speedPath = videoPath;
        videoLength = MediaUtil.getDuration(videoPath);
        // Duration is in milliseconds, so the bar counts whole seconds; for example, 61,500 ms
        // gives a maximum of 61.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms shows the first frame instead of a blank view.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 9));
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
        // Stopping here keeps the clock task from running while the screen is hidden.
        stopTime();
    }

    @Override
    public void onClickCallback(View v) {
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
            changeSpeed();
        } else if (id == R.id.ivSave) {
            showDialog(getString(R.string.saving));
            // A new Handler posts the save task one second after the saving dialog appears.
            new Handler().postDelayed(new SpeedSaveRunnable(this), 1000L);
        }
    }

    /**
     * Writes videoPath at the current speed (video and audio) to a new work file; the result
     * arrives through MultiAdListener 10.
     */
    private void changeSpeed() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        if (mDataBinding.videoView.isPlaying()) {
            mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
            mDataBinding.videoView.pause();
            stopTime();
        }
        // The dialog starts at 0 percent and is built from the prefix, "0" and the suffix strings.
        showDialog(getString(R.string.speed_prefix) + "0" + getString(R.string.percent_suffix));
        // The output goes to a new work path derived from videoPath, so the source file is left
        // unchanged.
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // The speed read here is the value at the moment restart is pressed. ExecListener gets
        // code 3, the output path and the shared editorProvider.
        EpEditor.changePTS(videoPath, outPath, speed, EpEditor.PTS.ALL,
                new ExecListener(3, outPath, MainThreadHolder.editorProvider, new MultiAdListener(this, 10)));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    public static Handler getHandler(VideoSpeedActivity activity) {
        return activity.mHandler;
    }

    /**
     * Listeners write the chosen speed here, and the next changeSpeed call uses it.
     */
    public static void setSpeed(VideoSpeedActivity activity, float speed) {
        activity.speed = speed;
    }

    public static float getSpeed(VideoSpeedActivity activity) {
        return activity.speed;
    }

    /**
     * Lets a listener replace the stored length in milliseconds that initData read.
     */
    public static void setVideoDuration(VideoSpeedActivity activity, long duration) {
        activity.videoLength = duration;
    }

    public static long getVideoDuration(VideoSpeedActivity activity) {
        return activity.videoLength;
    }

    public static void onVideoStarted(VideoSpeedActivity activity) {
        activity.startTime();
    }

    public static void stopTimeFor(VideoSpeedActivity activity) {
        activity.stopTime();
    }
}
