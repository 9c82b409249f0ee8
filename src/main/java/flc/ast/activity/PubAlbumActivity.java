/*
 * Manages the videos in the app's internal AlbumPublic folder in the same way as the private
 * album. It imports through the document picker, lists the videos in a three-column grid, and
 * toggles selections in Manage mode. Deletion, whether of the chosen videos or the whole folder,
 * goes through deleteVideo and PubAlbumRefreshCallback. The shared dialogs are built once in
 * initView, and getData reloads the folder after each change. The static helpers at the end expose
 * the adapter, selection, delete dialog and mode flag to code that holds an activity reference.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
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
import flc.ast.databinding.ActivityPubAlbumBinding;
import app.ui.ClickDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PubAlbumActivity extends BaseAc<ActivityPubAlbumBinding> {

    /**
     * Created once by the builder methods called from initView and then only shown or dismissed.
     */
    private Dialog myDeleteDialog, myMoreDialog, myClearDialog;
    private PubAlbumAdapter pubAlbumAdapter;
    /**
     * Paths selected for deletion. It changes together with each item's selected flag and is
     * emptied when deletion is cancelled.
     */
    private List<String> listPath = new ArrayList<>();
    /**
     * Manage-mode flag. onClickCallback always copies its changes into pubAlbumAdapter.inEditMode
     * in the same step.
     */
    private boolean isMultiple = false;
    /**
     * Refilled from the folder on every getData call and then passed to the adapter.
     */
    private List<VideoItem> listShow = new ArrayList<>();


    /**
     * Clear-all confirmation dialog. Its buttons report to this activity as ivClearClose and
     * ivClearConfirm.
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
        // Width is 90% of the screen. For example, a 720 px screen gives 648 px after the int
        // cast.
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        // Because gravity is bottom, y is measured up from the bottom edge.
        lp.y = 50;
        window.setAttributes(lp);

        ImageView ivClearClose = inflate.findViewById(R.id.ivClearClose);
        ImageView ivClearConfirm = inflate.findViewById(R.id.ivClearConfirm);
        ivClearClose.setOnClickListener(this);
        ivClearConfirm.setOnClickListener(this);
    }

    /**
     * Delete confirmation dialog, sized and placed like the other two.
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
     * The progress dialog goes up before the RxUtil work starts. The callback receives this
     * activity and finds listPath already filled by the caller.
     */
    private void deleteVideo() {
        showDialog(getString(R.string.deleting));
        RxUtil.create(new PubAlbumRefreshCallback(this));
    }

    /**
     * Depends on pubAlbumAdapter, so it only works once initView has run.
     */
    private void getData() {
        listShow.clear();
        // Non-recursive listing of AlbumPublic; every file found becomes a VideoItem.
        List<File> publicList = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/AlbumPublic", false);
        if (publicList.size() > 0) {
            for (File file : publicList) {
                listShow.add(new VideoItem(file.getPath()));
            }
        }

        // An empty folder hides the grid and shows the empty layout without passing the empty list
        // to the adapter.
        if (listShow.size() > 0) {
            pubAlbumAdapter.setList(listShow);
            mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvAlbum.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests one openable video from the system picker. The result is matched in
     * onActivityResult by request code 1001.
     */
    private void gotoAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("video/*");
        startActivityForResult(intent, 1001);
    }

    /**
     * Options dialog with Manage, Clear and Close, handled as tvManage, tvClear and tvClose.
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
        return R.layout.activity_pub_album;
    }

    @Override
    public void initData() {
        // getData needs the adapter that initView creates, so initView must already have run.
        getData();
    }

    @Override
    public void initView() {
        // Back clicks are routed through ClickDispatcher with their own code rather than through
        // onClickCallback.
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 8));

        pubAlbumAdapter = new PubAlbumAdapter();
        // isMultiple is still false here, so the grid starts outside edit mode.
        pubAlbumAdapter.inEditMode = isMultiple;
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvAlbum.setAdapter(pubAlbumAdapter);
        mDataBinding.ivMore.setOnClickListener(this);
        pubAlbumAdapter.setOnItemClickListener(this);

        // makes the bar clickable so touches do not reach the views beneath it
        mDataBinding.llManage.setOnClickListener(null);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivAddVideo.setOnClickListener(this);

        // Built here once; the click handlers below only show and dismiss these dialogs.
        moreDialog();
        deleteDialog();
        clearDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful pick for request code 1001; a cancelled pick changes nothing.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            Uri uri = data.getData();
            // A new .mp4 path inside AlbumPublic receives a copy of the picked content before the
            // folder is reloaded.
            String newVideoPath = FileUtil.generateFilePath("/AlbumPublic", ".mp4");
            // If the generated path is empty, the copy, the reload and the toast are all skipped.
            if (!TextUtils.isEmpty(newVideoPath)) {
                FileP2pUtil.copyToPrivate(uri, newVideoPath);
                getData();
                ToastUtils.showShort(R.string.import_success);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // ivPubAddVideo opens the picker.
            case R.id.ivPubAddVideo:
                gotoAlbum();
                break;
            case R.id.ivPubDelete:
                // At least one video must be chosen before the delete dialog appears; otherwise
                // the user only gets a toast.
                if (listPath.size() == 0) {
                    ToastUtils.showShort(R.string.select_video_first);
                    return;
                }
                myDeleteDialog.show();
                break;
            case R.id.ivPubMore:
                myMoreDialog.show();
                break;
            case R.id.tvManage:
                // Turns on Manage mode for both the activity and the adapter, rebinds every cell,
                // and replaces the title bar with the manage bar.
                isMultiple = true;
                pubAlbumAdapter.inEditMode = true;
                pubAlbumAdapter.notifyDataSetChanged();
                myMoreDialog.dismiss();
                mDataBinding.llTitle.setVisibility(View.GONE);
                mDataBinding.llManage.setVisibility(View.VISIBLE);
                break;
            case R.id.tvClear:
                myMoreDialog.dismiss();
                myClearDialog.show();
                break;
            case R.id.tvClose:
                myMoreDialog.dismiss();
                break;

            // Deletes everything currently in listPath.
            case R.id.ivDeleteConfirm:
                deleteVideo();
                break;

            // Cancel clears the selection, rebuilds the items from disk, leaves Manage mode and
            // restores the title bar.
            case R.id.ivDeleteClose:
                myDeleteDialog.dismiss();
                listPath.clear();
                getData();
                isMultiple = false;
                pubAlbumAdapter.inEditMode = false;
                pubAlbumAdapter.notifyDataSetChanged();
                mDataBinding.llTitle.setVisibility(View.VISIBLE);
                mDataBinding.llManage.setVisibility(View.GONE);
                break;
            case R.id.ivClearClose:
                myClearDialog.dismiss();
                break;
            // Clear-all puts the path of every item returned by getValidData into listPath, then
            // deletes through the same path as a manual delete.
            case R.id.ivClearConfirm:
                List<VideoItem> validData = pubAlbumAdapter.getValidData();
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
        // In Manage mode a tap flips the item's selected flag and adds or removes its path to
        // match. For example, a first tap adds the path and a second tap removes it.
        if (isMultiple) {
            if (pubAlbumAdapter.getItem(pos).selected) {
                pubAlbumAdapter.getItem(pos).selected = false;
                listPath.remove(pubAlbumAdapter.getItem(pos).path);
            } else {
                pubAlbumAdapter.getItem(pos).selected = true;
                listPath.add(pubAlbumAdapter.getItem(pos).path);
            }
            // Only the tapped cell is rebound.
            pubAlbumAdapter.notifyItemChanged(pos);
        } else {
            // Otherwise the video plays, with its path passed through PlayActivity's static field,
            // which is set before launch.
            PlayActivity.videoUri = pubAlbumAdapter.getItem(pos).path;
            startActivity(PlayActivity.class);
        }
    }

    /**
     * Static helpers giving code that holds a PubAlbumActivity reference, such as the callback
     * from deleteVideo, access to private fields.
     */
    public static PubAlbumAdapter getAdapter(PubAlbumActivity activity) {
        return activity.pubAlbumAdapter;
    }

    /**
     * Changes only the activity flag, not the adapter's inEditMode or the visible bars.
     */
    public static void resetMultiple(PubAlbumActivity activity) {
        activity.isMultiple = false;
    }

    public static void refreshData(PubAlbumActivity activity) {
        activity.getData();
    }

    public static Dialog getDeleteDialog(PubAlbumActivity activity) {
        return activity.myDeleteDialog;
    }

    /**
     * Hands out the live selection list itself rather than a copy.
     */
    public static List<String> getListPath(PubAlbumActivity activity) {
        return activity.listPath;
    }

    public static boolean getMultipleState(PubAlbumActivity activity) {
        return activity.isMultiple;
    }
}
