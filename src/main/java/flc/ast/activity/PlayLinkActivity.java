/*
 * Plays videos from a typed link and keeps a history of played links. Each play, whether from the
 * text field or a tapped history row, first appends the link to a persisted string list with
 * saveRecord, then sets PlayActivity.videoUri and starts PlayActivity. getData rebuilds listShow
 * from that persisted list, newest first, and runs on every onResume, so returning from playback
 * shows the new entry. A bottom dialog built once in initView confirms clearing the whole history.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LinkAdapter;
import flc.ast.databinding.ActivityPlayLinkBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class PlayLinkActivity extends BaseAc<ActivityPlayLinkBinding> {
    /**
     * Copy of the stored history in display order; the clear action checks its size to decide
     * whether there is anything to clear.
     */
    private List<String> listShow = new ArrayList<>();
    private LinkAdapter linkAdapter;

    private Dialog myClearDialog;

    /**
     * Builds the clear-confirmation dialog once; both of its buttons route to onClickCallback with
     * this activity as listener.
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_link_clear, null);
        myClearDialog.setContentView(inflate);
        myClearDialog.setCancelable(true);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog spans 90% of the screen width, e.g. a 1080 px wide screen gives 972 px; with
        // bottom gravity, y lifts it 50 px from the bottom edge.
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);

        ImageView ivDialogConfirm = inflate.findViewById(R.id.ivDialogConfirm);
        ImageView ivDialogCancel = inflate.findViewById(R.id.ivDialogCancel);
        ivDialogConfirm.setOnClickListener(this);
        ivDialogCancel.setOnClickListener(this);
    }

    /**
     * Reloads the history and switches between the list and the empty placeholder.
     */
    private void getData() {
        listShow.clear();

        List<String> listLink = SPUtil.getObject(mContext, new TypeToken<List<String>>() {
        }.getType());

        if (listLink != null && listLink.size() > 0) {
            // saveRecord appends, so stored order is oldest first; reversing puts the newest on
            // top, e.g. stored [a, b, c] is shown as [c, b, a].
            Collections.reverse(listLink);
            listShow.addAll(listLink);
            linkAdapter.setList(listShow);
            mDataBinding.rvLink.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvLink.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends link to the end of the persisted history without checking for an existing copy, so
     * replaying a link stores it again. Reads and writes pass the same List<String> type token as
     * getData.
     */
    private void saveRecord(String link) {
        List<String> sList = new ArrayList<>();
        sList.add(link);

        List<String> listLink = SPUtil.getObject(mContext, new TypeToken<List<String>>() {
        }.getType());

        if (listLink != null && listLink.size() > 0) {
            listLink.addAll(sList);
            SPUtil.putObject(mContext, listLink, new TypeToken<List<String>>() {
            }.getType());
        } else {
            // Null or empty stored list: a fresh history holding only this link is written.
            SPUtil.putObject(mContext, sList, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivLinkBack.setOnClickListener(v -> finish());
        linkAdapter = new LinkAdapter();
        mDataBinding.rvLink.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mDataBinding.rvLink.setAdapter(linkAdapter);
        mDataBinding.tvClear.setOnClickListener(this);
        mDataBinding.tvPlay.setOnClickListener(this);
        linkAdapter.setOnItemClickListener(this);
        // The dialog must exist before tvClear can be tapped, since its click handler calls show
        // on it directly.
        clearDialog();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivDialogCancel) {
            myClearDialog.dismiss();
        } else if (id == R.id.ivDialogConfirm) {
            // Nothing to clear: only a toast is shown and the dialog stays open.
            if (listShow.size() == 0) {
                ToastUtils.showShort(getString(R.string.link_empty));
                return;
            }
            listShow.clear();
            // An empty list is written rather than the entry removed; getData then finds it empty
            // and shows the placeholder.
            SPUtil.putObject(mContext, listShow, new TypeToken<List<String>>() {
            }.getType());
            getData();
            myClearDialog.dismiss();
        } else if (id == R.id.tvClear) {
            myClearDialog.show();
        } else if (id == R.id.tvPlay) {
            String link = mDataBinding.etLink.getText().toString();

            if (TextUtils.isEmpty(link)) {
                ToastUtils.showShort(getString(R.string.link_empty2));
                return;
            }

            // Saved before playback starts so the link is already in the history when onResume
            // reloads it.
            saveRecord(link);

            // The link is passed by setting the static PlayActivity.videoUri before that activity
            // is started.
            PlayActivity.videoUri = link;
            startActivity(PlayActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_link;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every return to the screen, including coming back from PlayActivity after a
        // new link was saved.
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Replaying a history row stores it again at the end, so a copy appears at the top on the
        // next reload while the older copy stays.
        saveRecord(linkAdapter.getItem(position));

        PlayActivity.videoUri = linkAdapter.getItem(position);
        startActivity(PlayActivity.class);
    }
}
