/*
 * Receives the result of a permission request for VideoShootActivity. A grant starts capture
 * through VideoShootActivity.startCapture, and a denial only shows the permission-failed toast,
 * whatever the denial flag says.
 */
package flc.ast.activity;


import com.blankj.utilcode.util.ToastUtils;
import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionCallback extends StkPermissionHelper.ACallback {
    public final VideoShootActivity activity;

    public PermissionCallback(VideoShootActivity videoShootActivity) {
        this.activity = videoShootActivity;
    }

    @Override
    public final void onDenied(boolean z) {
        ToastUtils.showShort(R.string.permission_failed);
    }

    @Override
    public final void onGranted() {
        VideoShootActivity.startCapture(this.activity);
    }
}
