/*
 * Plays the video whose path is put in the static videoPath, lets the user pick a start and end
 * time on the track view, then cuts or saves that range. initData reads the duration, sets the
 * range to the whole video and sets up the player. initView wires the buttons and the track
 * listener. onClickCallback sends each tap to save, cut or play and pause. The listener and
 * runnable classes change the range and the timer only through the static accessors, and the timer
 * runs on mHandler between startTime and stopTime.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import helper.ClipVideoUtil;
import app.ui.ClickDispatcher;
import app.listeners.CompletionListener;
import seek.ProgressSeekListener;
import app.task.ActionRunnable;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoCutBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoCutActivity extends BaseAc<ActivityVideoCutBinding> {
    public static String cutPath = "";
    public static String videoPath = "";
    private long mCutEndTime;
    private long mCutStartTime;
    /**
     * Created with the activity, so it runs mTaskUpdateTime on the creating thread's looper, the
     * UI thread.
     */
    private final Handler mHandler = new Handler();
    private long videoLength;

    private final Runnable mTaskUpdateTime = new ActionRunnable(this, 25);

    private void cutVideo() {
        // Another VideoCutListener receives the result, the same listener type the track view
        // reports range changes to.
        ClipVideoUtil.instance.cut(videoPath, mCutStartTime, mCutEndTime, new VideoCutListener(this));
    }

    // Accessors used by the listener and runnable classes of this package.
    public static Handler getHandler(VideoCutActivity activity) {
        return activity.mHandler;
    }

    public static void setEndTime(VideoCutActivity activity, long endTime) {
        activity.mCutEndTime = endTime;
    }

    public static void setStartTime(VideoCutActivity activity, long startTime) {
        activity.mCutStartTime = startTime;
    }

    public static void startPlayTimer(VideoCutActivity activity) {
        activity.startTime();
    }

    public static void stopPlaybackTimer(VideoCutActivity activity) {
        activity.stopTime();
    }

    private void saveVideo() {
        showDialog(getString(R.string.str_video_making));
        // The progress dialog shows at once, and the copy task runs one second (1000 ms) later on
        // a new main-thread Handler.
        new Handler().postDelayed(new CopyVideoRunnable(this), 1000L);
    }

    private void setPlayer() {
        // The seek bar counts whole seconds: a 95,400 ms video gives a max of 95, so the last
        // partial second is dropped.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvStartTime.setText("00:00");
        mDataBinding.tvEndTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 5));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms makes the first frame show before playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 5));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Only pending posts of this runnable are removed, and the call does nothing if none are
        // queued.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        // With no path set, the length stays 0, the range stays unset and the player is never set
        // up.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        cutPath = videoPath;
        mDataBinding.trackView.a(videoLength, videoLength, cutPath);
        // The range starts as the whole video, so a cut before any handle moves covers the full
        // length.
        mCutStartTime = 0;
        mCutEndTime = videoLength;
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 16));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivRestart.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.setClipVideoListener(new VideoCutListener(this));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivSave) {
            saveVideo();
        } else if (id == R.id.ivRestart) {
            // The cut uses the current start and end times, which the listener set through
            // setStartTime and setEndTime.
            cutVideo();
        } else if (id == R.id.ivPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
                mDataBinding.videoView.start();
                startTime();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
        // On each resume, playback restarts from the start, with the pause icon set so the button
        // matches the playing state.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the time updates stop here. Playback itself is not paused in this method.
        stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_cut;
    }
}
