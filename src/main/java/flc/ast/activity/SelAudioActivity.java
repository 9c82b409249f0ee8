/*
 * Lets the user pick exactly one audio file from a vertical list and pass it to
 * AudioFormatActivity. Loading waits on a permission request: initData asks for the permission
 * with SelAudioPermissionCallback as the follow-up. getData runs SelAudioLoadCallback through
 * RxUtil, and the static helpers give code holding an activity reference access to the list, the
 * adapter and the reload.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.AudioItem;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioAdapter;
import flc.ast.databinding.ActivitySelAudioBinding;
import app.ui.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelAudioActivity extends BaseAc<ActivitySelAudioBinding> {
    private List<AudioItem> listShow;
    private AudioAdapter audioAdapter;
    /**
     * Path of the chosen audio. It stays null until the first item tap, and continuing is refused
     * while it is empty.
     */
    private String selPath;
    /**
     * Index of the currently marked item. It starts at 0, so the first tap unmarks item 0 before
     * marking the tapped one.
     */
    private int oldPosition;

    public SelAudioActivity() {
        listShow = new ArrayList<>();
    }

    private void getData() {
        RxUtil.create(new SelAudioLoadCallback(this));
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                .reqPermissionDesc(getString(R.string.audio_permission_desc))
                .callback(new SelAudioPermissionCallback(this))
                .request();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_audio;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.ivSelAudioBack.setOnClickListener(new ClickDispatcher(this, 9));
        mDataBinding.rvSelAudio.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        audioAdapter = new AudioAdapter();
        mDataBinding.rvSelAudio.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener(this);
        ((ActivitySelAudioBinding) this.mDataBinding).textView.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() != R.id.textView) {
            return;
        }
        // Continuing needs a chosen file. The path reaches AudioFormatActivity through its static
        // field, which is set before the screen starts.
        if (TextUtils.isEmpty(selPath)) {
            ToastUtils.showShort(getString(R.string.select_audio_first));
            return;
        }
        AudioFormatActivity.audioPath = selPath;
        startActivity(AudioFormatActivity.class);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Keeps exactly one item marked. For example, with item 2 marked, tapping item 5 unmarks
        // 2, marks 5, and makes item 5's path the selection.
        audioAdapter.getItem(oldPosition).selected = false;
        audioAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        audioAdapter.getItem(position).selected = true;
        audioAdapter.notifyItemChanged(position);
        selPath = audioAdapter.getItem(position).path;
    }

    public static List getListShow(SelAudioActivity activity) {
        return activity.listShow;
    }

    public static AudioAdapter getAdapter(SelAudioActivity activity) {
        return activity.audioAdapter;
    }

    public static void refreshData(SelAudioActivity activity) {
        activity.getData();
    }
}
