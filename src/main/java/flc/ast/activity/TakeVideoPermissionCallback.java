/*
 * Sets up the camera view once the requested permission is granted. On denial it only shows a
 * refusal toast and leaves the camera uninitialised.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

public final class TakeVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final TakeVideoActivity activity;

    public TakeVideoPermissionCallback(TakeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        TakeVideoActivity.initCameraViewFor(this.activity);
    }

    @Override
    public void onDenied(boolean isAlwaysDeniedChecked) {
        ToastUtils.showShort(R.string.permission_camera_storage_refuse);
    }
}
