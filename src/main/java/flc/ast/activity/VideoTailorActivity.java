/*
 * Plays the video named by the static videoPath and lets the user crop it to a frame picked from a
 * row of ratio presets. initView wires the click, item, layout and prepared listeners, and
 * initData measures the video, sets up the player and fills the ratio list. onPrepared stores the
 * video's pixel size, and tailorVideo uses it to map the on-screen cut frame to video pixels
 * before running an EpEditor crop job. The handler and tick task refresh progress while playing;
 * play/pause, onResume and onStop start and stop them, and static helpers let outside code reach
 * them.
 */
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
import flc.ast.R;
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

public class VideoTailorActivity extends BaseAc<ActivityVideoTailorBinding> implements MediaPlayer.OnPreparedListener {

    /**
     * Created in initView; initData calls setList on it, so initView must run before initData.
     */
    private TailorAdapter tailorAdapter;
    /**
     * Read by initData; when null or empty, initData returns at once and the player, seek bar and
     * ratio list stay unset.
     */
    public static String videoPath;
    /**
     * Within this class it is only written in initData, where it is reset to the source path.
     */
    public static String savePath;
    /**
     * Divided by 1000 for the seek bar maximum, so a value of 65000 gives a maximum of 65 steps.
     */
    private long videoLength;
    /**
     * Both sizes stay at -1 until onPrepared runs; the crop button does nothing before that.
     */
    protected int mVideoOriWidth = -1;
    protected int mVideoOriHeight = -1;
    /**
     * Index of the selected ratio item; it starts at 0 because the first item added in initData is
     * the only one created as selected.
     */
    private int oldPosition = 0;
    /**
     * A no-argument Handler binds to the Looper of the thread constructing the activity, so the
     * tick task runs on that thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Posted by startTime and removed by stopTime; the code 7 is passed on to TickTask unchanged.
     */
    private final Runnable mTaskUpdateTime = new TickTask(this, 7);

    /**
     * These static helpers give code outside the class access to the private handler and the
     * private start and stop methods.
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
        // Each cut edge is turned into a fraction of the cut view's rect and scaled by the video
        // size, so the crop follows the video's own pixels, not screen pixels.
        CutView cutView = mDataBinding.cutLayout;
        float[] cutArr = cutView.getCutArr();
        int rectWidth = cutView.getRectWidth();
        int rectHeight = cutView.getRectHeight();
        // Example: rectWidth 1000, cutArr[0] 100 and cutArr[2] 600 give ratios 0.1 and 0.6; with a
        // 1920-wide video that is x 192 and width 960.
        float leftRatio = cutArr[0] / rectWidth;
        float topRatio = cutArr[1] / rectHeight;
        float rightRatio = cutArr[2] / rectWidth;
        float bottomRatio = cutArr[3] / rectHeight;
        // The int casts truncate, so fractional pixels are dropped from the position and from the
        // size.
        return new Rect((int) (leftRatio * mVideoOriWidth), (int) (topRatio * mVideoOriHeight), (int) ((rightRatio - leftRatio) * mVideoOriWidth), (int) ((bottomRatio - topRatio) * mVideoOriHeight));
    }

    private void setPlayer() {
        // videoLength must already be measured, which is why initData sets it before calling this
        // method.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 10));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms shows a frame at the start instead of a blank view before playback
        // begins.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 11));
    }

    private void saveVideo() {
        // The saving dialog appears first; TailorSaveRunnable runs 1000 ms later on the Looper of
        // the calling thread.
        showDialog(getString(R.string.saving));
        new Handler().postDelayed(new TailorSaveRunnable(this), 1000L);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        // savePath is reset to the source path on every initData call.
        savePath = videoPath;
        setPlayer();
        // The order of these items matters: setView maps positions 1 to 5 to fixed margins, and
        // position 0 keeps the view's own offsets.
        ArrayList list = new ArrayList();
        list.add(new RatioItem("原图", R.drawable.ic_ratio_original, true));
        list.add(new RatioItem("1:1", R.drawable.ic_ratio_1_1, false));
        list.add(new RatioItem("1:2", R.drawable.ic_ratio_1_2, false));
        list.add(new RatioItem("1:3", R.drawable.ic_ratio_1_3, false));
        list.add(new RatioItem("2:3", R.drawable.ic_ratio_2_3, false));
        list.add(new RatioItem("3:4", R.drawable.ic_ratio_3_4, false));
        tailorAdapter.setList(list);
    }

    @Override
    public void initView() {
        mDataBinding.ivTailorBack.setOnClickListener(new ClickDispatcher(this, 23));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivRestart.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.videoView.setOnPreparedListener(this);
        mDataBinding.rvRatio.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        TailorAdapter tailorAdapter = new TailorAdapter();
        this.tailorAdapter = tailorAdapter;
        mDataBinding.rvRatio.setAdapter(tailorAdapter);
        // Item taps on the ratio list are routed to onItemClickCallback.
        this.tailorAdapter.setOnItemClickListener(this);
        mDataBinding.videoView.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 1));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id != R.id.ivRestart) {
            if (id == R.id.ivSave) {
                saveVideo();
            }
        } else {
            // Until the player is prepared the video's size is unknown, so there is nothing to crop.
            if (mVideoOriWidth < 0) return;
            // Playback and tick updates are stopped before the crop job starts, and the play icon
            // is switched back to match.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mDataBinding.videoView.pause();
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
        // Until this callback both sizes are -1, and the crop button's guard depends on that.
        mVideoOriWidth = mediaPlayer.getVideoWidth();
        mVideoOriHeight = mediaPlayer.getVideoHeight();
    }

    @Override
    public void onResume() {
        super.onResume();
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

    private void setView(int i) {
        int left = mDataBinding.videoView.getLeft();
        // getRight() minus getWidth() equals getLeft() and getBottom() minus getHeight() equals
        // getTop(), so position 0 and any index outside 1 to 5 use the view's own left and top
        // offsets as margins on all four sides.
        int right = mDataBinding.videoView.getRight() - mDataBinding.videoView.getWidth();
        int top = mDataBinding.videoView.getTop();
        int bottom = mDataBinding.videoView.getBottom() - mDataBinding.videoView.getHeight();
        // Positions 1 to 5 give equal left and right margins of 100, 200, 300, 150 and 120, each
        // with 100 on top and bottom; a larger side margin makes the frame narrower.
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
        mDataBinding.cutLayout.setMargin(left, top, right, bottom);
    }

    private void startTime() {
        // Each call adds another post of the same runnable; stopTime's removeCallbacks clears
        // every pending post of it.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void tailorVideo() {
        // Because of how getCropValueInfo fills the Rect, right and bottom are read here as width
        // and height, not as edges.
        Rect cropValueInfo = getCropValueInfo();
        VideoEditorProvider provider = MainThreadHolder.editorProvider;
        String str = videoPath;
        float rectWidth = cropValueInfo.right;
        float rectHeight = cropValueInfo.bottom;
        float cropX = cropValueInfo.left;
        float cropY = cropValueInfo.top;
        MultiAdListener listener = new MultiAdListener(this, 12);

        EpVideo epVideo = new EpVideo(str);
        // The crop arguments are in the order width, height, x, y, taken from the fields unpacked
        // above.
        epVideo.crop(rectWidth, rectHeight, cropX, cropY);
        String outPath = WorkPathUtil.generateVideoFilePath(str);
        // The EditOperation receives the output path, the shared editor provider and an ad
        // listener, and EpEditor.exec reports the job's outcome to it.
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outPath), new EditOperation(3, outPath, provider, listener));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_tailor;
    }
}
