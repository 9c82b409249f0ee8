/*
 * Previews the video at the static videoPath with a seek bar and time labels, and lets the user
 * pick a background colour from a grid of swatches. The restart control runs
 * EpEditor.insertBgColor on videoPath with the chosen colour, writes to a new temp file and hands
 * the result to a FilterTaskHolder. The save control shows a dialog and runs VideoBgSaveTask one
 * second later. A runnable posted on a handler refreshes the labels during playback, and static
 * accessors let outside code start and stop it.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityVideoBgBinding;

import java.util.ArrayList;
import java.util.List;

import bean.ColorItem;
import app.listeners.CompletionListener;
import app.task.ActionRunnable;
import seek.ProgressSeekListener;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import app.task.FilterTaskHolder;

public class VideoBgActivity extends BaseAc<ActivityVideoBgBinding> {

    public static String videoPath;
    /**
     * Set to videoPath in initData, and left unchanged when videoPath is empty.
     */
    public static String outPath;
    private long videoLength;
    /**
     * Index of the swatch currently marked selected. The value 0 matches the first list item,
     * which initData adds already selected.
     */
    private int oldPosition;
    /**
     * This default matches the first swatch, so the output colour and the highlighted swatch agree
     * before any click.
     */
    private String bgColor = "#FFFFFF";

    private ColorAdapter colorAdapter;
    private List<ColorItem> listColor  = new ArrayList<>();
    private final Handler mHandler = new Handler();

    /**
     * Reposts itself every 500 ms until stopTime removes it, and shows the elapsed time and the
     * progress in whole seconds, e.g. 4500 ms gives 00:04 and 4.
     */
    private final Runnable mTaskUpdateTime = new ActionRunnable(this, 23);

    private void saveVideo() {
        showDialog(getString(R.string.bz));
        new Handler().postDelayed(new VideoBgSaveTask(this), 1000);
    }

    private void setPlayer() {
        // Max is the duration in whole seconds, e.g. 75000 ms gives 75.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 4));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 4));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    public static void startTimeFor(VideoBgActivity activity) {
        activity.startTime();
    }

    public static void stopTimeFor(VideoBgActivity activity) {
        activity.stopTime();
    }

    public static Handler getHandler(VideoBgActivity activity) {
        return activity.mHandler;
    }

    private void videoBg() {
        // The static outPath is not changed here.
        String bgOutPath = FileUtil.generateFilePath("/myTemp", getString(R.string.bt));
        // The colour goes in as the hex text held in bgColor, for example #FF8F8F after the fourth
        // swatch is clicked.
        EpEditor.insertBgColor(videoPath, 800, 1080, bgColor, bgOutPath, new FilterTaskHolder(this, bgOutPath, 18, false));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_bg;
    }

    @Override
    public void initView() {
        mDataBinding.ivBgBack.setOnClickListener(v -> finish());
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivRestart.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        // Seven columns lay the fourteen swatches out in two rows.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            // An empty path leaves the player unset, the swatch list empty and outPath unchanged.
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        outPath = videoPath;
        setPlayer();
        listColor.add(new ColorItem("#FFFFFF", true));
        listColor.add(new ColorItem("#D8D8D8", false));
        listColor.add(new ColorItem("#2D2D2D", false));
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
        colorAdapter.setList(listColor);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivRestart:
                videoBg();
                break;
            case R.id.ivPlay:
                // The icon, playback and updater switch together, so the labels tick only during
                // playback.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.j1);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.azn);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivSave:
                saveVideo();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rewinds to 1 ms and restarts playback and the updater, resetting the play
        // icon to match.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.azn);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels pending updates so the runnable stops reposting while the screen is hidden.
        stopTime();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old swatch is unselected before the new one is selected, so clicking the swatch that
        // is already selected leaves it selected. For example, moving from 0 to 3 clears item 0,
        // marks item 3 and sets bgColor to #FF8F8F. Only the two changed rows are redrawn.
        ColorItem colorItem = colorAdapter.getItem(position);
        bgColor = colorItem.color;
        colorAdapter.getItem(oldPosition).selected = false;
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorItem.selected = true;
        colorAdapter.notifyItemChanged(position);
    }
}
