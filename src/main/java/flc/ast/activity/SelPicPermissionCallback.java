/*
 * Loads pictures once permission is granted. On denial it hides both the grid and the empty
 * layout, so neither a list nor an empty message shows.
 */
package flc.ast.activity;

import android.view.View;


import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPicActivity activity;

    public SelPicPermissionCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelPicActivity.refreshData(this.activity);
    }

    @Override
    public void onDenied(boolean isAlwaysDeniedChecked) {
        this.activity.mDataBinding.rvSelPic.setVisibility(View.GONE);
        this.activity.mDataBinding.llEmpty.setVisibility(View.GONE);
    }
}
