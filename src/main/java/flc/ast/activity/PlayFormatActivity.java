/*
 * Plays one video and lets the user pick a container format, output name, resolution, bitrate and
 * frame rate before re-encoding it. The static videoPath must be set before the screen opens;
 * initData reads its duration, and onResume loads it into the VideoView and starts a 500 ms ticker
 * that drives the seek bar and time label through mHandler. Choices are kept as label strings in
 * the sel* fields and newName. startConv checks that all are set, maps the labels to numbers, and
 * hands them to comVideo. comVideo compresses through EpEditor into a work file, and saveVideo
 * then copies that file into the app's external DCIM directory on a background task.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Dialog;
import android.os.Environment;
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.FormatItem;
import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.FormatAdapter;
import flc.ast.databinding.ActivityPlayFormatBinding;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Screen that plays the source video and collects the conversion options; it is the click and
 * item-click target for its own views and for every dialog it builds.
 */
public class PlayFormatActivity extends BaseAc<ActivityPlayFormatBinding> {

    /**
     * Static source path that callers set before opening the screen; every playback, duration,
     * rename and compress step reads it.
     */
    public static String videoPath;
    private Dialog myFblDialog;
    private Dialog myMlDialog;
    private Dialog myZlDialog;
    private Dialog myRenameDialog;
    private Dialog myFormatTurnDialog;
    private EditText dialogRename;
    private ProgressBar pbFormat;
    private TextView dialogFormatTurnTitle, dialogFormatTurnText, dialogFormatPro, dialogFormatTurnComp;
    /**
     * Created with no arguments while the activity is constructed, so it posts to that thread's
     * looper; the ticker and every EpEditor callback run through it, which lets them touch views.
     */
    private final Handler mHandler = new Handler();
    /**
     * An empty string means the user has not chosen this option yet; startConv refuses to run
     * while any of these, or newName, is empty.
     */
    private String selFormat = "";
    private String selFbl = "";
    private String selMl = "";
    private String selZl = "";
    private String newName = "";
    /**
     * Row data for the three picker dialogs; each is filled once, when its dialog is built in
     * initView.
     */
    private List<FormatItem> fblList = new ArrayList<>();
    private List<FormatItem> mlList = new ArrayList<>();
    private List<FormatItem> zlList = new ArrayList<>();
    private FormatAdapter fblAdapter;
    private FormatAdapter mlAdapter;
    private FormatAdapter zlAdapter;
    /**
     * Index of the highlighted row in each picker; all start at 0 to match the first row, which is
     * created already selected.
     */
    private int oldPosition1 = 0, oldPosition2 = 0, oldPosition3;
    /**
     * Duration in milliseconds, left at 0 when videoPath is empty because initData returns before
     * reading it.
     */
    private long videoLength;

    // Keeps the seek bar and the elapsed time in step with the playing video
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // The position is in milliseconds but the seek bar counts whole seconds, so 65,400 ms
            // sets progress 65.
            int position = mDataBinding.videoView.getCurrentPosition();
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(position));
            mDataBinding.seekBar.setProgress(position / 1000);
            // Re-posts itself, so the ticker keeps running until stopTime removes it.
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Shows the progress dialog, then compresses into a fresh work file and copies it out in
     * saveVideo under the chosen name. The dialog is not cancelable, so only a failure or the
     * finish button closes it.
     */
    private void comVideo(int width, int height, int bitrate, String suffix) {
        myFormatTurnDialog.show();
        // The compressed file goes to a new work path first and is copied under the user's name
        // only after encoding succeeds.
        String outputPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // The frame rate label is a number of frames a second, e.g. "30fps" gives 30.
        int frameRate = Integer.parseInt(selZl.replace("fps", ""));
        // Listener callbacks are posted through mHandler so the views are touched on the thread
        // that created it.
        EpEditor.videoCompress(videoPath, outputPath, width, height, bitrate, frameRate, new OnEditorListener() {
            // On success the dialog stays open with the finished title, and saveVideo fills in the
            // path and reveals the finish button.
            @Override
            public void onSuccess() {
                mHandler.post(() -> {
                    dialogFormatTurnTitle.setText(getString(R.string.com_finish));
                    saveVideo(outputPath, suffix);
                });
            }

            // Failure closes the dialog and re-enables the save button that startConv disabled, so
            // the user can try again.
            @Override
            public void onFailure() {
                mHandler.post(() -> {
                    ToastUtils.showShort(R.string.com_failed);
                    myFormatTurnDialog.dismiss();
                    mDataBinding.btnSave.setEnabled(true);
                });
            }

            @Override
            public void onProgress(float progress) {
                mHandler.post(() -> {
                    // The value is treated as a fraction: 0.425 becomes 42 because the cast drops
                    // the decimals.
                    int percent = (int) (progress * 100);
                    dialogFormatPro.setText(percent + "%");
                    pbFormat.setProgress(percent);
                });
            }
        });
    }

    /**
     * Maps the resolution label to a frame width, for example "1080P" gives 1920; any other label
     * gives 0.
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
        }
        return 0;
    }

    /**
     * Height for the same labels as getWidth, so "1080P" pairs 1920 with 1080 and "480P" pairs 854
     * with 480.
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
        }
        return 0;
    }

    /**
     * Converts the bitrate label to bits per second using 1024 per k, so "250kbps" gives 250 ×
     * 1024 = 256000 and "8000kbps" gives 8192000; an unknown label gives 0.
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
        }
        return 0;
    }

    /**
     * Starts from the MP4 suffix, so a selFormat matching none of the five names still yields an
     * MP4 suffix.
     */
    private String getFormat() {
        String suffix = VideoFormat.MP4.getSuffix();
        if (selFormat.equals("mp4")) {
            suffix = VideoFormat.MP4.getSuffix();
        } else if (selFormat.equals("avi")) {
            suffix = VideoFormat.AVI.getSuffix();
        } else if (selFormat.equals("mkv")) {
            suffix = VideoFormat.MKV.getSuffix();
        } else if (selFormat.equals("3gp")) {
            suffix = VideoFormat.THREE_GP.getSuffix();
        } else if (selFormat.equals("mov")) {
            suffix = VideoFormat.MOV.getSuffix();
        }
        return suffix;
    }

    /**
     * Resets all five format buttons so that the button selected next is the only one highlighted.
     */
    private void clearFormat() {
        mDataBinding.ivMov.setBackgroundResource(R.drawable.dialog_bg_null);
        mDataBinding.ivMp4.setBackgroundResource(R.drawable.dialog_bg_null);
        mDataBinding.ivMkv.setBackgroundResource(R.drawable.dialog_bg_null);
        mDataBinding.ivAvi.setBackgroundResource(R.drawable.dialog_bg_null);
        mDataBinding.iv3gp.setBackgroundResource(R.drawable.dialog_bg_null);
    }

    /**
     * Built once from initView; the dialog and its adapter are reused on every later show, so the
     * rows are never added twice.
     */
    private void fblDialog() {
        myFblDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_fbl, null);
        myFblDialog.setContentView(view);
        myFblDialog.setCancelable(true);
        Window window = myFblDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog is pinned to the bottom and takes 90% of the screen width, for example 972 px
        // on a 1080 px wide screen.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.90);
        window.setAttributes(layoutParams);
        ImageView tv_select = view.findViewById(R.id.tv_select);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        tv_select.setOnClickListener(this);
        iv_cancel.setOnClickListener(this);
        StkRecycleView recycleFbl = view.findViewById(R.id.recyclerView);
        recycleFbl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycleFbl.setAdapter(fblAdapter = new FormatAdapter());
        // Only the first row starts selected, which matches oldPosition1 = 0; selFbl stays empty
        // until the user presses the confirm button.
        fblList.add(new FormatItem("2k", true));
        fblList.add(new FormatItem("1080P", false));
        fblList.add(new FormatItem("720P", false));
        fblList.add(new FormatItem("540P", false));
        fblList.add(new FormatItem("480P", false));
        fblAdapter.setList(fblList);
        fblAdapter.setOnItemClickListener(this);
    }

    /**
     * Builds a new dialog on every rename click, so the suffix label always reflects the format
     * chosen at that moment.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(view);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.90);
        // With bottom gravity the y offset lifts the dialog 50 px above the bottom edge.
        layoutParams.y = 50;
        window.setAttributes(layoutParams);
        ImageView ivRenameCancel = view.findViewById(R.id.ivRenameCancel);
        ImageView ivRenameSure = view.findViewById(R.id.ivRenameSure);
        TextView tvHzm = view.findViewById(R.id.tvHzm);
        dialogRename = view.findViewById(R.id.etRename);
        String fileName = FileUtils.getFileName(videoPath);
        //获取后缀名
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        // For "clip.mov" this shows ".mov"; a name without a dot makes lastIndexOf return -1, so
        // the whole name is used.
        tvHzm.setText("." + extension);
        // Once a target format is chosen, the label shows that format instead of the source file's
        // extension.
        if (selFormat.isEmpty()) {
            tvHzm.setText("." + extension);
        } else {
            tvHzm.setText("." + selFormat);
        }
        ivRenameCancel.setOnClickListener(this);
        ivRenameSure.setOnClickListener(this);
    }

    /**
     * Same construction as the resolution picker, with four bitrate rows and the first row
     * preselected.
     */
    private void mlDialog() {
        myMlDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_ml, null);
        myMlDialog.setContentView(view);
        myMlDialog.setCancelable(true);
        Window window = myMlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.90);
        window.setAttributes(layoutParams);
        ImageView tv_select = view.findViewById(R.id.tv_selectMl);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancelMl);
        tv_select.setOnClickListener(this);
        iv_cancel.setOnClickListener(this);
        StkRecycleView recycleMl = view.findViewById(R.id.recyclerView);
        recycleMl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycleMl.setAdapter(mlAdapter = new FormatAdapter());
        mlList.add(new FormatItem("250kbps", true));
        mlList.add(new FormatItem("2000kbps", false));
        mlList.add(new FormatItem("5000kbps", false));
        mlList.add(new FormatItem("8000kbps", false));
        mlAdapter.setList(mlList);
        mlAdapter.setOnItemClickListener(this);
    }

    /**
     * Frame-rate picker; each label must be digits followed by "fps", because comVideo parses the
     * number out of it.
     */
    private void zlDialog() {
        myZlDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_zl, null);
        myZlDialog.setContentView(view);
        myZlDialog.setCancelable(true);
        Window window = myZlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.90);
        window.setAttributes(layoutParams);
        ImageView tv_select = view.findViewById(R.id.tv_selectZl);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancelZl);
        tv_select.setOnClickListener(this);
        iv_cancel.setOnClickListener(this);
        RecyclerView recycleZl = (StkRecycleView) view.findViewById(R.id.recyclerView);
        recycleZl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycleZl.setAdapter(zlAdapter = new FormatAdapter());
        zlList.add(new FormatItem("80fps", true));
        zlList.add(new FormatItem("50fps", false));
        zlList.add(new FormatItem("40fps", false));
        zlList.add(new FormatItem("30fps", false));
        zlList.add(new FormatItem("20fps", false));
        zlAdapter.setList(zlList);
        zlAdapter.setOnItemClickListener(this);
    }

    /**
     * 保存视频
     *
     * @param inputPath
     */
    private void saveVideo(String inputPath, String suffix) {
        // The copy runs in doBackground and its result is passed to accept, which updates the
        // dialog.
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The target is the app-specific external DCIM directory plus newName, a dot and
                // the suffix from getFormat.
                String path = getExternalFilesDir(Environment.DIRECTORY_DCIM) + File.separator + newName + "." + suffix;
                String copiedPath = copyFile(inputPath, path);
                // A null copy result is sent as an empty string, since RxJava does not accept null
                // values; accept treats empty as failure.
                emitter.onNext(copiedPath == null ? "" : copiedPath);
            }

            // Returns the new path after a full byte copy, or null when the source is missing, not
            // a regular file, unreadable, or any step throws.
            public String copyFile(String oldPathName, String newPathName) {
                try {
                    File oldFile = new File(oldPathName);
                    if (!oldFile.exists()) {
                        return null;
                    } else if (!oldFile.isFile()) {
                        return null;
                    } else if (!oldFile.canRead()) {
                        return null;
                    }
                    File newFile = new File(newPathName);
                    // Creates the DCIM directory on first use so that opening the output stream
                    // can succeed.
                    if (!newFile.getParentFile().exists()) {
                        newFile.getParentFile().mkdirs();
                    }
                    try (FileInputStream fileInputStream = new FileInputStream(oldPathName);
                         FileOutputStream fileOutputStream = new FileOutputStream(newPathName)) {
                        // Copies in 1 KB chunks until read returns -1 at end of file; the
                        // try-with-resources closes both streams even on error.
                        byte[] buffer = new byte[1024];
                        int byteRead;
                        while ((byteRead = fileInputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, byteRead);
                        }
                        fileOutputStream.flush();
                    }
                    return newPathName;
                } catch (Exception e) {
                    // Any exception, including one thrown partway through a copy, is reported only
                    // as null.
                    return null;
                }
            }

            @Override
            public void accept(String savedPath) {
                // When the copy fails the dialog closes and the user is told, so a retry is possible.
                if (TextUtils.isEmpty(savedPath)) {
                    ToastUtils.showShort(R.string.com_failed);
                    myFormatTurnDialog.dismiss();
                    mDataBinding.btnSave.setEnabled(true);
                    return;
                }
                // On success the finish button appears; the dialog cannot be cancelled, so that
                // button is the way out.
                dialogFormatTurnComp.setVisibility(View.VISIBLE);
                dialogFormatTurnText.setText(getString(R.string.file_path) + "DCIM/" + FileUtils.getFileName(savedPath));
                ToastUtils.showShort(getString(R.string.save_success, Environment.DIRECTORY_DCIM));
            }
        });
    }

    /**
     * Runs on every onResume; the one mHandler is kept, so stopTime always clears the ticker.
     */
    private void setPlayer() {
        // Seek bar units are whole seconds: a 125,000 ms video gives a maximum of 125.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener());
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms makes the view show the first frame before playback starts.
        mDataBinding.videoView.seekTo(1);
        // At the end of playback the icon switches back to play and the ticker stops, so the seek
        // bar no longer moves.
        mDataBinding.videoView.setOnCompletionListener(mp -> {
            mDataBinding.ivPlay.setImageResource(R.drawable.ic_format_play);
            stopTime();
        });
    }

    /**
     * Posts at once rather than with a delay, so the time label updates immediately.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Removes every pending post of the ticker, which halts its self-repeating loop.
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    // Accessors for the shared helper classes (ActionRunnable 18, CompletionListener 2,
    // PlayFormatCallback).
    public static Handler getHandler(PlayFormatActivity activity) {
        // These static methods give code outside this class the private handler, the ticker stop
        // and the typed name; the activity passed must not be null.
        return activity.mHandler;
    }

    public static void invokeStopTime(PlayFormatActivity activity) {
        activity.stopTime();
    }

    public static String getNewName(PlayFormatActivity activity) {
        return activity.newName;
    }

    /**
     * The checks run in the order format, name, resolution, bitrate, frame rate, and only the
     * first missing choice gets a toast.
     */
    private void startConv() {
        if (TextUtils.isEmpty(selFormat)) {
            ToastUtils.showShort(R.string.select_format);
            return;
        }
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(R.string.rename);
            return;
        }
        if (TextUtils.isEmpty(selFbl)) {
            ToastUtils.showShort(R.string.select_fbl);
            return;
        }
        if (TextUtils.isEmpty(selMl)) {
            ToastUtils.showShort(R.string.select_ml);
            return;
        }
        if (TextUtils.isEmpty(selZl)) {
            ToastUtils.showShort(R.string.select_zl);
            return;
        }
        // Disabled so a second tap cannot start another compress; only the failure paths turn it
        // back on.
        mDataBinding.btnSave.setEnabled(false);
        comVideo(getWidth(), getHeight(), getMl(), getFormat());
    }

    /**
     * Rebuilt on each conversion request, which resets the progress bar, texts and hidden finish
     * button left from any earlier run.
     */
    private void formatTurnDialog() {
        myFormatTurnDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_turn, null);
        myFormatTurnDialog.setContentView(view);
        myFormatTurnDialog.setCancelable(false);
        Window window = myFormatTurnDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.90);
        window.setAttributes(layoutParams);
        dialogFormatTurnTitle = view.findViewById(R.id.tvFormatTurn);
        dialogFormatTurnText = view.findViewById(R.id.tvFormatPath);
        dialogFormatPro = view.findViewById(R.id.tvFormatPro);
        dialogFormatTurnComp = view.findViewById(R.id.tvFormatComp);
        pbFormat = view.findViewById(R.id.pbFormat);
        // The finish button is the only control wired here; it is hidden until saveVideo succeeds.
        dialogFormatTurnComp.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        // The layout id returned here is the one the base class inflates into mDataBinding.
        return R.layout.activity_play_format;
    }

    @Override
    public void initView() {
        // The ticker is stopped along with playback before finishing, so no repeating post
        // outlives the screen.
        mDataBinding.ivPlayFormatBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.videoView.pause();
                    stopTime();
                }
                finish();
            }
        });
        mDataBinding.ivPlay.setOnClickListener(this);
        // A null listener still makes the view clickable, so taps on it stop there and do nothing.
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
        mDataBinding.btnSave.setOnClickListener(this);
        // The three option dialogs are built once here, so their adapters exist before any item
        // click or confirm reads them.
        fblDialog();
        mlDialog();
        zlDialog();
    }

    @Override
    public void initData() {
        // Without a path the screen keeps its default labels and videoLength stays 0.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        // 获取文件名，截取到后缀名
        String fileName = FileUtils.getFileName(videoPath);
        //获取后缀名
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        // The option labels start as prompts and are replaced by the chosen value when each dialog
        // is confirmed.
        mDataBinding.tvName.setText(getString(R.string.rename));
        mDataBinding.tvZl.setText(getString(R.string.select_zl));
        mDataBinding.tvFbl.setText(getString(R.string.select_fbl));
        mDataBinding.tvMl.setText(getString(R.string.select_ml));
        // Shows the current format as the source file's extension, for example "mp4" for "a.mp4".
        mDataBinding.tvCurFormat.setText(getString(R.string.format_turn) + extension);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the video on every resume, then restarts playback from the first frame with the
        // pause icon and the ticker.
        setPlayer();
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_format_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the ticker here keeps it from touching views while the screen is not visible.
        stopTime();
    }

    @Override
    public void onClickCallback(View v) {
        // Handles clicks from the screen and from every dialog, since each of them registers this
        // activity as its listener.
        switch (v.getId()) {
            case R.id.ivPlay:
                // Toggles playback and keeps the icon and ticker in step: pausing stops updates,
                // resuming restarts them.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_format_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_format_pause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivMp4:
                clearFormat();
                mDataBinding.ivMp4.setBackgroundResource(R.drawable.dialog_bg_select);
                selFormat = "mp4";
                break;
            // The progress dialog is built before startConv because comVideo shows it and its
            // callbacks write into its views.
            case R.id.llFormat:
                formatTurnDialog();
                startConv();
                break;
            case R.id.ivMkv:
                clearFormat();
                mDataBinding.ivMkv.setBackgroundResource(R.drawable.dialog_bg_select);
                selFormat = "mkv";
                break;
            case R.id.ivMov:
                clearFormat();
                mDataBinding.ivMov.setBackgroundResource(R.drawable.dialog_bg_select);
                selFormat = "mov";
                break;
            case R.id.ivAvi:
                clearFormat();
                mDataBinding.ivAvi.setBackgroundResource(R.drawable.dialog_bg_select);
                selFormat = "avi";
                break;
            case R.id.iv3gp:
                clearFormat();
                mDataBinding.iv3gp.setBackgroundResource(R.drawable.dialog_bg_select);
                selFormat = "3gp";
                break;
            case R.id.ivRename:
                // The dialog is rebuilt, so the text box starts empty every time it opens.
                renameDialog();
                myRenameDialog.show();
                break;
            case R.id.ivFbl:
                myFblDialog.show();
                break;
            case R.id.ivMl:
                myMlDialog.show();
                break;
            case R.id.ivZl:
                myZlDialog.show();
                break;
            case R.id.ivRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.ivRenameSure:
                // The text is taken as typed, with no check; an empty name is stopped later by
                // startConv.
                newName = dialogRename.getText().toString();
                mDataBinding.tvName.setText(newName);
                myRenameDialog.dismiss();
                break;
            case R.id.iv_cancel:
                myFblDialog.dismiss();
                break;
            case R.id.tv_select:
                // oldPosition1 holds the last tapped row, so confirming takes whatever row is
                // highlighted, which is the first row if none was tapped.
                selFbl = fblAdapter.getItem(oldPosition1).name;
                mDataBinding.tvFbl.setText(selFbl);
                myFblDialog.dismiss();
                break;
            case R.id.iv_cancelMl:
                myMlDialog.dismiss();
                break;
            case R.id.tv_selectMl:
                selMl = mlAdapter.getItem(oldPosition2).name;
                mDataBinding.tvMl.setText(selMl);
                myMlDialog.dismiss();
                break;
            case R.id.iv_cancelZl:
                myZlDialog.dismiss();
                break;
            case R.id.tv_selectZl:
                selZl = zlAdapter.getItem(oldPosition3).name;
                mDataBinding.tvZl.setText(selZl);
                myZlDialog.dismiss();
                break;
            // Leaves the flow by opening the home screen and finishing this one.
            case R.id.tvFormatComp:
                myFormatTurnDialog.dismiss();
                startActivity(HomeActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the previous row's flag and sets the tapped one, refreshing both rows; tapping
        // the highlighted row clears and sets it again, so it stays selected.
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

    /**
     * Lets the user drag the seek bar: playback and ticker pause while dragging, and the release
     * seeks and resumes.
     */
    private class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
            // Progress is in seconds, so it is multiplied back to milliseconds for the label: 65
            // becomes 65,000 ms.
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss((long) (progress * 1000)));
        }

        @Override
        public void onStartTrackingTouch(final SeekBar seekBar) {
            // Stopping the ticker keeps its own progress updates from fighting the finger during
            // the drag.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.videoView.pause();
                stopTime();
            }
        }

        @Override
        public void onStopTrackingTouch(final SeekBar seekBar) {
            // Seeks to the released second in milliseconds, then starts playback and the ticker
            // again whatever the state before the drag.
            mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            mDataBinding.videoView.start();
            startTime();
        }
    }

}
