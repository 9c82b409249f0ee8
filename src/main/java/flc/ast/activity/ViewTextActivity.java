package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.a_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.U_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.ColorItem;
import flc.ast.activity.IndexedClickListener;
import app.ui.LayoutChangeDispatcher;
import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityViewTextBinding;
import player.CompletionListener;
import player.PreparedListener;
import seek.ProgressSeekListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Screen that draws entered text over the video in a chosen color and then renders it. videoWidth
 * and videoHeight are set from outside through the static setters.
 */
public class ViewTextActivity extends BaseAc<ActivityViewTextBinding> {

    public static String videoPath;
    private long videoLength;
    private Handler mHandler;
    private int videoWidth;
    private int videoHeight;
    private ColorAdapter colorAdapter;


    private final Runnable mTaskUpdateTime = new TickTask(this, 11);
    /**
     * oldPosition starts at 0, matching the first color, which is added as selected.
     */
    private int oldPosition = 0;
    private List<ColorItem> listColor = new ArrayList<>();

    private void saveVideo() {
        showDialog(getString(2131887024));
        new Handler().postDelayed(new ViewTextTask(this), 1000L);
    }

    private void setPlayer() {
        // The handler has to exist before onResume calls startTime. If the path is empty, initData
        // returns before this point.
        mHandler = new Handler();
        long j = this.videoLength;
        ((ActivityViewTextBinding) this.mDataBinding).g.setMax(Integer.parseInt(TimeUtils.millis2String(j, "ss")));
        ((ActivityViewTextBinding) this.mDataBinding).j.setText("00:00");
        ((ActivityViewTextBinding) this.mDataBinding).k.setText(TimeUtil.getMmss(j));
        ((ActivityViewTextBinding) this.mDataBinding).g.setOnSeekBarChangeListener(new ProgressSeekListener(this, 12));
        ((ActivityViewTextBinding) this.mDataBinding).l.setVideoPath(videoPath);
        ((ActivityViewTextBinding) this.mDataBinding).l.seekTo(1);
        ((ActivityViewTextBinding) this.mDataBinding).l.setOnCompletionListener(new CompletionListener(this, 13));
    }

    private void setSticker() {
        ((ActivityViewTextBinding) this.mDataBinding).l.setOnPreparedListener(new PreparedListener(this, 1));
        ((ActivityViewTextBinding) this.mDataBinding).l.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 2));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void videoText() {
        RxUtil.create(new TextRenderTask(this));
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        setSticker();
        // Only the first color is passed true, so the list starts with a single selected item at
        // index 0, which oldPosition relies on.
        a_2.C("#000000", listColor, true);
        a_2.C("#FFFFFF", listColor, false);
        a_2.C("#D8D8D8", listColor, false);
        a_2.C("#FF8F8F", listColor, false);
        a_2.C("#FFBE46", listColor, false);
        a_2.C("#FFEB47", listColor, false);
        a_2.C("#9BDC3D", listColor, false);
        a_2.C("#45C965", listColor, false);
        a_2.C("#4FADB6", listColor, false);
        a_2.C("#3C49DD", listColor, false);
        a_2.C("#6140AA", listColor, false);
        a_2.C("#C050DE", listColor, false);
        a_2.C("#E74F8E", listColor, false);
        listColor.add(new ColorItem("#C82222", false));
        Log.e("TAG", "initData: " + listColor.size());
        colorAdapter.setList(listColor);
        ((ActivityViewTextBinding) this.mDataBinding).i.setTextColor(Color.parseColor("#000000"));
    }

    @Override
    public void initView() {
        ((ActivityViewTextBinding) this.mDataBinding).d.setOnClickListener(new IndexedClickListener(this, 25));
        ((ActivityViewTextBinding) this.mDataBinding).c.setOnClickListener(this);
        ((ActivityViewTextBinding) this.mDataBinding).e.setOnClickListener(this);
        ((ActivityViewTextBinding) this.mDataBinding).b.setOnClickListener(this);
        ((ActivityViewTextBinding) this.mDataBinding).h.setOnClickListener(this);
        ((ActivityViewTextBinding) this.mDataBinding).f.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ColorAdapter adapter = new ColorAdapter();
        this.colorAdapter = adapter;
        ((ActivityViewTextBinding) this.mDataBinding).f.setAdapter(adapter);
        this.colorAdapter.setOnItemClickListener(this);
    }

    public static void stopTimeUpdates(ViewTextActivity activity) {
        activity.stopTime();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131362462:
                if (((ActivityViewTextBinding) this.mDataBinding).l.isPlaying()) {
                    ((ActivityViewTextBinding) this.mDataBinding).c.setImageResource(2131231033);
                    ((ActivityViewTextBinding) this.mDataBinding).l.pause();
                    stopTime();
                    return;
                }
                ((ActivityViewTextBinding) this.mDataBinding).c.setImageResource(2131231997);
                ((ActivityViewTextBinding) this.mDataBinding).l.start();
                startTime();
                return;
            case 2131363719:
                saveVideo();
                break;
            case 2131362476:
                // Empty input shows a message and leaves the current overlay text unchanged.
                // Otherwise the text is moved onto the overlay and the input box is cleared.
                if (((ActivityViewTextBinding) this.mDataBinding).a.getText().toString().isEmpty()) {
                    U_2.b(getString(2131886978));
                    return;
                } else {
                    ((ActivityViewTextBinding) this.mDataBinding).i.setText(((ActivityViewTextBinding) this.mDataBinding).a.getText().toString());
                    ((ActivityViewTextBinding) this.mDataBinding).a.setText("");
                    break;
                }
            case 2131362405:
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
        ((ActivityViewTextBinding) this.mDataBinding).i.setTextColor(Color.parseColor(((ColorItem) this.colorAdapter.getItem(i)).color));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ActivityViewTextBinding) this.mDataBinding).l.seekTo(1);
        ((ActivityViewTextBinding) this.mDataBinding).c.setImageResource(2131231997);
        ((ActivityViewTextBinding) this.mDataBinding).l.start();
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
        return 2131558493;
    }
}
