/*
 * Previews the video at the static videoPath in a VideoView, with a seek bar and labels for
 * elapsed and total time. A runnable posted on a handler refreshes the labels during playback. The
 * play control toggles pause and start together with that runnable. The three save controls show a
 * dialog and later run TakeCompTask with a mode. If videoPath is empty, initData stops before the
 * player is set up.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTakeCompBinding;

import app.listeners.CompletionListener;
import app.task.ActionRunnable;
import seek.ProgressSeekListener;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class TakeCompActivity extends BaseAc<ActivityTakeCompBinding> {

    public static String videoPath;
    private long videoLength;
    /**
     * The same handler posts and removes mTaskUpdateTime, since removeCallbacks only cancels posts
     * made through this same instance.
     */
    private final Handler mHandler = new Handler();

    /**
     * Reposts itself every 500 ms until stopTime removes it, and shows the elapsed time and the
     * progress in whole seconds, e.g. 4500 ms gives 00:04 and 4.
     */
    private final Runnable mTaskUpdateTime = new ActionRunnable(this, 20);

    private void moveToAlbum(String msg, int mode) {
        showDialog(msg);
        // The dialog shows at once and TakeCompTask runs 500 ms later; mode is 0, 1 or 2
        // depending on the clicked control.
        new Handler().postDelayed(new TakeCompTask(this, mode), 500);
    }

    private void setPlayer() {
        // Max is the duration in whole seconds, e.g. 75000 ms gives 75.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 3));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Starts the view at 1 ms, the beginning of the clip.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 3));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Lets code outside this class stop the updater and reach the handler, since stopTime and
     * mHandler are private.
     */
    public static void stopTimeFor(TakeCompActivity activity) {
        activity.stopTime();
    }

    public static Handler getHandler(TakeCompActivity activity) {
        return activity.mHandler;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_take_comp;
    }

    @Override
    public void initView() {
        mDataBinding.ivTakeCompBack.setOnClickListener(v -> finish());
        mDataBinding.tvSaveGallery.setOnClickListener(this);
        mDataBinding.tvSavePrivate.setOnClickListener(this);
        mDataBinding.tvSavePublic.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen rewinds to 1 ms and resumes playback and the updater, so the
        // play icon is reset to match.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.azn);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels pending updates so the runnable stops reposting while the screen is not visible.
        stopTime();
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
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlay:
                // The icon, the playback state and the updater switch together, so the labels only
                // tick while the video plays.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.j1);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.azn);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.m5:
                moveToAlbum(getString(R.string.bz), 0);
                break;
            case R.id.m6:
                moveToAlbum(getString(R.string.bz), 1);
                break;
            case R.id.m7:
                moveToAlbum(getString(R.string.bz), 2);
                break;
        }
    }
}
