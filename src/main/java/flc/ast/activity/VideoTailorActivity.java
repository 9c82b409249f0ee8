package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.RatioItem;
import app.ad.bridge.MultiAdListener;
import app.ui.ClickDispatcher;
import app.ui.LayoutChangeDispatcher;
import app.ui.MainThreadHolder;
import editor.EditOperation;
import flc.ast.BaseAc;
import flc.ast.adapter.TailorAdapter;
import flc.ast.databinding.ActivityVideoTailorBinding;
import app.listeners.CompletionListener;
import seek.ProgressSeekListener;
import editor.VideoEditorProvider;

import java.util.ArrayList;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.CutView;

/**
 * Screen that plays the video at videoPath and crops it to a frame drawn on the cut view. Both
 * videoPath and savePath are static, so they must be set before the activity starts and they carry
 * over between launches.
 */
public class VideoTailorActivity extends BaseAc<ActivityVideoTailorBinding> implements MediaPlayer.OnPreparedListener {

    private TailorAdapter tailorAdapter;
    public static String videoPath;
    public static String savePath;
    private long videoLength;
    /**
     * Both sizes stay at -1 until onPrepared runs; the crop button does nothing before that.
     */
    protected int mVideoOriWidth = -1;
    protected int mVideoOriHeight = -1;
    private int oldPosition = 0;
    private final Handler mHandler = new Handler();
    /**
     * The runnable is created once per activity. That keeps the same instance for both startTime
     * and stopTime, which removeCallbacks needs in order to find and cancel it.
     */
    private final Runnable mTaskUpdateTime = new TickTask(this, 7);

    /**
     * Static accessors that let the helper listeners in this package reach the handler and the
     * timer without needing private access.
     */
    public static Handler getHandler(VideoTailorActivity activity) {
        return activity.mHandler;
    }

    public static void onVideoStarted(VideoTailorActivity activity) {
        activity.startTime();
    }

    public static void stopTimeUpdates(VideoTailorActivity activity) {
        activity.stopTime();
    }

    // The returned Rect carries x, y, width and height in its left, top, right and bottom fields
    private Rect getCropValueInfo() {
        CutView cutView = ((ActivityVideoTailorBinding) mDataBinding).cutLayout;
        float[] cutArr = cutView.getCutArr();
        int rectWidth = cutView.getRectWidth();
        int rectHeight = cutView.getRectHeight();
        // The cut corners are turned into fractions of the drawn rectangle and then scaled to the
        // video's own pixel size. For example, with cutArr = {50, 0, 250, 200}, a 500x400 rect and
        // a 1920x1080 video: x = 0.1*1920 = 192, y = 0, width = 0.4*1920 = 768, height = 0.5*1080
        // = 540.
        float crownWidth = cutArr[0] / rectWidth;
        float crownHeight = cutArr[1] / rectHeight;
        float crownWidth1 = cutArr[2] / rectWidth;
        int paintColor = mVideoOriWidth;
        float crownHeight1 = cutArr[3] / rectHeight;
        // This local shadows the field with the same value, so the two names hold the same height.
        int mVideoOriHeight = VideoTailorActivity.this.mVideoOriHeight;
        return new Rect((int) (crownWidth * paintColor), (int) (crownHeight * mVideoOriHeight), (int) ((crownWidth1 - crownWidth) * paintColor), (int) ((crownHeight1 - crownHeight) * mVideoOriHeight));
    }

    private void setPlayer() {
        long videoLength = this.videoLength;
        ((ActivityVideoTailorBinding) this.mDataBinding).seekBar.setMax((int) (videoLength / 1000));
        ((ActivityVideoTailorBinding) this.mDataBinding).tvCurrentTime.setText("00:00");
        ((ActivityVideoTailorBinding) this.mDataBinding).tvDuration.setText(TimeUtil.getMmss(videoLength));
        ((ActivityVideoTailorBinding) this.mDataBinding).seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 10));
        ((ActivityVideoTailorBinding) this.mDataBinding).videoView.setVideoPath(videoPath);
        ((ActivityVideoTailorBinding) this.mDataBinding).videoView.seekTo(1);
        ((ActivityVideoTailorBinding) this.mDataBinding).videoView.setOnCompletionListener(new CompletionListener(this, 11));
    }

    private void saveVideo() {
        showDialog(getString(2131887024));
        // The save task runs one second later, after the dialog has appeared.
        new Handler().postDelayed(new TailorSaveRunnable(this), 1000L);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        // The saved path starts out as the source path, so saving before any crop refers to the
        // original file.
        savePath = videoPath;
        setPlayer();
        ArrayList list = new ArrayList();
        // The item order has to match the cases in setView. Index 0 is the original frame, which
        // has no case, and indexes 1 to 5 set fixed margins.
        list.add(new RatioItem("原图", 2131231995, true));
        list.add(new RatioItem("1:1", 2131231902, false));
        list.add(new RatioItem("1:2", 2131231903, false));
        list.add(new RatioItem("1:3", 2131231904, false));
        list.add(new RatioItem("2:3", 2131231905, false));
        list.add(new RatioItem("3:4", 2131231906, false));
        tailorAdapter.setList(list);
    }

    @Override
    public void initView() {
        ((ActivityVideoTailorBinding) mDataBinding).imageView3.setOnClickListener(new ClickDispatcher(this, 23));
        ((ActivityVideoTailorBinding) mDataBinding).ivPlay.setOnClickListener(this);
        ((ActivityVideoTailorBinding) mDataBinding).ivRestart.setOnClickListener(this);
        ((ActivityVideoTailorBinding) mDataBinding).ivSave.setOnClickListener(this);
        ((ActivityVideoTailorBinding) mDataBinding).videoView.setOnPreparedListener(this);
        ((ActivityVideoTailorBinding) mDataBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is created here, in initView, and initData calls setList on it. This only
        // works if initView runs before initData.
        TailorAdapter tailorAdapter = new TailorAdapter();
        this.tailorAdapter = tailorAdapter;
        ((ActivityVideoTailorBinding) this.mDataBinding).recyclerView.setAdapter(tailorAdapter);
        this.tailorAdapter.setOnItemClickListener(this);
        ((ActivityVideoTailorBinding) this.mDataBinding).videoView.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 1));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // This is the play and pause toggle. The icon, the player state and the timer are always
        // changed together.
        if (id == 2131362462) {
            if (((ActivityVideoTailorBinding) this.mDataBinding).videoView.isPlaying()) {
                ((ActivityVideoTailorBinding) this.mDataBinding).ivPlay.setImageResource(2131231033);
                ((ActivityVideoTailorBinding) this.mDataBinding).videoView.pause();
                stopTime();
            } else {
                ((ActivityVideoTailorBinding) this.mDataBinding).ivPlay.setImageResource(2131231997);
                ((ActivityVideoTailorBinding) this.mDataBinding).videoView.start();
                startTime();
            }
        } else if (id != 2131362405) {
            if (id == 2131363719) {
                saveVideo();
            }
        } else {
            // Until the player is prepared the video's size is unknown, so there is nothing to crop.
            if (mVideoOriWidth < 0) return;
            // Playback is paused before cropping so the timer stops while the job runs.
            if (((ActivityVideoTailorBinding) this.mDataBinding).videoView.isPlaying()) {
                ((ActivityVideoTailorBinding) this.mDataBinding).ivPlay.setImageResource(2131231033);
                ((ActivityVideoTailorBinding) this.mDataBinding).videoView.pause();
                stopTime();
            }
            tailorVideo();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        ((RatioItem) this.tailorAdapter.getItem(this.oldPosition)).selected = false;
        this.tailorAdapter.notifyItemChanged(this.oldPosition);
        this.oldPosition = i;
        ((RatioItem) this.tailorAdapter.getItem(i)).selected = true;
        this.tailorAdapter.notifyItemChanged(i);
        setView(i);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mVideoOriWidth = mediaPlayer.getVideoWidth();
        mVideoOriHeight = mediaPlayer.getVideoHeight();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ActivityVideoTailorBinding) this.mDataBinding).videoView.seekTo(1);
        ((ActivityVideoTailorBinding) this.mDataBinding).ivPlay.setImageResource(2131231997);
        ((ActivityVideoTailorBinding) this.mDataBinding).videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }

    private void setView(int i) {
        int left = ((ActivityVideoTailorBinding) this.mDataBinding).videoView.getLeft();
        // When no case matches, right and bottom come from getRight() - getWidth() and getBottom()
        // - getHeight(), which equal the view's left and top.
        int right = ((ActivityVideoTailorBinding) this.mDataBinding).videoView.getRight() - ((ActivityVideoTailorBinding) this.mDataBinding).videoView.getWidth();
        int top = ((ActivityVideoTailorBinding) this.mDataBinding).videoView.getTop();
        int bottom = ((ActivityVideoTailorBinding) this.mDataBinding).videoView.getBottom() - ((ActivityVideoTailorBinding) this.mDataBinding).videoView.getHeight();
        switch (i) {
            case 1:
                left = 100;
                right = left;
                top = 100;
                bottom = 100;
                break;
            case 2:
                left = 200;
                right = left;
                top = 100;
                bottom = 100;
                break;
            case 3:
                left = 300;
                right = left;
                top = 100;
                bottom = 100;
                break;
            case 4:
                left = 150;
                right = left;
                top = 100;
                bottom = 100;
                break;
            case 5:
                left = 120;
                right = left;
                top = 100;
                bottom = 100;
                break;
        }
        ((ActivityVideoTailorBinding) this.mDataBinding).cutLayout.setMargin(left, top, right, bottom);
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void tailorVideo() {
        Rect cropValueInfo = getCropValueInfo();
        VideoEditorProvider provider = MainThreadHolder.editorProvider;
        String str = videoPath;
        // In the Rect, right and bottom hold the width and height, not edge coordinates. See
        // getCropValueInfo.
        float rectWidth = cropValueInfo.right;
        float rectHeight = cropValueInfo.bottom;
        float cropX = cropValueInfo.left;
        float cropY = cropValueInfo.top;
        MultiAdListener listener = new MultiAdListener(this, 12);

        EpVideo epVideo = new EpVideo(str);
        epVideo.crop(rectWidth, rectHeight, cropX, cropY);
        // The output goes to a new file in the work path, so the source file is left as it was.
        String trimVideoPath = WorkPathUtil.generateVideoFilePath(str);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(trimVideoPath), new EditOperation(3, trimVideoPath, provider, listener));
    }

    @Override
    public int onCreate() {
        return 2131558491;
    }
}
