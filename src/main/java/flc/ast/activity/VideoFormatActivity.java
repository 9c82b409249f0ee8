/*
 * Android screen that previews the video at videoPath and re-encodes it into a new file with a
 * container format, name, resolution, bitrate and frame rate chosen by the user. Each choice is
 * kept as a string field: selFormat is set by tapping a format tile, and selFbl, selMl, selZl and
 * newName are set when the user confirms a bottom dialog. startConv checks that all five are set,
 * then turns them into numbers through getWidth, getHeight, getMl and getFormat and hands them to
 * EpEditor.videoCompress. The three list dialogs are built once in initView, while the rename and
 * progress dialogs are built again on each use. Static accessors give the progress views, the new
 * name and the save steps to helper objects that are constructed with this activity.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.FormatAdapter;
import flc.ast.databinding.ActivityVideoFormatBinding;

import java.util.ArrayList;
import java.util.List;

import bean.FormatItem;
import flc.ast.activity.RecordItem;
import common.EditorHolder;
import app.ui.ClickDispatcher;
import compress.CompressListener;
import seek.ProgressSeekListener;
import media.VideoEditor;
import app.listeners.CompletionListener;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.container.StkRecycleView;
import app.task.ActionRunnable;
import app.task.FilterTaskHolder;

public class VideoFormatActivity extends BaseAc<ActivityVideoFormatBinding> {

    /**
     * Must be set before the activity starts; when it is null or empty, initData leaves the labels
     * at their layout defaults and videoLength stays 0.
     */
    public static String videoPath;
    /**
     * The resolution, bitrate and frame rate dialogs are created once in initView; the rename and
     * conversion dialogs are replaced by a new Dialog each time they are opened.
     */
    private Dialog myFblDialog;
    private Dialog myMlDialog;
    private Dialog myZlDialog;
    private Dialog myRenameDialog;
    private Dialog myFormatTurnDialog;

    private FormatAdapter fblAdapter;
    private FormatAdapter mlAdapter;
    private FormatAdapter zlAdapter;
    /**
     * Lowercase suffix without a dot, such as "mp4"; it stays empty until a format tile is tapped,
     * and saveRecord stores it as the record's format.
     */
    private String selFormat = "";
    /**
     * These three hold the label of the confirmed row, not the highlighted row; each stays empty
     * until its dialog's confirm button is tapped.
     */
    private String selFbl = "";
    private String selMl = "";
    private String selZl = "";
    /**
     * Only checked for emptiness in startConv, so any typed text is accepted.
     */
    private String newName = "";
    private EditText dialogRename;
    private TextView dialogFormatPro, dialogFormatTurnComp, dialogFormatTurnTitle, dialogFormatTurnText;
    private ProgressBar pbFormat;
    private List<FormatItem> fblList = new ArrayList<>();
    private List<FormatItem> mlList = new ArrayList<>();
    private List<FormatItem> zlList = new ArrayList<>();
    /**
     * Index of the highlighted row in each dialog; it starts at 0 to match the first item, which
     * is created with selected set to true.
     */
    private int oldPosition1 = 0;
    private int oldPosition2 = 0;
    private int oldPosition3 = 0;
    /**
     * Treated as milliseconds: setPlayer divides it by 1000 to get the seek bar maximum.
     */
    private long videoLength;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    private final Handler mHandler = new Handler();

    @Override
    public int onCreate() {
        return R.layout.activity_video_format;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        String name = FileUtils.getFileName(videoPath);
        // lastIndexOf returns -1 when the name has no dot, so the substring starts at 0 and the
        // whole name is shown, e.g. "clip" gives "clip".
        String extension = name.substring(name.lastIndexOf(".") + 1, name.length());
        // These are the same prompt strings that startConv shows as toasts when a value is
        // missing.
        mDataBinding.tvName.setText(getString(R.string.input_name));
        mDataBinding.tvZl.setText(getString(R.string.input_frame_round));
        mDataBinding.tvFbl.setText(getString(R.string.select_resolution));
        mDataBinding.tvMl.setText(getString(R.string.input_bitrate));
        mDataBinding.tvCurFormat.setText(getString(R.string.format_format) + extension);
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoFormatBack.setOnClickListener(new ClickDispatcher(this, 18));
        mDataBinding.ivPlay.setOnClickListener(this);
        // setOnClickListener makes the view clickable even with a null listener, so this layout
        // takes taps without acting on them.
        mDataBinding.llFormatInert.setOnClickListener(null);
        mDataBinding.ivMp4.setOnClickListener(this);
        mDataBinding.iv3gp.setOnClickListener(this);
        mDataBinding.ivAvi.setOnClickListener(this);
        mDataBinding.ivMkv.setOnClickListener(this);
        mDataBinding.ivMov.setOnClickListener(this);
        mDataBinding.ivRename.setOnClickListener(this);
        mDataBinding.ivFbl.setOnClickListener(this);
        mDataBinding.ivMl.setOnClickListener(this);
        mDataBinding.ivZl.setOnClickListener(this);
        mDataBinding.ivStart.setOnClickListener(this);
        // The three dialogs must exist before any tap reaches onClickCallback, which calls show()
        // on them without a null check.
        fblDialog();
        mlDialog();
        zlDialog();
    }

    @Override
    public void onClickCallback(View v) {
        // Buttons inside the dialogs register this activity as their listener, so their ids are
        // handled in the same switch as the main layout's views.
        switch (v.getId()) {
            case R.id.ivFbl://分辨率
                myFblDialog.show();
                break;
            case R.id.iv_cancel:
                myFblDialog.dismiss();
                break;
            case R.id.tv_select:
                // Confirming commits the highlighted row. For example, tapping "720P" and then
                // confirming sets selFbl to "720P". Cancel leaves selFbl unchanged, but the
                // highlight stays where it was moved.
                selFbl = fblAdapter.getItem(oldPosition1).name;
                mDataBinding.tvFbl.setText(selFbl);
                myFblDialog.dismiss();
                break;
            case R.id.ivRename:
                // The dialog is rebuilt so its suffix label follows the current selFormat, which
                // also gives a fresh EditText without earlier text.
                renameDialog();
                myRenameDialog.show();
                break;
            case R.id.ivRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.ivRenameSure:
                // An empty entry leaves newName empty, so startConv still refuses to convert.
                newName = dialogRename.getText().toString();
                mDataBinding.tvName.setText(newName);
                myRenameDialog.dismiss();
                break;
            case R.id.ivMl://码率
                myMlDialog.show();
                break;
            case R.id.iv_cancelMl:
                myMlDialog.dismiss();
                break;
            case R.id.tv_selectMl:
                selMl = mlAdapter.getItem(oldPosition2).name;
                mDataBinding.tvMl.setText(selMl);
                myMlDialog.dismiss();
                break;
            case R.id.ivZl://帧率
                myZlDialog.show();
                break;
            case R.id.iv_cancelZl:
                myZlDialog.dismiss();
                break;
            case R.id.tv_selectZl:
                selZl = zlAdapter.getItem(oldPosition3).name;
                mDataBinding.tvZl.setText(selZl);
                myZlDialog.dismiss();
                break;
            case R.id.ivMp4://format
                // Resetting all five backgrounds first keeps exactly one tile highlighted.
                clearFormat();
                mDataBinding.ivMp4.setBackgroundResource(R.drawable.shape_blue_gradient_no_stroke_4);
                selFormat = "mp4";
                break;
            case R.id.iv3gp:
                clearFormat();
                mDataBinding.iv3gp.setBackgroundResource(R.drawable.shape_blue_gradient_no_stroke_4);
                selFormat = "3gp";
                break;
            case R.id.ivAvi:
                clearFormat();
                mDataBinding.ivAvi.setBackgroundResource(R.drawable.shape_blue_gradient_no_stroke_4);
                selFormat = "avi";
                break;
            case R.id.ivMkv:
                clearFormat();
                mDataBinding.ivMkv.setBackgroundResource(R.drawable.shape_blue_gradient_no_stroke_4);
                selFormat = "mkv";
                break;
            case R.id.ivMov:
                clearFormat();
                mDataBinding.ivMov.setBackgroundResource(R.drawable.shape_blue_gradient_no_stroke_4);
                selFormat = "mov";
                break;
            case R.id.ivPlay://暂停/播放
                // The icon and the time updater follow the player state: pausing stops updates and
                // starting resumes them.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.bf1);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.zt_4);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivStart://开始转换
                // The progress dialog is built before validation but is shown only by comVideo, so
                // a failed check leaves it built but hidden.
                formatTurnDialog();
                startConv();
                break;
            case R.id.dialogFormatTurnComp://完成
                // Closing the finished dialog opens HomeActivity and ends this screen.
                myFormatTurnDialog.dismiss();
                startActivity(HomeActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the player is set up again, rewound to 1 ms and started, whatever state
        // it was in before.
        setPlayer();
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.zt_4);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the time updater is stopped here; the video itself is not paused.
        stopTime();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Adapters are matched by identity. The old row is cleared before the new one is set, so
        // tapping the row that is already highlighted leaves it selected.
        if (adapter == fblAdapter) {
            fblAdapter.getItem(oldPosition1).selected = false;
            fblAdapter.notifyItemChanged(oldPosition1);
            oldPosition1 = position;
            fblAdapter.getItem(position).selected = true;
            fblAdapter.notifyItemChanged(position);
        } else if (adapter == mlAdapter) {
            mlAdapter.getItem(oldPosition2).selected = false;
            mlAdapter.notifyItemChanged(oldPosition2);
            oldPosition2 = position;
            mlAdapter.getItem(position).selected = true;
            mlAdapter.notifyItemChanged(position);
        } else if (adapter == zlAdapter) {
            zlAdapter.getItem(oldPosition3).selected = false;
            zlAdapter.notifyItemChanged(oldPosition3);
            oldPosition3 = position;
            zlAdapter.getItem(position).selected = true;
            zlAdapter.notifyItemChanged(position);
        }
    }

    private void fblDialog() {
        // Each dialog is anchored to the bottom at 90% of the screen width, e.g. 972 px on a 1080
        // px wide screen.
        myFblDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_fbl, null);
        myFblDialog.setContentView(view);
        myFblDialog.setCancelable(true);
        Window window = myFblDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(attributes);

        ImageView fblEnterIv = view.findViewById(R.id.tv_select);
        ImageView fblCancelIv = view.findViewById(R.id.iv_cancel);
        fblEnterIv.setOnClickListener(this);
        fblCancelIv.setOnClickListener(this);

        StkRecycleView rvFbl = view.findViewById(R.id.recyclerView);
        rvFbl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvFbl.setAdapter(fblAdapter = new FormatAdapter());

        // Items are appended to a field list, so this relies on being called only once. Because
        // "2k" starts selected, confirming without tapping a row picks it.
        fblList.add(new FormatItem("2k", true));
        fblList.add(new FormatItem("1080P", false));
        fblList.add(new FormatItem("720P", false));
        fblList.add(new FormatItem("540P", false));
        fblList.add(new FormatItem("480P", false));
        fblAdapter.setList(fblList);
        fblAdapter.setOnItemClickListener(this);
    }

    private void mlDialog() {
        myMlDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_ml, null);
        myMlDialog.setContentView(view);
        myMlDialog.setCancelable(true);
        Window window = myMlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(attributes);

        ImageView mlEnterIv = view.findViewById(R.id.tv_selectMl);
        ImageView mlCancelIv = view.findViewById(R.id.iv_cancelMl);
        mlEnterIv.setOnClickListener(this);
        mlCancelIv.setOnClickListener(this);

        StkRecycleView rvMl = view.findViewById(R.id.recyclerView);
        rvMl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvMl.setAdapter(mlAdapter = new FormatAdapter());

        // getMl maps exactly these labels to numbers; any label added here also needs a branch
        // there, or it gives 0.
        mlList.add(new FormatItem("250kbps", true));
        mlList.add(new FormatItem("2000kbps", false));
        mlList.add(new FormatItem("5000kbps", false));
        mlList.add(new FormatItem("8000kbps", false));

        mlAdapter.setList(mlList);
        mlAdapter.setOnItemClickListener(this);
    }

    private void zlDialog() {
        myZlDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_zl, null);
        myZlDialog.setContentView(view);
        myZlDialog.setCancelable(true);
        Window window = myZlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(attributes);

        ImageView zlEnterIv = view.findViewById(R.id.tv_selectZl);
        ImageView zlCancelIv = view.findViewById(R.id.iv_cancelZl);
        zlEnterIv.setOnClickListener(this);
        zlCancelIv.setOnClickListener(this);

        StkRecycleView rvZl = view.findViewById(R.id.recyclerView);
        rvZl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvZl.setAdapter(zlAdapter = new FormatAdapter());

        // comVideo strips "fps" and parses the rest, so each label must be a whole number followed
        // by "fps".
        zlList.add(new FormatItem("80fps", true));
        zlList.add(new FormatItem("50fps", false));
        zlList.add(new FormatItem("40fps", false));
        zlList.add(new FormatItem("30fps", false));
        zlList.add(new FormatItem("20fps", false));

        zlAdapter.setList(zlList);
        zlAdapter.setOnItemClickListener(this);
    }


    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(view);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        // With bottom gravity, y moves the dialog 50 px up from the bottom edge.
        attributes.y = 50;
        window.setAttributes(attributes);
        ImageView renameCancelIv = view.findViewById(R.id.ivRenameCancel);
        ImageView renameEnterIv = view.findViewById(R.id.ivRenameSure);
        TextView dialogRenameTxt = view.findViewById(R.id.tvHzm);
        dialogRename = view.findViewById(R.id.etRename);

        String name = FileUtils.getFileName(videoPath);
        // Takes the text after the last dot, as initData does, so "clip.final.mp4" shows ".mp4".
        String extension = name.substring(name.lastIndexOf(".") + 1, name.length());
        dialogRenameTxt.setText("." + extension);

        // Shows the chosen target suffix when there is one, otherwise the source file's own
        // extension.
        if (selFormat.isEmpty()) {
            dialogRenameTxt.setText("." + extension);
        } else {
            dialogRenameTxt.setText("." + selFormat);
        }

        renameCancelIv.setOnClickListener(this);
        renameEnterIv.setOnClickListener(this);
    }


    private void formatTurnDialog() {
        myFormatTurnDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_turning, null);
        myFormatTurnDialog.setContentView(view);
        // The dialog cannot be dismissed with back or an outside tap; only its completion button
        // closes it.
        myFormatTurnDialog.setCancelable(false);
        Window window = myFormatTurnDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(attributes);
        // Kept in fields so the static accessors can hand the progress text and bar to the objects
        // that report progress.
        dialogFormatTurnTitle = view.findViewById(R.id.dialogFormatTurnTitle);
        dialogFormatTurnText = view.findViewById(R.id.dialogFormatTurnText);
        dialogFormatPro = view.findViewById(R.id.dialogFormatPro);
        dialogFormatTurnComp = view.findViewById(R.id.dialogFormatTurnComp);
        pbFormat = view.findViewById(R.id.pbFormat);
        dialogFormatTurnComp.setOnClickListener(this);
    }

    /**
     * startTime posts this same instance and stopTime removes it; removeCallbacks only matches
     * this exact object.
     */
    private final Runnable mTaskUpdateTime = new ActionRunnable(this, 29);

    private void setPlayer() {
        // The seek bar works in whole seconds, e.g. 95,000 ms gives a maximum of 95.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 7));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms shows a first frame instead of a blank view.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 7));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes every pending post of the runnable from the queue.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    // Accessors for the shared helper classes (ActionRunnable, CompletionListener 7,
    // VideoFormatSaveCallback, CompressListener and FilterTaskHolder 20).
    public static Handler getHandler(VideoFormatActivity activity) {
        return activity.mHandler;
    }

    public static void stopTimerOf(VideoFormatActivity activity) {
        activity.stopTime();
    }

    public static String getNewName(VideoFormatActivity activity) {
        return activity.newName;
    }

    public static void saveRecordOf(VideoFormatActivity activity, String path) {
        // Saved records always get progress 100 and saved set to true.
        activity.saveRecord(path, 100, true);
    }

    public static void saveVideoOf(VideoFormatActivity activity, String outputPath, String suffix) {
        activity.saveVideo(outputPath, suffix);
    }

    public static Dialog getFormatTurnDialog(VideoFormatActivity activity) {
        return activity.myFormatTurnDialog;
    }

    public static TextView getDialogFormatPro(VideoFormatActivity activity) {
        return activity.dialogFormatPro;
    }

    public static ProgressBar getPbFormat(VideoFormatActivity activity) {
        return activity.pbFormat;
    }

    private void comVideo(int width, int height, int bitrate, String format) {
        // Shown before encoding starts, so progress updates have a visible dialog.
        myFormatTurnDialog.show();
        VideoEditor editor = EditorHolder.editor;
        FilterTaskHolder progressHolder = new FilterTaskHolder(this, format, 20, false);
        // The generated path only supplies a directory and a base name; the next line replaces its
        // extension.
        String outputPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // The output's extension sets the container, so it takes the chosen format's suffix.
        outputPath = FileUtils.getDirName(outputPath) + FileUtils.getFileNameNoExtension(outputPath) + format;
        // The frame rate label is a number of frames a second, e.g. "30fps" gives 30.
        int frameRate = Integer.parseInt(selZl.replace("fps", ""));
        // Width, height, bitrate in bits per second, and frame rate come from the confirmed
        // labels; the listener receives the final output path.
        EpEditor.videoCompress(videoPath, outputPath, width, height, bitrate, frameRate, new CompressListener(3, outputPath, editor, progressHolder));
    }

    private void startConv() {
        // The checks run in a fixed order, so only the first missing value is reported. An early
        // return leaves ivStart enabled.
        if (TextUtils.isEmpty(selFormat)) {
            ToastUtils.showShort(R.string.select_format);
            return;
        }
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(R.string.input_name);
            return;
        }
        if (TextUtils.isEmpty(selFbl)) {
            ToastUtils.showShort(R.string.select_resolution);
            return;
        }
        if (TextUtils.isEmpty(selMl)) {
            ToastUtils.showShort(R.string.input_bitrate);
            return;
        }
        if (TextUtils.isEmpty(selZl)) {
            ToastUtils.showShort(R.string.input_frame_round);
            return;
        }
        // Disabled before encoding so a second tap cannot start another conversion.
        mDataBinding.ivStart.setEnabled(false);
        comVideo(getWidth(), getHeight(), getMl(), getFormat());
    }

    private String getFormat() {
        // MP4 is the fallback when selFormat matches none of the branches; startConv has already
        // rejected an empty selFormat.
        String format = VideoFormat.MP4.getSuffix();
        if (selFormat.equals("mp4")) {
            format = VideoFormat.MP4.getSuffix();
        } else if (selFormat.equals("avi")) {
            format = VideoFormat.AVI.getSuffix();
        } else if (selFormat.equals("mkv")) {
            format = VideoFormat.MKV.getSuffix();
        } else if (selFormat.equals("3gp")) {
            format = VideoFormat.THREE_GP.getSuffix();
        } else if (selFormat.equals("mov")) {
            format = VideoFormat.MOV.getSuffix();
        }
        return format;
    }

    /**
     * Width and getHeight form 16:9 pairs, e.g. "2k" is 2560x1440 and "480P" is 854x480.
     * Unknown labels give 0.
     */
    private int getWidth() {
        if (selFbl.equals("2k")) {
            return 2560;
        } else if (selFbl.equals("1080P")) {
            return 1920;
        } else if (selFbl.equals("720P")) {
            return 1280;
        } else if (selFbl.equals("540P")) {
            return 960;
        } else if (selFbl.equals("480P")) {
            return 854;
        } else {
            return 0;
        }
    }

    /**
     * Labels must match the fblList text exactly because equals is case-sensitive; "1080p" would
     * give 0.
     */
    private int getHeight() {
        if (selFbl.equals("2k")) {
            return 1440;
        } else if (selFbl.equals("1080P")) {
            return 1080;
        } else if (selFbl.equals("720P")) {
            return 720;
        } else if (selFbl.equals("540P")) {
            return 540;
        } else if (selFbl.equals("480P")) {
            return 480;
        } else {
            return 0;
        }
    }

    /**
     * Each label's kbps value is multiplied by 1024 to give bits per second, e.g. 250 × 1024 =
     * 256,000 and 2000 × 1024 = 2,048,000; unknown labels give 0.
     */
    private int getMl() {
        if (selMl.equals("250kbps")) {
            return 256000;
        } else if (selMl.equals("2000kbps")) {
            return 2048000;
        } else if (selMl.equals("5000kbps")) {
            return 5120000;
        } else if (selMl.equals("8000kbps")) {
            return 8192000;
        } else {
            return 0;
        }
    }

    /**
     * Puts all five format tiles back to the unselected background.
     */
    private void clearFormat() {
        mDataBinding.ivMov.setBackgroundResource(R.drawable.shape_ff3a3a3a_radius_4);
        mDataBinding.ivMp4.setBackgroundResource(R.drawable.shape_ff3a3a3a_radius_4);
        mDataBinding.ivMkv.setBackgroundResource(R.drawable.shape_ff3a3a3a_radius_4);
        mDataBinding.ivAvi.setBackgroundResource(R.drawable.shape_ff3a3a3a_radius_4);
        mDataBinding.iv3gp.setBackgroundResource(R.drawable.shape_ff3a3a3a_radius_4);
    }

    /**
     * Reads the stored list by its generic type, appends one new record and writes the list back;
     * a missing or empty stored list is replaced by a list holding only the new record.
     */
    private void saveRecord(String path, int progress, boolean saved) {
        List<RecordItem> recordList = new ArrayList<>();
        recordList.add(new RecordItem(path, FileUtils.getFileName(path), selFormat, progress, saved, true, 0));
        List<RecordItem> list = SPUtil.getObject(mContext, new TypeToken<List<RecordItem>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            list.addAll(recordList);
            SPUtil.putObject(mContext, list, new TypeToken<List<RecordItem>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, recordList, new TypeToken<List<RecordItem>>() {
            }.getType());
        }
    }

    private void saveVideo(String outputPath, String suffix) {
        // The work is handed to RxUtil with a callback that holds this activity, the suffix and
        // the output path.
        RxUtil.create(new VideoFormatSaveCallback(this, suffix, outputPath));
    }

}
