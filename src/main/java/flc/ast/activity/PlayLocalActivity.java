/*
 * Lists local videos in a three-column grid and lets the user pick one to delete or to import into
 * an album folder. Loading runs through LoadLocalVideosTask, reached only via the static
 * refreshData, and initData starts by asking for video access. Tapping an item sets the single
 * checked item, tracked by oldPosition and selPath; delete and import both refuse to open their
 * dialog while selPath is empty. Import runs SaveToAlbumTask with a public or private folder name
 * chosen by kind, and delete either asks the system (Android 11 and later) or removes files
 * directly.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivityPlayLocalBinding;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PlayLocalActivity extends BaseAc<ActivityPlayLocalBinding> {
    private SelVideoAdapter selVideoAdapter;
    /**
     * Index of the currently checked item; it starts at 0 and is reset to 0 after a delete, so the
     * next tap first unchecks whatever is at index 0.
     */
    private int oldPosition = 0;
    private Dialog myImportDialog;
    private int kind = 1; // 1 表示公开，2 表示私密
    private TextView dialogPublic;
    private TextView dialogPrivacy;
    /**
     * Path of the selected video; empty means nothing is selected, which blocks both delete and
     * import.
     */
    private String selPath = "";
    /**
     * Links the system delete confirmation started in deleteVideo to its result in
     * onActivityResult.
     */
    public final int REQUEST_CODE_DELETE_VIDEO = 1000;

    private Dialog myDeleteDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK means the user approved the system dialog and the files are already gone, so
        // only the adapter rows of checked items are removed here; on cancel the list and
        // selection stay as they were.
        if (requestCode == REQUEST_CODE_DELETE_VIDEO && resultCode == RESULT_OK) {
            for (int i = 0; i < selVideoAdapter.getValidData().size(); i++) {
                if (selVideoAdapter.getItem(i).isChecked()) {
                    selVideoAdapter.remove(selVideoAdapter.getItem(i));
                }
            }
            selVideoAdapter.notifyDataSetChanged();
            // The deleted video was the selection: nothing is selected any more.
            selPath = "";
            oldPosition = 0;
            Log.e("TAG", "onActivityResult: ");
        }
    }

    private void deleteVideo() {
        // From Android 11 (API 30) deletion goes through createDeleteRequest, which shows the
        // system's own confirmation; rows are removed later in onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ArrayList<Uri> list = new ArrayList<>();

            for (int i = 0; i < selVideoAdapter.getValidData().size(); i++) {
                if (selVideoAdapter.getItem(i).isChecked()) {
                    list.add(Uri.parse(selVideoAdapter.getItem(i).getUri()));
                }
            }
            // Covers every checked item; with the single-selection rule in onItemClickCallback
            // that is at most one.
            PendingIntent intent = MediaStore.createDeleteRequest(getContentResolver(), list);
            try {
                startIntentSenderForResult(
                        intent.getIntentSender(),
                        REQUEST_CODE_DELETE_VIDEO,
                        null,
                        0,
                        0,
                        0);
            } catch (IntentSender.SendIntentException e) {
                // If the request cannot be launched it is only logged; nothing is removed and the
                // selection is kept.
                Log.e("TAG", "startIntentSender error:" + e.toString());
            }
        } else {
            // Older versions delete directly through the ContentResolver and update the list and
            // selection right away.
            for (int i = 0; i < selVideoAdapter.getValidData().size(); i++) {
                if (selVideoAdapter.getItem(i).isChecked()) {
                    getContentResolver().delete(Uri.parse(selVideoAdapter.getItem(i).getUri()), null, null);
                    selVideoAdapter.remove(selVideoAdapter.getItem(i));
                }
            }
            selVideoAdapter.notifyDataSetChanged();
            selPath = "";
            oldPosition = 0;
        }
    }

    /**
     * Builds the delete-confirmation dialog with the same bottom placement and 90% width as the
     * import dialog; its buttons route to onClickCallback.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_local_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);

        ImageView ivDialogConfirm = inflate.findViewById(R.id.tvDeleteConfirm);
        ImageView ivDialogCancel = inflate.findViewById(R.id.tvDeleteCancel);
        ivDialogConfirm.setOnClickListener(this);
        ivDialogCancel.setOnClickListener(this);
    }

    /**
     * Builds the import dialog once; the public and private labels are kept in fields so
     * onClickCallback can restyle them when the user switches.
     */
    private void importDialog() {
        myImportDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_local_import, null);
        myImportDialog.setContentView(inflate);
        myImportDialog.setCancelable(true);
        Window window = myImportDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);

        dialogPublic = inflate.findViewById(R.id.tvDialogPublic);
        dialogPrivacy = inflate.findViewById(R.id.tvDialogPrivacy);
        ImageView dialogCancel = inflate.findViewById(R.id.ivImportCancel);
        ImageView dialogConfirm = inflate.findViewById(R.id.ivImportConfirm);

        dialogPublic.setOnClickListener(this);
        dialogPrivacy.setOnClickListener(this);
        dialogCancel.setOnClickListener(this);
        dialogConfirm.setOnClickListener(this);
    }

    private void getData() {
        // Loading runs as an RxUtil task; this private method is reached only through refreshData.
        RxUtil.create(new LoadLocalVideosTask(this));
    }

    private void saveToAlbum(String folderName) {
        // A progress dialog is shown before the task starts; folderName is the album path chosen
        // from kind.
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new SaveToAlbumTask(this, folderName));
    }

    /**
     * Resets both choice labels to the plain look so that only the tapped one is highlighted
     * afterwards.
     */
    private void clearSelection() {
        dialogPublic.setTypeface(Typeface.DEFAULT);
        dialogPublic.setBackground(null);
        dialogPrivacy.setTypeface(Typeface.DEFAULT);
        dialogPrivacy.setBackground(null);
    }

    private void getPermission() {
        // Requests video access with a description string; what happens on grant or denial is left
        // to StoragePermissionCallback.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.tips_video))
                .callback(new StoragePermissionCallback(this))
                .request();
    }

    @Override
    public void initData() {
        // Only the permission request starts here; this method loads nothing itself.
        getPermission();
    }

    /**
     * These static accessors expose the adapter, a reload and the current selection to code
     * outside the class, given the activity instance.
     */
    public static SelVideoAdapter getSelVideoAdapter(PlayLocalActivity activity) {
        return activity.selVideoAdapter;
    }

    public static void refreshData(PlayLocalActivity activity) {
        activity.getData();
    }

    public static String getSelPath(PlayLocalActivity playLocalActivity) {
        return playLocalActivity.selPath;
    }

    @Override
    public void initView() {
        mDataBinding.ivLocalBack.setOnClickListener(v -> finish());

        mDataBinding.rvLocal.setLayoutManager(new GridLayoutManager(mContext, 3));
        selVideoAdapter = new SelVideoAdapter();
        mDataBinding.rvLocal.setAdapter(selVideoAdapter);
        selVideoAdapter.setOnItemClickListener(this);
        mDataBinding.tvImportVideo.setOnClickListener(this);

        mDataBinding.llEmpty.setOnClickListener(null);
        mDataBinding.tvDeleteVideo.setOnClickListener(this);

        importDialog();
        deleteDialog();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivImportCancel) {
            myImportDialog.dismiss();
        } else if (id == R.id.ivImportConfirm) {
            // kind starts at 1, so without a tap on either option the public folder name is used.
            if (kind == 1) { // 公开
                saveToAlbum("/AlbumPublic");
            } else if (kind == 2) { // 私密
                saveToAlbum("/AlbumPrivacy");
            }
            myImportDialog.dismiss();
        } else if (id == R.id.tvDialogPrivacy) {
            clearSelection();
            dialogPrivacy.setBackgroundResource(R.drawable.bg_type);
            dialogPrivacy.setTypeface(Typeface.DEFAULT_BOLD);
            kind = 2;
        } else if (id == R.id.tvDialogPublic) {
            clearSelection();
            dialogPublic.setBackgroundResource(R.drawable.bg_type);
            dialogPublic.setTypeface(Typeface.DEFAULT_BOLD);
            kind = 1;
        } else if (id == R.id.tvDeleteVideo) {
            // Delete needs a selection; selPath is set only by tapping an item and cleared after
            // each delete.
            if (selPath.isEmpty()) {
                ToastUtils.showShort(R.string.empty_video);
                return;
            }
            myDeleteDialog.show();
        } else if (id == R.id.tvDeleteConfirm) {
            // On Android 11 and later this only starts the system request, so the list changes in
            // onActivityResult rather than here.
            deleteVideo();
            myDeleteDialog.dismiss();
        } else if (id == R.id.tvDeleteCancel) {
            myDeleteDialog.dismiss();
        } else if (id == R.id.tvImportVideo) {
            if (selPath.isEmpty()) {
                ToastUtils.showShort(R.string.empty_video3);
                return;
            }
            myImportDialog.show();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_local;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Single selection: the previous item is unchecked before the tapped one is checked, e.g.
        // tapping 2 then 5 leaves only item 5 checked and selPath set to its path. Tapping the
        // same item unchecks and rechecks it, so it stays selected.
        selVideoAdapter.getItem(oldPosition).setChecked(false);
        selVideoAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        selVideoAdapter.getItem(oldPosition).setChecked(true);
        selVideoAdapter.notifyItemChanged(oldPosition);
        selPath = selVideoAdapter.getItem(oldPosition).getPath();
    }
}
