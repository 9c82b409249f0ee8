/*
 * Builds an ordered list of clips to join, starting from the static videoPath, and previews that
 * first clip. The ivSpliceAdd button opens SelVideoActivity with request 1002, which inserts the
 * result at the front. Tapping a list item opens it with request 1003, which replaces that item.
 * The swap icon exchanges an item with the next one. The ivRestart button passes a copy of the
 * list to the editor provider for merging when it holds two or more paths. Playback uses the same
 * mHandler tick scheme as the rotate screen, and static accessors let outside helpers update the
 * duration and the timer.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ad.bridge.MultiAdListener;
import editor.VideoEditorProvider;
import app.listeners.CompletionListener;
import seek.ProgressSeekListener;
import app.ui.ClickDispatcher;
import app.ui.MainThreadHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoSpliceAdapter;
import flc.ast.databinding.ActivityVideoSpliceBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoSpliceActivity extends BaseAc<ActivityVideoSpliceBinding> {
    private VideoSpliceAdapter spliceAdapter;
    /**
     * List order is merge order, and the adapter shows the same list, so every change is followed
     * by setList and a refresh.
     */
    private List<String> listSplice = new ArrayList<>();
    /**
     * Set by onItemClickCallback and read when the 1003 result comes back, so it names the item to
     * replace.
     */
    private int selPosition;
    /**
     * Static; initData reads it once to seed the list and the player.
     */
    public static String videoPath;
    private long videoLength;
    private final Handler mHandler = new Handler();
    private final Runnable mTaskUpdateTime = new TickTask(this, 5);

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Exchanges two entries: with [A, B, C], swapVideo(0, 1) gives [B, A, C].
     */
    private void swapVideo(int one, int two) {
        String tempVideo = listSplice.get(one);
        listSplice.set(one, listSplice.get(two));
        listSplice.set(two, tempVideo);
        // The adapter field selectedIndex is reset to 0 before each list refresh, here and in
        // onActivityResult.
        spliceAdapter.selectedIndex = 0;
        spliceAdapter.setList(listSplice);
        spliceAdapter.notifyDataSetChanged();
    }

    private void mergeVideo() {
        // Zero or one clip only shows a toast; nothing is merged.
        if (listSplice.size() < 2) {
            ToastUtils.showShort(R.string.need_two_videos);
            return;
        }
        // The provider gets its own list, so later edits to listSplice do not change the job's
        // list.
        List<String> videoList = new ArrayList<>();
        for (String videoPath : listSplice) {
            videoList.add(videoPath);
        }
        VideoEditorProvider provider = MainThreadHolder.editorProvider;
        MultiAdListener listener = new MultiAdListener(this, 11);
        // The merge outcome is reported through the MultiAdListener, not to this method.
        provider.mergeVideos(videoList, listener);
    }

    private void saveVideo() {
        showDialog(getString(R.string.saving));
        // As in the rotate screen, the save work runs 1000 ms after the dialog appears.
        new Handler().postDelayed(new DelayedSaveTask(this), 1000);
    }

    private void setPlayer() {
        // As in the rotate screen, the bar counts whole seconds: 75000 ms gives 75.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 9));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Moves to 1 ms before playback; onResume starts from there.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 10));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_splice;
    }

    @Override
    public void initData() {
        // With no path, the list stays empty and no player is set up.
        if (TextUtils.isEmpty(videoPath)) return;
        videoLength = MediaUtil.getDuration(videoPath);
        listSplice.add(videoPath);
        // Depends on spliceAdapter already existing, which happens in initView.
        spliceAdapter.setList(listSplice);
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivSpliceBack.setOnClickListener(new ClickDispatcher(this, 22));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivRestart.setOnClickListener(this);
        mDataBinding.ivSpliceAdd.setOnClickListener(this);

        mDataBinding.rvSplice.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        spliceAdapter = new VideoSpliceAdapter();
        mDataBinding.rvSplice.setAdapter(spliceAdapter);
        spliceAdapter.setOnItemClickListener(this);
        // A tap on ivSpliceSwap goes to onItemChildClick, and a tap elsewhere on the item goes to
        // onItemClickCallback.
        spliceAdapter.addChildClickViewIds(R.id.ivSpliceSwap);
        spliceAdapter.setOnItemChildClickListener(this);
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

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSpliceAdd:
                Intent intent = new Intent(mContext, SelVideoActivity.class);
                // The same picker serves both flows; request code 1002 marks an add and 1003 a
                // replace.
                intent.putExtra("Again", true);
                startActivityForResult(intent, 1002);
                break;
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivRestart:
                mergeVideo();
                break;
            case R.id.ivSave:
                saveVideo();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; on RESULT_OK the intent is read without a null check.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                String videoPath = (String) data.getSerializableExtra("VideoPath");
                // New clips go to the front: [A] plus B gives [B, A].
                listSplice.add(0, videoPath);
                spliceAdapter.selectedIndex = 0;
                spliceAdapter.setList(listSplice);
                spliceAdapter.notifyDataSetChanged();
            } else if (requestCode == 1003) {
                String videoPath = (String) data.getSerializableExtra("VideoPath");
                // Overwrites the item that was tapped, keeping the list's length and the other
                // items' order.
                listSplice.set(selPosition, videoPath);
                spliceAdapter.selectedIndex = 0;
                spliceAdapter.setList(listSplice);
                spliceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Saves the tapped index before the picker opens, since the result arrives later in
        // onActivityResult.
        selPosition = position;
        Intent intent = new Intent(mContext, SelVideoActivity.class);
        intent.putExtra("Again", true);
        startActivityForResult(intent, 1003);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.ivSpliceSwap) {
            // Pairs the tapped item with the one after it, so a swap moves it one place later in
            // the merge order.
            swapVideo(position, position + 1);
        }
    }

    /**
     * Accessors for outside helpers: the handler, the clip length used by the seek bar, and the
     * start and stop calls for the timer.
     */
    public static Handler getHandler(VideoSpliceActivity a) {
        return a.mHandler;
    }

    public static void setVideoDuration(VideoSpliceActivity a, long videoLength) {
        a.videoLength = videoLength;
    }

    public static long getVideoDuration(VideoSpliceActivity a) {
        return a.videoLength;
    }

    public static void onVideoStarted(VideoSpliceActivity a) {
        a.startTime();
    }

    public static void stopTimeFor(VideoSpliceActivity a) {
        a.stopTime();
    }
}
