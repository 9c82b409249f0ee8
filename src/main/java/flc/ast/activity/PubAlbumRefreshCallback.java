/*
 * Deletes the files selected in the public album in a background step. It then closes the progress
 * and delete dialogs, shows a toast, reloads the album and returns from multi-select to the plain
 * title bar.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PubAlbumRefreshCallback implements RxUtil.Callback<String> {
    public final PubAlbumActivity activity;

    public PubAlbumRefreshCallback(PubAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        // The list size is re-read on each pass, so the path list must not change until accept
        // clears it.
        for (int i = 0; i < PubAlbumActivity.getListPath(this.activity).size(); i++) {
            FileUtils.delete(PubAlbumActivity.getListPath(this.activity).get(i));
        }
        emitter.onNext("");
    }

    @Override
    public void accept(@NonNull String o) {
        this.activity.dismissDialog();
        PubAlbumActivity.getDeleteDialog(this.activity).dismiss();
        ToastUtils.showShort(R.string.delete_ok);
        PubAlbumActivity.refreshData(this.activity);
        PubAlbumActivity.getListPath(this.activity).clear();
        // resetMultiple runs before the state is read, so the adapter leaves edit mode together
        // with the activity.
        PubAlbumActivity.resetMultiple(this.activity);
        PubAlbumActivity.getAdapter(this.activity).inEditMode = PubAlbumActivity.getMultipleState(this.activity);
        PubAlbumActivity.getAdapter(this.activity).notifyDataSetChanged();
        this.activity.mDataBinding.llTitle.setVisibility(View.VISIBLE);
        this.activity.mDataBinding.llManage.setVisibility(View.GONE);
    }
}
