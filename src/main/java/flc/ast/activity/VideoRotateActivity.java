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

/**
 * Rotates the video in videoPath, which the caller must set before this screen opens; with no
 * path, initData returns and the player is never set up.
 */
public class VideoRotateActivity extends BaseAc<ActivityVideoRotateBinding> {
    public static String videoPath;
    private boolean isImage;
    private int flag = 0;
    private final Handler mHandler = new Handler();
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
     * The dialog is shown first and the save task runs one second later on a fresh Handler, so the
     * user sees the message before the work starts.
     */
    private void saveVideo() {
        showDialog(getString(2131887024));
        new Handler().postDelayed(new SaveVideoTask(this), 1000);
    }

    private void setPlayer() {
        // The seek bar counts whole seconds, e.g. 75000 ms gives 75.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 8));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms makes the view show a first frame instead of a blank surface before
        // playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 8));
    }

    private void clearSelection() {
        mDataBinding.linearLayout2.setBackground(null);
        mDataBinding.linearLayout3.setBackground(null);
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
        mDataBinding.imageView6.setOnClickListener(new ClickDispatcher(this, 19));

        mDataBinding.imageView3.setOnClickListener(this);
        mDataBinding.imageView4.setOnClickListener(this);
        mDataBinding.imageView2.setOnClickListener(this);
        mDataBinding.ivRestart.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from the beginning and sets the playing icon so it matches the
        // started player.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(2131231997);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The tick is stopped in onStop so it does not keep posting to views while the screen is
        // hidden.
        stopTime();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case 2131363719:
                saveVideo();
                break;
            case 2131362462:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(2131231033);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(2131231997);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case 2131362405:
                // flag picks the angle: 0 turns by 90 degrees and 1 by 270 degrees; any other
                // value does nothing. isImage is passed through to EpVideo.rotation unchanged.
                if (flag == 0) {
                    if (isImage) {
                        startRotate(90, true);
                    } else {
                        startRotate(90, false);
                    }
                } else if (flag == 1) {
                    if (isImage) {
                        startRotate(270, true);
                    } else {
                        startRotate(270, false);
                    }
                }
                break;
            // Toggles isImage and shows a highlight on view g while it is on.
            case 2131362454:
                if (isImage) {
                    isImage = false;
                    mDataBinding.linearLayout1.setBackground(null);
                } else {
                    isImage = true;
                    mDataBinding.linearLayout1.setBackgroundResource(2131231550);
                }
                break;
            case 2131362455:
                flag = 0;
                // Only one of h and i is highlighted at a time, to match flag.
                clearSelection();
                mDataBinding.linearLayout2.setBackgroundResource(2131231550);
                break;
            case 2131362456:
                flag = 1;
                clearSelection();
                mDataBinding.linearLayout3.setBackgroundResource(2131231550);
                break;
        }
    }

    private void startRotate(int rotateAngle, boolean isImage) {
        showDialog(getString(2131887009) + "0" + getString(2131887120));
        VideoEditorProvider provider = MainThreadHolder.editorProvider;
        MultiAdListener listener = new MultiAdListener(this, 9);
        EpVideo video = new EpVideo(videoPath);
        video.rotation(rotateAngle, isImage);
        // The rotated copy is written to a new file in the work directory
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.exec(video, new EpEditor.OutputOption(outPath), new ExecListener(3, outPath, provider, listener));
    }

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
