/*
 * Records video with the camera view after StkPermissionHelper requests camera and microphone
 * permissions and passes the outcome to TakeVideoPermissionCallback. The record control either
 * starts a snapshot recording into a new work-path file or stops the current one. The switch
 * control flips between the back and front lenses. A runnable posted on a handler counts recording
 * seconds in mTakeTime. The static accessors expose the handler, the runnable, the counter and the
 * private setup and timer methods to code outside this class.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Handler;
import android.view.View;

import app.task.ActionRunnable;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.base.CameraListenerAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTakeVideoBinding;

import java.io.File;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.WorkPathUtil;

public class TakeVideoActivity extends BaseAc<ActivityTakeVideoBinding> {

    /**
     * Null until initView runs, so the timer methods need initView to have run first.
     */
    private Handler mhandler;
    private int mTakeTime;
    /**
     * Counts elapsed recording seconds into tvRecordTime; the first increment comes 1000 ms after scheduling.
     */
    private final Runnable mUpdateRecordTimeTask = new ActionRunnable(this, 22);

    private void getPermission() {
        StkPermissionHelper.permission(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)
                .reqPermissionDesc(getString(R.string.h_)).callback(new TakeVideoPermissionCallback(this)).request();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.VIDEO);
        mDataBinding.cameraView.setLifecycleOwner(this);
        int screenWidth = DensityUtil.getWith(mContext);
        int screenHeight = DensityUtil.getHeight(mContext);

        // The two selectors are joined with and, so a size must fit within the screen area and
        // also have exactly the screen width. For example, a 1080 by 2340 screen accepts 1080 by
        // 1920 but rejects 1440 by 1080 and 1080 by 2400.
        SizeSelector maxAreaSelector = SizeSelectors.maxArea(screenWidth * screenHeight);
        SizeSelector widthSelector = SizeSelectors.withFilter(size -> size.getWidth() == screenWidth);
        SizeSelector result = SizeSelectors.and(maxAreaSelector, widthSelector);
        mDataBinding.cameraView.setPictureSize(result);

        mDataBinding.cameraView.addCameraListener(new CameraListenerAdapter(this, 1));
    }

    private void startRecordTime() {
        mTakeTime = 0;
        // Removing pending posts first stops a second start from leaving two chains counting at
        // once, and the counter restarts at zero.
        mhandler.removeCallbacks(mUpdateRecordTimeTask);
        mhandler.postDelayed(mUpdateRecordTimeTask, 1000);
    }

    private void stopRecordTime() {
        mhandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    public static void initCameraViewFor(TakeVideoActivity a) {
        a.initCameraView();
    }

    public static void startRecordTime(TakeVideoActivity a) {
        a.startRecordTime();
    }

    public static void stopRecordTime(TakeVideoActivity a) {
        a.stopRecordTime();
    }

    public static int getRecordSeconds(TakeVideoActivity a) {
        return a.mTakeTime;
    }

    public static void setRecordSeconds(TakeVideoActivity a, int seconds) {
        a.mTakeTime = seconds;
    }

    public static Handler getHandler(TakeVideoActivity a) {
        return a.mhandler;
    }

    public static Runnable getTimerRunnable(TakeVideoActivity a) {
        return a.mUpdateRecordTimeTask;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_take_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivTakeBack.setOnClickListener(v -> finish());
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.ivSwitchCamera.setOnClickListener(this);
        mhandler = new Handler();
        mTakeTime = 0;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.j4:
                // Any facing other than BACK switches to BACK.
                if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                } else {
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                }
                break;
            case R.id.j5:
                // The same control starts and stops, so a recording in progress is stopped rather
                // than restarted.
                if (mDataBinding.cameraView.isTakingVideo()) {
                    mDataBinding.cameraView.stopVideo();
                } else {
                    String filePath = WorkPathUtil.generateVideoFilePath(null);
                    // If no output path can be generated, the click does nothing.
                    if (filePath != null) {
                        mDataBinding.cameraView.takeVideoSnapshot(new File(filePath));
                    }
                }
                break;
        }
    }
}
