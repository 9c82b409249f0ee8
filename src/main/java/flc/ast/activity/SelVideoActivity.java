/*
 * Asks for video access, then loads the videos through RxUtil with SelVideoLoadCallback into a
 * three-column grid. A tap marks a single video and stores its path. Confirm needs a stored path.
 * If the screen was started with "Again", the path goes back to the caller as a result. Otherwise
 * the static type decides which editing screen receives the path in its static videoPath and is
 * opened. The static getAdapter and refreshData give the callbacks access to the private adapter
 * and loader.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.ClickDispatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The shared video picker. type (set by the Edit and Convert tabs before starting this screen)
 * picks the screen the chosen video opens: 1 filter, 2 trim, 3 rotate, 4 reverse, 5 merge, 6 text,
 * 7 background, 8 crop, 9 speed, 10 format conversion. Started with the extra "Again" (by the
 * merge screen) it instead returns the chosen path as the extra "VideoPath".
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {
    /**
     * This field is static and never reset here, so it keeps the last value any caller wrote. A
     * value outside 1 to 10 makes confirm do nothing.
     */
    public static int type;

    private SelVideoAdapter videoAdapter;
    /**
     * Stays null until the first tap, and confirm refuses to continue while it is empty.
     */
    private String selPath;
    /**
     * Index of the marked item; it starts at 0, so the first tap also unmarks item 0.
     */
    private int oldPosition;

    private void getData() {
        // The load runs through RxUtil with a callback that holds this screen, so it can fill the
        // adapter afterwards.
        RxUtil.create(new SelVideoLoadCallback(this));
    }

    private void getPermission() {
        // The list is only requested once SelVideoPermissionCallback receives the result of this
        // request.
        StkPermissionHelper.permission("stark.permission.ACCESS_VIDEO")
                .reqPermissionDesc(getString(R.string.sel_video_permission))
                .callback(new SelVideoPermissionCallback(this))
                .request();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        // The back button goes through ClickDispatcher with code 11, not through onClickCallback.
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 11));
        mDataBinding.rvSelVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.rvSelVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        mDataBinding.ivSelVideoConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onClickCallback(View view) {
        // Only the confirm button is handled here.
        if (view != mDataBinding.ivSelVideoConfirm) {
            return;
        }
        if (TextUtils.isEmpty(selPath)) {
            ToastUtils.showShort(R.string.sel_video_empty);
            return;
        }
        // "Again" is checked before type: type still holds the value of the last tab entry.
        if (getIntent().getBooleanExtra("Again", false)) {
            // The result intent carries only the chosen path, under the key "VideoPath".
            Intent data = new Intent();
            data.putExtra("VideoPath", selPath);
            // RESULT_OK together with finish returns the path to the screen that started this
            // picker for a result.
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        // Each case writes the path into the target screen's static videoPath before starting it.
        // For example, type 9 sets VideoSpeedActivity.videoPath and then opens VideoSpeedActivity.
        switch (type) {
            case 1:
                VideoFilterActivity.videoPath = selPath;
                startActivity(VideoFilterActivity.class);
                break;
            case 2:
                VideoCutActivity.videoPath = selPath;
                startActivity(VideoCutActivity.class);
                break;
            case 3:
                VideoRotateActivity.videoPath = selPath;
                startActivity(VideoRotateActivity.class);
                break;
            case 4:
                VideoUpendActivity.videoPath = selPath;
                startActivity(VideoUpendActivity.class);
                break;
            case 5:
                VideoSpliceActivity.videoPath = selPath;
                startActivity(VideoSpliceActivity.class);
                break;
            case 6:
                ViewTextActivity.videoPath = selPath;
                startActivity(ViewTextActivity.class);
                break;
            case 7:
                VideoBgActivity.videoPath = selPath;
                startActivity(VideoBgActivity.class);
                break;
            case 8:
                VideoTailorActivity.videoPath = selPath;
                startActivity(VideoTailorActivity.class);
                break;
            case 9:
                VideoSpeedActivity.videoPath = selPath;
                startActivity(VideoSpeedActivity.class);
                break;
            case 10:
                VideoFormatActivity.videoPath = selPath;
                startActivity(VideoFormatActivity.class);
                break;
            // Unknown types leave the selection in place and open nothing.
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Single selection: unmark the previous item, then mark the tapped one.
        videoAdapter.getItem(oldPosition).setChecked(false);
        // Only the two affected cells are redrawn. For example, with item 0 marked, tapping item 3
        // unmarks 0, marks 3 and stores 3's path.
        videoAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        videoAdapter.getItem(position).setChecked(true);
        videoAdapter.notifyItemChanged(position);
        selPath = videoAdapter.getItem(position).getPath();
    }

    public static SelVideoAdapter getAdapter(SelVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static void refreshData(SelVideoActivity activity) {
        activity.getData();
    }
}
