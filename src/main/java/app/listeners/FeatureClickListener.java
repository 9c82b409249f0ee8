/*
 * Dispatches clicks for many fragments, activities, dialogs and helpers to their static click
 * handlers, keyed by an action code fixed at construction. The target is held as Object and cast
 * inside each branch, so the code and the target's type must match, or onClick throws
 * ClassCastException. Most branches pass the target and the clicked view on. Code 12 instead
 * starts the user system's pay event with a PermissionCallback, and code 19 does nothing.
 */
package app.listeners;

import callbacks.PermissionCallback;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.q_2;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.valtaza.audio.edit.AudioFormatConvertFragment;
import com.valtaza.audio.edit.BaseAudioConcatMixFragment;
import com.valtaza.audio.edit.BaseAudioPlayFragment;
import com.valtaza.camera.kit.angle.AngleMeasureActivity;
import com.valtaza.camera.kit.filter.CameraFilterFragment;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.ve.audio.ExtractAudioOperationFragment;
import com.valtaza.ve.compress.CompressOperationFragment;
import com.valtaza.ve.cut.CutOperationFragment;
import com.valtaza.ve.filter.FilterOperationFragment;
import com.valtaza.ve.format.FmtConvertOperationFragment;
import com.valtaza.ve.merge.MergeOperationFragment;
import com.valtaza.ve.reverse.ReverseOperationFragment;
import com.valtaza.ve.rotate.RotateOperationFragment;
import com.valtaza.ve.speed.SpeedOperationFragment;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 功能点击事件处理，统一管理
 */
public final class FeatureClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 19 have their own branches. Every other value goes to the about page handler.
     */
    private final int action;

    /**
     * Untyped so one class can serve unrelated target types; each branch casts it to what its
     * handler takes.
     */
    private final Object target;

    public FeatureClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Codes 0 to 7 and 11 go to the video operation fragments.
                ExtractAudioOperationFragment.onExtractClick((ExtractAudioOperationFragment) target, v);
                break;
            case 1:
                CompressOperationFragment.onCompressClick((CompressOperationFragment) target, v);
                break;
            case 2:
                CutOperationFragment.onCutClick((CutOperationFragment) target, v);
                break;
            case 3:
                FilterOperationFragment.onFilterClick((FilterOperationFragment) target, v);
                break; // 滤镜编辑
            case 4:
                FmtConvertOperationFragment.onConvertClick((FmtConvertOperationFragment) target, v);
                break; // 格式转换
            case 5:
                ReverseOperationFragment.onReverseClick((ReverseOperationFragment) target, v);
                break; // 视频倒序
            case 6:
                RotateOperationFragment.onRotateClick((RotateOperationFragment) target, v);
                break; // 视频旋转
            case 7:
                SpeedOperationFragment.onSpeedClick((SpeedOperationFragment) target, v);
                break; // 视频变速
            case 8:
                // Codes 8 to 10 go to the audio edit fragments.
                AudioFormatConvertFragment.onConvertClick((AudioFormatConvertFragment) target, v);
                break;
            case 9:
                BaseAudioConcatMixFragment.onConcatMixClick((BaseAudioConcatMixFragment) target, v);
                break;
            case 10:
                BaseAudioPlayFragment.onPlayClick((BaseAudioPlayFragment) target, v);
                break;
            case 11:
                MergeOperationFragment.onMergeClick((MergeOperationFragment) target, v);
                break; // 合并功能
            case 12:
                // This is the only branch that ignores the view. The target must be an Activity,
                // and the callback is created with the value 18.
                UserSysEventProxy.getInstance().payEvent((Activity) target, new PermissionCallback(18));
                break; // 支付功能
            case 13:
                // Codes 13 and 14 serve the camera kit's angle measure screen and filter fragment.
                AngleMeasureActivity.onMeasureClick((AngleMeasureActivity) target, v);
                break;
            case 14:
                CameraFilterFragment.onFilterClick((CameraFilterFragment) target, v);
                break;
            case 15:
                // Codes 15 to 17 go to the shared base library's web view, exit dialog and minor
                // protector.
                BaseNoModelWebViewActivity.onBackClick((BaseNoModelWebViewActivity) target, v);
                break;
            case 16:
                DefExitAppDialog.onExitClick((DefExitAppDialog) target, v);
                break;
            case 17:
                StkMinorProtector.onConfirmClick((StkMinorProtector) target, v);
                break;
            case 18:
                // The target is cast to q_2, the type that onPermissionClick takes.
                StkPermissionHelper.onPermissionClick((q_2) target, v);
                break;
            case 19:
                // Code 19 is accepted but has no effect.
                break;
            default:
                // Any code outside 0 to 19, negative ones included, lands here and needs a
                // DefAboutActivity target.
                DefAboutActivity.onViewClick((DefAboutActivity) target, v);
                break;
        }
    }
}
