/** Stand-in for the maker's camera-kit library camera screen (not part of this app's screens). */
package com.valtaza.camera.kit.filter;

import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.CameraOptions;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    /** Known once the camera opens; null before. */
    public CameraOptions mCameraOptions;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Seconds recorded so far. */
    public int mRecordTime;
    public Runnable mUpdateRecordTimeTask;
}
