/*
 * Loads local videos in PlayLocalActivity once permission is granted. On denial both the list and
 * the empty layout are hidden, leaving that area blank.
 */
package flc.ast.activity;

import android.view.View;


import stark.common.basic.utils.StkPermissionHelper;

public final class StoragePermissionCallback extends StkPermissionHelper.ACallback {
    public final PlayLocalActivity activity;

    public StoragePermissionCallback(PlayLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        PlayLocalActivity.refreshData(this.activity);
    }

    @Override
    public void onDenied(boolean isAlwaysDeniedChecked) {
        this.activity.mDataBinding.rvLocal.setVisibility(View.GONE);
        this.activity.mDataBinding.llEmpty.setVisibility(View.GONE);
    }
}
