/*
 * Converts the image at the static imgPath to PNG, JPEG or WEBP, writes it into a DCIM album
 * folder, and passes the result to PicFormatCallback. A format tap sets both the compress format
 * and the selFormat extension, and the rename dialog sets newName. startConv refuses to run until
 * both are set. Below Android Q the file is written straight into public DCIM when storage
 * permission is held; from Q on it goes through MediaStore behind a pending flag. saveRecord
 * appends a RecordItem to the list that FormatRecordActivity displays.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import flc.ast.activity.RecordItem;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicFormatBinding;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.ui.ClickDispatcher;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class PicFormatActivity extends BaseAc<ActivityPicFormatBinding> {
    /**
     * Static source path read by initView, initData and renameDialog, so it has to hold the image
     * path before they run.
     */
    public static String imgPath;
    /**
     * Decoded once in initView and compressed by startConv. BitmapFactory returns null when the
     * file cannot be decoded.
     */
    private Bitmap bitmap;
    private TextView dialogFormatPro;
    private TextView dialogFormatTurnComp;
    private TextView dialogFormatTurnText;
    private TextView dialogFormatTurnTitle;
    private Dialog myFormatTurnDialog;
    private Dialog myRenameDialog;
    private EditText dialogRename;
    private ProgressBar pbFormat;
    /**
     * The chosen extension with its leading dot, such as ".png". It stays empty until a format is
     * tapped, and startConv checks for that.
     */
    private String selFormat = "";
    /**
     * The text typed in the rename dialog. startConv stops with a hint while it is empty.
     */
    private String newName = "";

    /**
     * Puts all three format buttons back on the unselected background before one of them is
     * highlighted.
     */
    private void clearFormat() {
        ((ActivityPicFormatBinding) this.mDataBinding).tvjpg.setBackgroundResource(R.drawable.selector_line_tran);
        ((ActivityPicFormatBinding) this.mDataBinding).tvWebP.setBackgroundResource(R.drawable.selector_line_tran);
        ((ActivityPicFormatBinding) this.mDataBinding).tvPng.setBackgroundResource(R.drawable.selector_line_tran);
    }

    /**
     * Paired with selFormat: both are set in the same click, so format is non-null whenever
     * selFormat is non-empty.
     */
    private Bitmap.CompressFormat format;

    /**
     * Builds the progress dialog and sends taps on its completion text to onClickCallback. It is
     * rebuilt on every convert tap before startConv runs, and unlike the other dialogs it gets no
     * 50 px lift.
     */
    private void formatTurnDialog() {
        this.myFormatTurnDialog = new Dialog(this.mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_format_turn, null);
        this.myFormatTurnDialog.setContentView(inflate);
        this.myFormatTurnDialog.setCancelable(true);
        Window window = this.myFormatTurnDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9d);
        window.setAttributes(attributes);
        this.dialogFormatTurnTitle = (TextView) inflate.findViewById(R.id.tvFormatTurn);
        this.dialogFormatTurnText = (TextView) inflate.findViewById(R.id.tvFormatPath);
        this.dialogFormatPro = (TextView) inflate.findViewById(R.id.tvFormatPro);
        this.dialogFormatTurnComp = (TextView) inflate.findViewById(R.id.tvFormatComp);
        this.pbFormat = (ProgressBar) inflate.findViewById(R.id.pbFormat);
        this.dialogFormatTurnComp.setOnClickListener(this);
    }

    /**
     * Rebuilt on each rename tap so the suffix label follows the current choice. It shows
     * selFormat if one is picked, otherwise the source extension with a dot, so "cat.jpeg" shows
     * ".jpeg" until PNG is picked and ".png" after.
     */
    private void renameDialog() {
        this.myRenameDialog = new Dialog(this.mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_rename, null);
        this.myRenameDialog.setContentView(inflate);
        this.myRenameDialog.setCancelable(true);
        Window window = this.myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9d);
        attributes.y = 50;
        window.setAttributes(attributes);
        ImageView ivRenameCancel = inflate.findViewById(R.id.ivRenameCancel);
        ImageView ivRenameSure = inflate.findViewById(R.id.ivRenameSure);
        TextView tvHzm = inflate.findViewById(R.id.tvHzm);
        dialogRename = inflate.findViewById(R.id.etRename);
        String fileName = FileUtils.getFileName(imgPath);
        // The extension is the text after the last dot, so "a.b.jpg" yields "jpg".
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        if (this.selFormat.isEmpty()) {
            tvHzm.setText("." + extension);
        } else {
            tvHzm.setText(selFormat);
        }
        ivRenameCancel.setOnClickListener(this);
        ivRenameSure.setOnClickListener(this);
    }

    /**
     * Static accessor that lets other classes read newName through an activity reference.
     */
    public static String getNewName(PicFormatActivity picFormatActivity) {
        return picFormatActivity.newName;
    }

    /**
     * Static accessor that lets other classes read selFormat through an activity reference.
     */
    public static String getSelFormat(PicFormatActivity picFormatActivity) {
        return picFormatActivity.selFormat;
    }

    /**
     * Records a finished conversion with progress 100 and saved set to true.
     */
    public static void saveRecordFromPath(PicFormatActivity activity, String path) {
        activity.saveRecord(path, 100, true);
    }

    private void saveRecord(String path, int progress, boolean saved) {
        // Drops everything up to and including the first dot, so ".webp" becomes "webp".
        String extension = selFormat.substring(selFormat.indexOf(".") + 1);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new RecordItem(path, FileUtils.getFileName(path), extension, progress, saved, false, 0));
        List list = (List) SPUtil.getObject(this.mContext, new TypeToken<List<RecordItem>>() {
        }.getType());
        // An existing non-empty list gets the item appended and is written back. A null or empty
        // result is replaced by a fresh one-item list.
        if (list != null && list.size() > 0) {
            list.addAll(arrayList);
            SPUtil.putObject(this.mContext, list, new TypeToken<List<RecordItem>>() {
            }.getType());
            return;
        }
        SPUtil.putObject(this.mContext, arrayList, new TypeToken<List<RecordItem>>() {
        }.getType());
    }

    /**
     * Called from the convert click right after formatTurnDialog. It checks the format choice
     * first and the name second, and shows a toast for the first one missing.
     */
    private void startConv() {
        if (TextUtils.isEmpty(this.selFormat)) {
            ToastUtils.showShort(R.string.no_select_opt_hint);
            return;
        }
        if (TextUtils.isEmpty(this.newName)) {
            ToastUtils.showShort(R.string.change_name);
            return;
        }
        Bitmap bitmap = this.bitmap;
        Bitmap.CompressFormat format = this.format;
        // dirName starts empty, so the album folder is always named after the app's package,
        // giving DCIM/<package>.
        String dirName = "";
        if (TextUtils.isEmpty(dirName)) {
            dirName = Utils.getApp().getPackageName();
        }
        // JPEG gets the suffix "JPG" and the others use their enum name, PNG or WEBP. A millis
        // value of 12345 with PNG gives "12345_100.PNG".
        String suffix = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
        String fileName = System.currentTimeMillis() + "_100." + suffix;
        File file = null;
        // Below Android Q the bitmap is written straight into public DCIM, then a media scan is
        // broadcast so the new file gets indexed. Without write permission only a log line is
        // written and file stays null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.e("ImageUtils", "save to album need storage permission");
            } else {
                File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File destFile = new File(dcimDir, dirName + "/" + fileName);
                if (ImageUtils.save(bitmap, destFile, format)) {
                    if (destFile.exists()) {
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.parse("file://" + destFile.getAbsolutePath()));
                        Utils.getApp().sendBroadcast(intent);
                    }
                    file = destFile;
                }
            }
        } else {
            // From Android Q on, a MediaStore row is inserted under DCIM/<package> with IS_PENDING
            // set. The bitmap is streamed into it, and IS_PENDING is then cleared so the image
            // becomes visible to other apps.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
            // Uses the external image collection when external storage is mounted, and the
            // internal one otherwise.
            Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri imageUri = Utils.getApp().getContentResolver().insert(contentUri, values);
            if (imageUri != null) {
                OutputStream stream = null;
                try {
                    stream = Utils.getApp().getContentResolver().openOutputStream(imageUri);
                    // Quality 100 is the best setting for JPEG and WEBP; PNG is lossless and
                    // ignores it.
                    bitmap.compress(format, 100, stream);
                    values.clear();
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    Utils.getApp().getContentResolver().update(imageUri, values, null, null);
                    // Maps the new content Uri back to a File for the later copy step.
                    file = UriUtils.uri2File(imageUri);
                } catch (Exception e) {
                    // On any failure the inserted row is deleted so no pending entry is left
                    // behind, and file stays null.
                    Utils.getApp().getContentResolver().delete(imageUri, null, null);
                    e.printStackTrace();
                } finally {
                    // The stream is closed on both success and failure, and a close error is only
                    // printed.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Nothing was written: the user is told, and there is no file to copy.
        if (file == null) {
            ToastUtils.showShort(R.string.com_failed);
            return;
        }
        String path = file.getPath();
        // PicFormatCallback receives the saved path and file and is run through RxUtil.
        RxUtil.create(new PicFormatCallback(this, path, file));
    }

    @Override
    public void initData() {
        // Shows the name prompt and the source extension, so "photo.png" appears as the current
        // format "png".
        String fileName = FileUtils.getFileName(imgPath);
        // Same last-dot rule as renameDialog, so "photo.png" shows "png".
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        ((ActivityPicFormatBinding) this.mDataBinding).tvName.setText(getString(R.string.change_name));
        mDataBinding.tvCurFormat.setText(getString(R.string.cur_format) + extension);
    }

    @Override
    public void initView() {
        // Hooks up the statistics containers and the back button.
        EventStatProxy.getInstance().statEvent1(this, ((ActivityPicFormatBinding) this.mDataBinding).event1Container);
        EventStatProxy.getInstance().statEvent5(this, ((ActivityPicFormatBinding) this.mDataBinding).event5Container);
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 3));
        // Glide displays the image, while a separate full-size Bitmap is decoded for compression.
        Glide.with(this.mContext).load(imgPath).into(((ActivityPicFormatBinding) this.mDataBinding).ivImg);
        this.bitmap = BitmapFactory.decodeFile(imgPath);
        ((ActivityPicFormatBinding) this.mDataBinding).tvPng.setOnClickListener(this);
        ((ActivityPicFormatBinding) this.mDataBinding).tvjpg.setOnClickListener(this);
        ((ActivityPicFormatBinding) this.mDataBinding).tvWebP.setOnClickListener(this);
        ((ActivityPicFormatBinding) this.mDataBinding).tvTurnFormat.setOnClickListener(this);
        mDataBinding.ivRename.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Each format tap clears the highlights, marks its own button, and sets format and
        // selFormat together.
        switch (view.getId()) {
            case R.id.ivRenameCancel:
                this.myRenameDialog.dismiss();
                return;
            case R.id.ivRenameSure:
                // Stores the typed text even when it is empty; startConv rejects an empty name
                // later.
                this.newName = this.dialogRename.getText().toString();
                ((ActivityPicFormatBinding) this.mDataBinding).tvName.setText(this.newName);
                this.myRenameDialog.dismiss();
                return;
            case R.id.tvPng:
                clearFormat();
                ((ActivityPicFormatBinding) this.mDataBinding).tvPng.setBackgroundResource(R.drawable.selector_opt3_sel);
                this.format = Bitmap.CompressFormat.PNG;
                this.selFormat = ".png";
                return;
            case R.id.ivRename:
                // The rename dialog is rebuilt on every tap so its suffix label tracks the current
                // format.
                renameDialog();
                this.myRenameDialog.show();
                return;
            case R.id.tvTurnFormat:
                formatTurnDialog();
                startConv();
                return;
            case R.id.tvWebP:
                clearFormat();
                ((ActivityPicFormatBinding) this.mDataBinding).tvWebP.setBackgroundResource(R.drawable.selector_opt3_sel);
                this.format = Bitmap.CompressFormat.WEBP;
                this.selFormat = ".webp";
                return;
            case R.id.tvjpg:
                clearFormat();
                ((ActivityPicFormatBinding) this.mDataBinding).tvjpg.setBackgroundResource(R.drawable.selector_opt3_sel);
                this.format = Bitmap.CompressFormat.JPEG;
                this.selFormat = ".jpg";
                return;
            default:
                return;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_format;
    }
}
