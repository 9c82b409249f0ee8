/*
 * Loads videos through SelVideoActivity.refreshData once permission is granted. On denial it hides
 * both the list and the empty layout, so that area stays blank.
 */
package flc.ast.activity;

import android.view.View;


import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelVideoActivity activity;

    public SelVideoPermissionCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelVideoActivity.refreshData(this.activity);
    }

    @Override
    public void onDenied(boolean isAlwaysDeniedChecked) {
        this.activity.mDataBinding.rvSelVideo.setVisibility(View.GONE);
        this.activity.mDataBinding.llSelVideoEmpty.setVisibility(View.GONE);
    }
}
