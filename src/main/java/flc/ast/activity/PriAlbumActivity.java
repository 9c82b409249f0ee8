/*
 * Shows the videos stored in the app's internal AlbumPrivacy folder as a three-column grid. It
 * imports new videos through the system document picker and deletes either the chosen videos or
 * all of them. getData rebuilds the item list from the folder when the screen loads, after each
 * import and when a delete is cancelled. A tap on the grid plays the video, or, once Manage has
 * turned on multi-select, adds or removes the item's path in listPath. Both delete paths end in
 * deleteVideo, which hands this activity to PriAlbumRefreshCallback through RxUtil. The three
 * bottom dialogs are built once in initView and afterwards only shown or dismissed.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.VideoItem;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PubAlbumAdapter;
import flc.ast.databinding.ActivityPriAlbumBinding;
import app.ui.ClickDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PriAlbumActivity extends BaseAc<ActivityPriAlbumBinding> {

    /**
     * Built once by the three dialog builders called from initView and reused for every show and
     * dismiss.
     */
    private Dialog myDeleteDialog, myMoreDialog, myClearDialog;
    private PubAlbumAdapter priAlbumAdapter;
    /**
     * Paths of the videos chosen for deletion. onItemClickCallback keeps this list in step with
     * each item's selected flag, and it is emptied when the delete dialog is closed without
     * confirming.
     */
    private List<String> listPath = new ArrayList<>();
    /**
     * True while Manage (multi-select) mode is on. It is mirrored in the adapter's inEditMode,
     * which onClickCallback always changes in the same step.
     */
    private boolean isMultiple = false;
    /**
     * Holds the items built from the folder listing. Each getData call clears and refills it, then
     * hands it to the adapter.
     */
    private List<VideoItem> listShow = new ArrayList<>();


    /**
     * Builds the dialog that asks whether to clear the whole album. This activity listens to both
     * of its buttons, so ivClearClose and ivClearConfirm each need a case in onClickCallback.
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.BottomDialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_album_clear, null);
        myClearDialog.setContentView(inflate);
        myClearDialog.setCancelable(true);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog takes 90% of the screen width. For example, a 1080 px wide screen gives 972
        // px, and the int cast drops any fraction.
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        // With bottom gravity, this offset raises the dialog 50 px above the bottom edge.
        lp.y = 50;
        window.setAttributes(lp);

        ImageView ivClearClose = inflate.findViewById(R.id.ivClearClose);
        ImageView ivClearConfirm = inflate.findViewById(R.id.ivClearConfirm);
        ivClearClose.setOnClickListener(this);
        ivClearConfirm.setOnClickListener(this);
    }

    /**
     * Builds the confirmation dialog shown before the selected videos are deleted. It has the same
     * size and placement as the clear dialog.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.BottomDialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_album_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        lp.y = 50;
        window.setAttributes(lp);

        ImageView ivDeleteConfirm = inflate.findViewById(R.id.ivDeleteConfirm);
        ImageView ivDeleteClose = inflate.findViewById(R.id.ivDeleteClose);
        ivDeleteConfirm.setOnClickListener(this);
        ivDeleteClose.setOnClickListener(this);
    }

    /**
     * Shows the "deleting" progress dialog first, then starts the work through RxUtil with a
     * callback that holds this activity. Both callers fill listPath before calling.
     */
    private void deleteVideo() {
        showDialog(getString(R.string.deleting));
        RxUtil.create(new PriAlbumRefreshCallback(this));
    }

    /**
     * Uses priAlbumAdapter, so it can only work after initView has created it.
     */
    private void getData() {
        listShow.clear();
        // Lists only the folder's direct children, not subfolders. Each file becomes one VideoItem
        // holding its path.
        List<File> privateList = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/AlbumPrivacy", false);
        if (privateList.size() > 0) {
            for (File file : privateList) {
                listShow.add(new VideoItem(file.getPath()));
            }
        }

        // With no items, the grid is hidden and the empty layout is shown. In that branch the
        // adapter is not given the empty list.
        if (listShow.size() > 0) {
            priAlbumAdapter.setList(listShow);
            mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvAlbum.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the system picker for one openable video. The answer arrives in onActivityResult under
     * request code 1001.
     */
    private void gotoAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("video/*");
        startActivityForResult(intent, 1001);
    }

    /**
     * Builds the options dialog whose Manage, Clear and Close entries are handled as tvManage,
     * tvClear and tvClose.
     */
    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.BottomDialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(inflate);
        myMoreDialog.setCancelable(true);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        lp.y = 50;
        window.setAttributes(lp);

        TextView tvManage = inflate.findViewById(R.id.tvManage);
        TextView tvClear = inflate.findViewById(R.id.tvClear);
        TextView tvClose = inflate.findViewById(R.id.tvClose);
        tvManage.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        tvClose.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pri_album;
    }

    @Override
    public void initData() {
        // getData uses the adapter created in initView, so this only works if initView has already
        // run.
        getData();
    }

    @Override
    public void initView() {
        // The back button goes through ClickDispatcher with its own code instead of
        // onClickCallback.
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 7));

        priAlbumAdapter = new PubAlbumAdapter();
        // The grid starts outside edit mode because isMultiple is false when the activity is
        // created.
        priAlbumAdapter.inEditMode = isMultiple;
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvAlbum.setAdapter(priAlbumAdapter);
        mDataBinding.ivMore.setOnClickListener(this);
        priAlbumAdapter.setOnItemClickListener(this);

        // makes the bar clickable so touches do not reach the views beneath it
        mDataBinding.llManage.setOnClickListener(null);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivAddVideo.setOnClickListener(this);

        // The dialogs are created here once. Their buttons call back into onClickCallback, which
        // assumes the dialogs already exist.
        moreDialog();
        deleteDialog();
        clearDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker started in gotoAlbum is handled; a cancelled
        // pick does nothing.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            Uri uri = data.getData();
            // Generates a fresh .mp4 path inside AlbumPrivacy and copies the picked content there.
            // getData then reloads the folder so the new file shows in the grid.
            String newVideoPath = FileUtil.generateFilePath("/AlbumPrivacy", ".mp4");
            FileP2pUtil.copyToPrivate(uri, newVideoPath);
            getData();
            ToastUtils.showShort(R.string.import_success);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAddVideo:
                gotoAlbum();
                break;
            case R.id.ivDelete:
                // Deleting needs at least one chosen video; with none, only a toast is shown.
                if (listPath.size() == 0) {
                    ToastUtils.showShort(R.string.select_video_first);
                    return;
                }
                myDeleteDialog.show();
                break;
            case R.id.ivMore:
                myMoreDialog.show();
                break;
            case R.id.tvClear:
                myMoreDialog.dismiss();
                myClearDialog.show();
                break;
            case R.id.tvManage:
                // Manage mode sets both flags and rebinds every cell so the adapter can draw its
                // edit state. It also swaps the title bar for the manage bar.
                isMultiple = true;
                priAlbumAdapter.inEditMode = true;
                priAlbumAdapter.notifyDataSetChanged();
                myMoreDialog.dismiss();
                mDataBinding.llTitle.setVisibility(View.GONE);
                mDataBinding.llManage.setVisibility(View.VISIBLE);
                break;
            case R.id.tvClose:
                myMoreDialog.dismiss();
                break;
            case R.id.ivDeleteConfirm:
                // Deletes the videos already collected in listPath.
                deleteVideo();
                break;
            case R.id.ivDeleteClose:
                // Cancelling empties the selection and reloads newly built items from the folder.
                // It then leaves Manage mode and brings back the title bar.
                myDeleteDialog.dismiss();
                listPath.clear();
                getData();
                isMultiple = false;
                priAlbumAdapter.inEditMode = false;
                priAlbumAdapter.notifyDataSetChanged();
                mDataBinding.llTitle.setVisibility(View.VISIBLE);
                mDataBinding.llManage.setVisibility(View.GONE);
                break;
            case R.id.ivClearClose:
                myClearDialog.dismiss();
                break;
            case R.id.ivClearConfirm:
                // Clearing the album adds the path of every item that getValidData returns to
                // listPath, then runs the same deletion as a manual delete.
                List<VideoItem> validData = priAlbumAdapter.getValidData();
                for (VideoItem item : validData) {
                    listPath.add(item.path);
                }
                deleteVideo();
                myClearDialog.dismiss();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int pos) {
        // In Manage mode a tap toggles the item: its selected flag and its path in listPath change
        // together. For example, tapping the same video twice adds its path and then removes it
        // again.
        if (isMultiple) {
            if (priAlbumAdapter.getItem(pos).selected) {
                priAlbumAdapter.getItem(pos).selected = false;
                listPath.remove(priAlbumAdapter.getItem(pos).path);
            } else {
                priAlbumAdapter.getItem(pos).selected = true;
                listPath.add(priAlbumAdapter.getItem(pos).path);
            }
            // Redraws only the tapped cell instead of the whole grid.
            priAlbumAdapter.notifyItemChanged(pos);
        } else {
            // Outside Manage mode a tap plays the video. The path is handed over by setting
            // PlayActivity's static field before the screen is started.
            PlayActivity.videoUri = priAlbumAdapter.getItem(pos).path;
            startActivity(PlayActivity.class);
        }
    }

    /**
     * These static helpers let code that holds a PriAlbumActivity reference, such as the callback
     * created in deleteVideo, reach the private state.
     */
    public static PubAlbumAdapter getAdapter(PriAlbumActivity activity) {
        return activity.priAlbumAdapter;
    }

    /**
     * Clears only isMultiple; the adapter's inEditMode and the title and manage bars stay as they
     * are.
     */
    public static void resetMultiple(PriAlbumActivity activity) {
        activity.isMultiple = false;
    }

    public static void refreshData(PriAlbumActivity activity) {
        activity.getData();
    }

    public static Dialog getDeleteDialog(PriAlbumActivity activity) {
        return activity.myDeleteDialog;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show up in this
     * activity.
     */
    public static List<String> getListPath(PriAlbumActivity activity) {
        return activity.listPath;
    }

    public static boolean getMultipleState(PriAlbumActivity activity) {
        return activity.isMultiple;
    }
}
