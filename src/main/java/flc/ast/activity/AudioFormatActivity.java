/*
 * Lets the user play one audio file, choose a target format and a new name, then convert the file
 * and record the result. initData reads the duration and prepares the MediaPlayer for the static
 * audioPath. The click handler toggles playback, marks one of five format tiles in selFormat, and
 * opens the rename dialog that fills newName. Starting a conversion builds the progress dialog,
 * checks that selFormat and newName are both set, and hands audioPath and an output path to
 * EpEditor. The static accessors give helper objects the dialog views, handler, player and name,
 * and those helpers report back through saveRecordFromPath, onConvertSuccess and stopTimeFor.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.app.Dialog;
import android.media.MediaPlayer;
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

import app.ui.ClickDispatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioFormatBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.RecordItem;

import app.listeners.CompletionListener;

import app.task.ActionRunnable;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class AudioFormatActivity extends BaseAc<ActivityAudioFormatBinding> {
    /**
     * Static path of the source audio. It must be set before this screen starts, because initData,
     * setMedia and renameDialog all read it.
     */
    public static String audioPath;
    private long audioLength;
    private TextView dialogFormatPro;
    private TextView dialogFormatTurnComp;
    private TextView dialogFormatTurnText;
    private TextView dialogFormatTurnTitle;
    private EditText dialogRename;

    /**
     * Created only in setMedia, so startTime and stopTime depend on setMedia having run first.
     */
    private Handler mHandler;

    private Dialog myFormatTurnDialog;
    private Dialog myRenameDialog;

    private ProgressBar pbFormat;
    /**
     * Empty until a format tile is clicked. While it is empty, startConv refuses to convert and
     * renameDialog shows the source extension instead.
     */
    private String selFormat = "";
    /**
     * Base file name without an extension; comAudio appends the format suffix to it.
     */
    private String newName = "";
    private MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * The single Runnable that startTime posts and stopTime removes; keeping one instance is what
     * lets removeCallbacks find it.
     */
    private final Runnable mTaskUpdateTime = new ActionRunnable(this, 16);

    /**
     * Resets all five tiles so that, after a click marks one, exactly one tile looks selected.
     */
    private void clearFormat() {
        mDataBinding.clWav.setBackgroundResource(R.drawable.bg_format_normal);
        mDataBinding.clMp3.setBackgroundResource(R.drawable.bg_format_normal);
        mDataBinding.clFlac.setBackgroundResource(R.drawable.bg_format_normal);
        mDataBinding.clAac.setBackgroundResource(R.drawable.bg_format_normal);
        mDataBinding.clM4a.setBackgroundResource(R.drawable.bg_format_normal);
    }

    /**
     * Shows the progress dialog before starting, so formatTurnDialog must have built it first. The
     * output file name is newName followed by suffix, placed in the audio work folder.
     */
    private void comAudio(String suffix) {
        myFormatTurnDialog.show();
        String outputPath = WorkPathUtil.generateAudioFilePathByName(newName + suffix);
        EpEditor.audioFormatConvert(audioPath, outputPath, new editor.EditOperation(12, suffix, this, outputPath));
    }

    /**
     * Builds a new, non-cancelable progress dialog on every call. It caches the dialog's views in
     * fields so helper objects can update the title, text, progress and completion button.
     */
    private void formatTurnDialog() {
        myFormatTurnDialog = new Dialog(mContext, R.style.BottomDialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_audio_turn, null);
        myFormatTurnDialog.setContentView(inflate);
        myFormatTurnDialog.setCancelable(false);
        Window window = myFormatTurnDialog.getWindow();
        // The dialog sits at the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 90% of the screen, e.g. a 1080 px wide screen gives 972 px.
        attributes.width = (int) (((double) displayMetrics.widthPixels) * 0.9d);
        window.setAttributes(attributes);
        dialogFormatTurnTitle = (TextView) inflate.findViewById(R.id.dialog_format_turn_title);
        dialogFormatTurnText = (TextView) inflate.findViewById(R.id.dialog_format_turn_text);
        dialogFormatPro = (TextView) inflate.findViewById(R.id.dialog_format_pro);
        dialogFormatTurnComp = (TextView) inflate.findViewById(R.id.dialog_format_turn_comp);
        pbFormat = (ProgressBar) inflate.findViewById(R.id.pb_format);
        // The completion button routes to onClickCallback, which returns to HomeActivity.
        dialogFormatTurnComp.setOnClickListener(this);
    }

    /**
     * Maps selFormat to the matching AudioFormat suffix; any value other than the five format
     * names falls back to the MP3 suffix.
     */
    private String getFormat() {
        String suffix = AudioFormat.MP3.getSuffix();
        String str = selFormat;
        if (str.equals("mp3")) {
            return AudioFormat.MP3.getSuffix();
        }
        if (str.equals("wav")) {
            return AudioFormat.WAV.getSuffix();
        }
        if (str.equals("aac")) {
            return AudioFormat.AAC.getSuffix();
        }
        if (str.equals("flac")) {
            return AudioFormat.FLAC.getSuffix();
        }
        if (str.equals("m4a")) {
            return AudioFormat.M4A.getSuffix();
        }
        return suffix;
    }

    // Accessors used by the helper classes that drive the conversion dialog.
    public static TextView getDialogFormatPro(AudioFormatActivity activity) {
        return activity.dialogFormatPro;
    }

    public static TextView getResultView(AudioFormatActivity activity) {
        return activity.dialogFormatTurnComp;
    }

    public static TextView getHintText(AudioFormatActivity activity) {
        return activity.dialogFormatTurnText;
    }

    public static TextView getTitleText(AudioFormatActivity activity) {
        return activity.dialogFormatTurnTitle;
    }

    public static Handler getHandler(AudioFormatActivity activity) {
        return activity.mHandler;
    }

    public static MediaPlayer getPlayer(AudioFormatActivity activity) {
        return activity.mediaPlayer;
    }

    public static Dialog getDialog(AudioFormatActivity activity) {
        return activity.myFormatTurnDialog;
    }

    public static String getNewName(AudioFormatActivity activity) {
        return activity.newName;
    }

    public static ProgressBar getPbFormat(AudioFormatActivity activity) {
        return activity.pbFormat;
    }

    public static void saveRecordFromPath(AudioFormatActivity activity, String path) {
        activity.saveRecord(path, 100, true);
    }

    public static void onConvertSuccess(AudioFormatActivity activity, String outputPath, String suffix) {
        activity.saveAudio(outputPath, suffix);
    }

    public static void stopTimeFor(AudioFormatActivity activity) {
        activity.stopTime();
    }

    /**
     * Builds a fresh rename dialog each time the rename icon is clicked. Unlike the progress
     * dialog it can be cancelled, and both of its icons route through onClickCallback.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.BottomDialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_audio_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (((double) displayMetrics.widthPixels) * 0.9d);
        // With bottom gravity, y lifts the dialog 50 px above the bottom edge.
        attributes.y = 50;
        window.setAttributes(attributes);
        ImageView ivCancel = inflate.findViewById(R.id.iv_cancel);
        ImageView ivOk = inflate.findViewById(R.id.iv_ok);
        TextView tvSuffix = inflate.findViewById(R.id.dialog_rename_suffix);
        dialogRename = (EditText) inflate.findViewById(R.id.edt_rename);
        String fileName = FileUtils.getFileName(audioPath);
        // Takes the text after the last dot, e.g. "a.b.mp3" gives "mp3"; with no dot, lastIndexOf
        // is -1 and the whole string is kept.
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        // The suffix label shows the chosen target format if one is set, otherwise the current
        // file's extension. It is only a label and never becomes part of newName.
        if (selFormat.isEmpty()) {
            tvSuffix.setText("." + extension);
        } else {
            tvSuffix.setText("." + selFormat);
        }
        ivCancel.setOnClickListener(this);
        ivOk.setOnClickListener(this);
    }

    /**
     * Appends one RecordItem for path, carrying selFormat and the given progress and saved flag,
     * to the list stored through SPUtil.
     */
    private void saveRecord(String path, int progress, boolean saved) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new RecordItem(path, FileUtils.getFileName(path), selFormat, progress, saved, false, R.drawable.ic_audio_record));
        List<RecordItem> list = SPUtil.getObject(mContext, new TypeToken<List<RecordItem>>() {
        }.getType());
        // A null list and an empty list are treated alike: both are replaced by a new one-item
        // list.
        if (list == null || list.size() <= 0) {
            SPUtil.putObject(mContext, arrayList, new TypeToken<List<RecordItem>>() {
            }.getType());
            return;
        }
        list.addAll(arrayList);
        SPUtil.putObject(mContext, list, new TypeToken<List<RecordItem>>() {
        }.getType());
    }

    /**
     * Runs AudioFormatCallback through RxUtil with the finished output path and suffix.
     */
    private void saveAudio(String outputPath, String suffix) {
        RxUtil.create(new AudioFormatCallback(this, suffix, outputPath));
    }

    /**
     * Sets the seek bar range and labels from audioLength, then loads and prepares the player
     * synchronously. prepare throws IOException if the source can't be opened, and initData
     * rethrows it as a RuntimeException.
     */
    private void setMedia() throws IOException {
        mHandler = new Handler();
        mDataBinding.seekBar.setMax((int) audioLength);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(audioLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new seek.ProgressSeekListener(this, 1));
        mediaPlayer.setDataSource(audioPath);
        mediaPlayer.prepare();
        // seekTo takes milliseconds, so this moves just past the start.
        mediaPlayer.seekTo(1);
        mediaPlayer.setOnCompletionListener(new CompletionListener(this, 1));
    }

    /**
     * A format and a name are both required; if either is missing, a toast is shown and the method
     * returns with the button still enabled.
     */
    private void startConv() {
        if (TextUtils.isEmpty(selFormat)) {
            ToastUtils.showShort(R.string.select_format_first);
            return;
        }
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(R.string.enter_name);
            return;
        }
        // Disabled before the conversion starts so a second press can't launch another conversion
        // to the same output.
        mDataBinding.btnSave.setEnabled(false);
        comAudio(getFormat());
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        // The duration must be read before setMedia, which uses it for the seek bar maximum and
        // the duration label.
        audioLength = MediaUtil.getDuration(audioPath);
        try {
            setMedia();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        String fileName = FileUtils.getFileName(audioPath);
        // Same extension rule as in renameDialog: the text after the last dot, or the whole name
        // when there is no dot.
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        mDataBinding.tvName.setText(getString(R.string.enter_name));
        mDataBinding.tvCurFormat.setText(getString(R.string.cur_format_prefix) + extension);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivAudioBack.setOnClickListener(new ClickDispatcher(this, 1));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.clAac.setOnClickListener(this);
        mDataBinding.clFlac.setOnClickListener(this);
        mDataBinding.clM4a.setOnClickListener(this);
        mDataBinding.clMp3.setOnClickListener(this);
        mDataBinding.clWav.setOnClickListener(this);
        mDataBinding.ivRename.setOnClickListener(this);
        mDataBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_format;
    }

    @Override
    public void onClickCallback(View view) {
        // One handler serves every view registered with this in initView and in the two dialogs.
        switch (view.getId()) {
            case R.id.iv_audio_play:
                // Toggles playback. The pause icon is shown while playing, and the timer runs only
                // while the player does.
                if (mediaPlayer.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                    mediaPlayer.pause();
                    stopTime();
                    return;
                }
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
                mediaPlayer.start();
                startTime();
                return;
            case R.id.iv_cancel:
                myRenameDialog.dismiss();
                return;
            case R.id.iv_ok:
                // The typed text becomes newName exactly as entered, without trimming; an empty
                // entry makes startConv refuse to convert.
                newName = dialogRename.getText().toString();
                mDataBinding.tvName.setText(newName);
                myRenameDialog.dismiss();
                return;
            case R.id.ivRename:
                renameDialog();
                myRenameDialog.show();
                return;
            case R.id.tv_start_conv:
                // The progress dialog is rebuilt before validation, so it already exists when
                // comAudio shows it.
                formatTurnDialog();
                startConv();
                return;
            // Finishing this screen after opening HomeActivity ends it, and onDestroy then
            // releases the player.
            case R.id.dialog_format_turn_comp:
                myFormatTurnDialog.dismiss();
                startActivity(HomeActivity.class);
                finish();
                return;
            case R.id.cl_aac:
                // Each tile clears the others first, then marks itself and stores its format name.
                clearFormat();
                mDataBinding.clAac.setBackgroundResource(R.drawable.bg_format_sel);
                selFormat = "aac";
                return;
            case R.id.cl_flac:
                clearFormat();
                mDataBinding.clFlac.setBackgroundResource(R.drawable.bg_format_sel);
                selFormat = "flac";
                return;
            case R.id.cl_m4a:
                clearFormat();
                mDataBinding.clM4a.setBackgroundResource(R.drawable.bg_format_sel);
                selFormat = "m4a";
                return;
            case R.id.cl_mp3:
                clearFormat();
                mDataBinding.clMp3.setBackgroundResource(R.drawable.bg_format_sel);
                selFormat = "mp3";
                return;
            case R.id.cl_wav:
                clearFormat();
                mDataBinding.clWav.setBackgroundResource(R.drawable.bg_format_sel);
                selFormat = "wav";
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player and then frees it; after release it can't be used again.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen restarts playback from the start and restarts the timer;
        // startTime needs mHandler, which setMedia creates.
        mediaPlayer.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
        mediaPlayer.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player pauses with the timer, so nothing plays while the screen is hidden; onResume
        // starts it again.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        stopTime();
    }
}
