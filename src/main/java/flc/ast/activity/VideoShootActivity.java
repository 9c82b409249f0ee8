/*
 * Records video from a CameraView preview into files named by WorkPathUtil. ivFlash switches the
 * torch on or off. ivDelay toggles a 3-second countdown before recording begins. ivChu enables the
 * second record control, llRecord. Both record controls start recording when idle and stop it
 * while a video is being taken. A countdown runs on a plain thread and posts each step to the UI
 * thread, while a DelayedShootTask posted for 3000 ms later begins the take. A record-time
 * counter, mTakeTime, runs through mhandler, and outside helpers drive it through the static
 * accessors.
 */
package flc.ast.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import com.valtaza.camera.kit.base.CameraListenerAdapter;

import app.ui.ClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoShootBinding;

import delay.DelayedShootTask;
import filter.SizeFilter;

import java.io.File;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Records video with flash and delay toggles; the camera is set up only through startCapture, which
 * the permission callback reaches.
 */
public class VideoShootActivity extends BaseAc<ActivityVideoShootBinding> {
    /**
     * isLight tracks the torch, isDelay tracks the countdown and isChu tracks whether llRecord may
     * record; all three start off.
     */
    private boolean isLight = false;
    private boolean isDelay = false;
    private boolean isChu = false;
    /**
     * Created in initView, so startRecordTime and stopRecordTime must not be reached before
     * initView has run.
     */
    private Handler mhandler;
    /**
     * Reset to 0 in initView and startRecordTime; outside code reads and writes it through
     * getRecordTime and setRecordTime.
     */
    private int mTakeTime;
    private final Runnable mUpdateRecordTimeTask = new TickTask(this, 2);

    @Override
    public int onCreate() {
        return R.layout.activity_video_shoot;
    }

    @Override
    public void initView() {

        mDataBinding.ivShootBack.setOnClickListener(new ClickDispatcher(this, 20));
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.ivFlash.setOnClickListener(this);
        mDataBinding.ivDelay.setOnClickListener(this);
        mDataBinding.llRecord.setOnClickListener(this);
        mDataBinding.ivChu.setOnClickListener(this);
        mhandler = new Handler();
        mTakeTime = 0;
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
        // Camera and microphone are requested together, because the camera is set up only after
        // the callback is reached.
        StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .reqPermissionDesc(getString(R.string.camera_permission_desc)).callback(new PermissionCallback(this))
                .request();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivFlash) {
            if (isLight) {
                isLight = false;
                mDataBinding.cameraView.setFlash(Flash.OFF);
                mDataBinding.ivFlash.setImageResource(R.drawable.ic_flash_off);
            } else {
                isLight = true;
                // TORCH keeps the light on continuously, which is what a video take needs, instead
                // of firing once like a photo flash.
                mDataBinding.cameraView.setFlash(Flash.TORCH);
                mDataBinding.ivFlash.setImageResource(R.drawable.ic_flash_on);
            }
        } else if (id == R.id.ivDelay) {
            if (isDelay) {
                isDelay = false;
                mDataBinding.ivDelay.setImageResource(R.drawable.ic_delay_off);
            } else {
                isDelay = true;
                mDataBinding.ivDelay.setImageResource(R.drawable.ic_delay_on);
            }
        } else if (id == R.id.ivRecord) {
            // One tap both starts and stops: an active take is stopped here, and no new one
            // begins.
            if (mDataBinding.cameraView.isTakingVideo()) {
                mDataBinding.cameraView.stopVideo();
            } else {
                // A null path means no take starts in the direct branch; the delayed branch passes
                // the path to DelayedShootTask as it is.
                String path = WorkPathUtil.generateVideoFilePath(null);
                if (isDelay) {
                    // The countdown thread's three 1-second steps match the 3000 ms delay of the
                    // shoot task posted on this thread.
                    new Thread(new CountdownTask(this, 0)).start();
                    new Handler().postDelayed(new DelayedShootTask(6, VideoShootActivity.this, path), 3000);
                } else {
                    if (path != null) {
                        // takeVideoSnapshot records what the preview shows into the file.
                        mDataBinding.cameraView.takeVideoSnapshot(new File(path));
                    }
                }
            }
        } else if (id == R.id.ivChu) {
            if (isChu) {
                isChu = false;
                mDataBinding.ivChu.setImageResource(R.drawable.ic_chu_off);
            } else {
                isChu = true;
                mDataBinding.ivChu.setImageResource(R.drawable.ic_chu_on);
            }
        } else if (id == R.id.llRecord) {
            // llRecord does nothing while isChu is off; when it is on, it repeats the ivRecord
            // logic but uses countdown variant 1.
            if (isChu) {
                if (mDataBinding.cameraView.isTakingVideo()) {
                    mDataBinding.cameraView.stopVideo();
                } else {
                    String path = WorkPathUtil.generateVideoFilePath(null);
                    if (isDelay) {
                        new Thread(new CountdownTask(this, 1)).start();
                        new Handler().postDelayed(
                                new DelayedShootTask(6, VideoShootActivity.this, path), 3000);
                    } else {
                        if (path != null) {
                            mDataBinding.cameraView.takeVideoSnapshot(new File(path));
                        }
                    }
                }
            }
        }
    }

    private void initCameraView() {
        final CameraView cameraView = mDataBinding.cameraView;
        // setLifecycleOwner ties opening and closing the camera to this activity's lifecycle, so
        // there are no explicit open or close calls.
        cameraView.setMode(Mode.PICTURE);
        cameraView.setLifecycleOwner(this);
        int dw = DensityUtil.getWith(mContext);
        int dh = DensityUtil.getHeight(mContext);
        // maxArea rejects sizes larger than the screen: a 1080×2340 screen allows at most
        // 2,527,200 pixels. SizeSelectors.and keeps only sizes that pass both selectors.
        SizeSelector cameraSizeSelector = SizeSelectors.maxArea(dw * dh);
        SizeSelector wSelector = SizeSelectors.withFilter(new SizeFilter(dw, 4));
        SizeSelector finalSelector = SizeSelectors.and(cameraSizeSelector, wSelector);
        cameraView.setPictureSize(finalSelector);
        cameraView.addCameraListener(new CameraListenerAdapter(this, 2));
    }

    /**
     * Exact width match; the height is ignored.
     */
    private static boolean hasWidth(int with, Size size) {
        return size.getWidth() == with;
    }

    // Counts down from 3, one step per second, showing each step on the UI thread
    private void runRecordCountdown() {
        // Runs on the thread started by CountdownTask, with i set to 3, 2 and 1. Each step is
        // shown on the UI thread, then the loop sleeps 1 s. An interrupt is printed and the loop
        // moves to the next step.
        for (int i = 3; i != 0; i--) {
            try {
                runOnUiThread(new CountdownTickTask(this, i, 0));
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same countdown as runRecordCountdown, but each tick uses variant 1, which is the one the
     * llRecord path starts.
     */
    private void runAltRecordCountdown() {
        for (int i = 3; i != 0; i--) {
            try {
                runOnUiThread(new CountdownTickTask(this, i, 1));
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void startRecordTime() {
        mTakeTime = 0;
        // Removing any pending tick before posting keeps only one copy queued; the first tick
        // arrives 1000 ms after the call.
        mhandler.removeCallbacks(mUpdateRecordTimeTask);
        mhandler.postDelayed(mUpdateRecordTimeTask, 1000);
    }

    private void stopRecordTime() {
        mhandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    /**
     * Static bridges for helper classes that cannot call the private members directly.
     */
    public static void runRecordCountdown(VideoShootActivity a) {
        a.runRecordCountdown();
    }

    public static void runAltRecordCountdown(VideoShootActivity a) {
        a.runAltRecordCountdown();
    }

    public static void startCapture(VideoShootActivity a) {
        a.initCameraView();
    }

    public static int getRecordTime(VideoShootActivity a) {
        return a.mTakeTime;
    }

    public static void setRecordTime(VideoShootActivity a, int takeTime) {
        a.mTakeTime = takeTime;
    }

    public static void startRecordTime(VideoShootActivity a) {
        a.startRecordTime();
    }

    public static void stopRecordTime(VideoShootActivity a) {
        a.stopRecordTime();
    }

    public static Runnable getUpdateTimeTask(VideoShootActivity a) {
        return a.mUpdateRecordTimeTask;
    }

    public static Handler getHandler(VideoShootActivity a) {
        return a.mhandler;
    }

    public static boolean matchWidth(int with, Size size) {
        return hasWidth(with, size);
    }
}
