package flc.ast.activity;

import android.view.View;


import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaScanner;

import stark.common.basic.utils.RxUtil;

public final class SelVideoLoadCallback implements RxUtil.Callback<List> {
    public final SelVideoActivity activity;

    public SelVideoLoadCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List> emitter) {
        // RxJava rejects a null onNext value, so accept only ever receives a list.
        List videoBeans = MediaScanner.scan(this.activity.getApplicationContext(), 2);
        emitter.onNext(videoBeans);
    }

    @Override
    public void accept(List videoBeans) {
        // Items reach the adapter only when some were found. An empty result leaves the adapter's
        // old items but hides them behind the empty-state layout. The confirm button shows only with a
        // non-empty list.
        if (videoBeans.size() > 0) {
            SelVideoActivity.getAdapter(this.activity).setList(videoBeans);
            this.activity.mDataBinding.rvSelVideo.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.llSelVideoEmpty.setVisibility(View.GONE);
            this.activity.mDataBinding.ivSelVideoConfirm.setVisibility(View.VISIBLE);
        } else {
            this.activity.mDataBinding.rvSelVideo.setVisibility(View.GONE);
            this.activity.mDataBinding.llSelVideoEmpty.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.ivSelVideoConfirm.setVisibility(View.GONE);
        }
    }
}
