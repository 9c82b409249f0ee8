/*
 * Plays the video named by the static videoPath under a text sticker whose text and colour the
 * user picks, then exports the result. initView wires the buttons and the horizontal colour list,
 * and initData sets up the player, registers prepared and layout listeners, and fills the colour
 * list with black preselected. The restart button hands a StickerExportCallback to RxUtil.create,
 * and save shows a dialog and posts a ViewTextTask a second later. The video's width and height
 * are written and read only through static setters and getters, and a handler-driven tick task
 * runs during playback.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.ColorItem;
import app.ui.ClickDispatcher;
import app.ui.LayoutChangeDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityViewTextBinding;
import app.listeners.CompletionListener;
import app.listeners.PreparedListener;
import seek.ProgressSeekListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class ViewTextActivity extends BaseAc<ActivityViewTextBinding> {

    public static String videoPath;
    private long videoLength;
    private final Handler mHandler = new Handler();
    /**
     * Both sizes stay 0 until setVideoWidth and setVideoHeight are called.
     */
    private int videoWidth;
    private int videoHeight;
    private ColorAdapter colorAdapter;


    /**
     * Posted by startTime and removed by stopTime; the code 11 is passed on to TickTask unchanged.
     */
    private final Runnable mTaskUpdateTime = new TickTask(this, 11);
    /**
     * Index of the selected colour; it starts at 0 because black, the first item, is the only one
     * created as selected.
     */
    private int oldPosition = 0;
    private List<ColorItem> listColor = new ArrayList<>();

    private void saveVideo() {
        showDialog(getString(R.string.saving));
        // ViewTextTask runs 1000 ms after the saving dialog appears, on the Looper of the calling
        // thread.
        new Handler().postDelayed(new ViewTextTask(this), 1000L);
    }

    private void setPlayer() {
        // Dividing by 1000 sets the seek bar maximum, so 65000 gives 65 steps.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 12));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 13));
    }

    private void setSticker() {
        // The prepared and layout-change listeners are registered only after the video path is set
        // in setPlayer, since initData calls this second.
        mDataBinding.videoView.setOnPreparedListener(new PreparedListener(this, 1));
        mDataBinding.videoView.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 2));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void videoText() {
        // The export runs through RxUtil.create with a callback built on this activity.
        RxUtil.create(new StickerExportCallback(this));
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        setSticker();
        // Black is listed first and marked selected, and the sticker is set to Color.BLACK below
        // so the initial text colour matches the highlighted item.
        listColor.add(new ColorItem("#000000", true));
        listColor.add(new ColorItem("#FFFFFF", false));
        listColor.add(new ColorItem("#D8D8D8", false));
        listColor.add(new ColorItem("#FF8F8F", false));
        listColor.add(new ColorItem("#FFBE46", false));
        listColor.add(new ColorItem("#FFEB47", false));
        listColor.add(new ColorItem("#9BDC3D", false));
        listColor.add(new ColorItem("#45C965", false));
        listColor.add(new ColorItem("#4FADB6", false));
        listColor.add(new ColorItem("#3C49DD", false));
        listColor.add(new ColorItem("#6140AA", false));
        listColor.add(new ColorItem("#C050DE", false));
        listColor.add(new ColorItem("#E74F8E", false));
        listColor.add(new ColorItem("#C82222", false));
        // With the fourteen colours above, this logs a size of 14 on the first call.
        Log.e("TAG", "initData: " + listColor.size());
        colorAdapter.setList(listColor);
        mDataBinding.stickerView.setTextColor(Color.BLACK);
    }

    @Override
    public void initView() {
        mDataBinding.ivTextBack.setOnClickListener(new ClickDispatcher(this, 25));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivAddText.setOnClickListener(this);
        mDataBinding.ivRestart.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ColorAdapter adapter = new ColorAdapter();
        this.colorAdapter = adapter;
        mDataBinding.rvTextColor.setAdapter(adapter);
        this.colorAdapter.setOnItemClickListener(this);
    }

    public static void stopTimeUpdates(ViewTextActivity activity) {
        activity.stopTime();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                    return;
                }
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
                mDataBinding.videoView.start();
                startTime();
                return;
            case R.id.ivSave:
                saveVideo();
                break;
            case R.id.ivAddText:
                // Only fully empty text is rejected; text made only of spaces passes and becomes
                // the sticker text.
                if (mDataBinding.etText.getText().toString().isEmpty()) {
                    ToastUtils.showShort(getString(R.string.enter_text));
                    return;
                } else {
                    mDataBinding.stickerView.setText(mDataBinding.etText.getText().toString());
                    mDataBinding.etText.setText("");
                    // This break ends the ivAddText case, so adding text does not fall through to
                    // the export under ivRestart.
                    break;
                }
            case R.id.ivRestart:
                videoText();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        ((ColorItem) this.colorAdapter.getItem(this.oldPosition)).selected = false;
        this.colorAdapter.notifyItemChanged(this.oldPosition);
        this.oldPosition = i;
        ((ColorItem) this.colorAdapter.getItem(i)).selected = true;
        this.colorAdapter.notifyItemChanged(i);
        // The colour is parsed from its hex string; for example, "#FF8F8F" becomes an opaque light
        // red.
        mDataBinding.stickerView.setTextColor(Color.parseColor(((ColorItem) this.colorAdapter.getItem(i)).color));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume jumps back near the start and resumes playback with tick updates.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }


    public static int getVideoWidth(ViewTextActivity viewTextActivity) {
        return viewTextActivity.videoWidth;
    }

    public static int getVideoHeight(ViewTextActivity viewTextActivity) {
        return viewTextActivity.videoHeight;
    }

    public static Handler getHandler(ViewTextActivity viewTextActivity) {
        return viewTextActivity.mHandler;
    }

    public static void setVideoWidth(ViewTextActivity activity, int width) {
        activity.videoWidth = width;
    }

    public static void setVideoHeight(ViewTextActivity activity, int height) {
        activity.videoHeight = height;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_view_text;
    }
}
