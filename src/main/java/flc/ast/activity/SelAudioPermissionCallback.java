/*
 * Reloads the audio list through SelAudioActivity.refreshData once the requested permission is
 * granted.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelAudioPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelAudioActivity activity;

    public SelAudioPermissionCallback(SelAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelAudioActivity.refreshData(this.activity);
    }
}
