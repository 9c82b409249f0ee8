/** Stand-in for the data binding of the maker's camera-kit library layout activity_ck_camera (camera and record time). */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCkCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;
    /** Record time label. */
    public final TextView h;

    protected ActivityCkCameraBinding(Object bindingComponent, View root, int localFieldCount, CameraView cameraView, TextView h) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.h = h;
    }
}
