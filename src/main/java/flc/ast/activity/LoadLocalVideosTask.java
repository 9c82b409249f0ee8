package flc.ast.activity;

import android.view.View;


import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaScanner;

import stark.common.basic.utils.RxUtil;

public final class LoadLocalVideosTask implements RxUtil.Callback<List> {
    public final PlayLocalActivity activity;

    public LoadLocalVideosTask(PlayLocalActivity activity) {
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
        // old items but hides them behind the empty-state layout. The delete button shows only with a
        // non-empty list.
        if (videoBeans.size() > 0) {
            PlayLocalActivity.getSelVideoAdapter(this.activity).setList(videoBeans);
            this.activity.mDataBinding.rvLocal.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.llEmpty.setVisibility(View.GONE);
            this.activity.mDataBinding.tvDeleteVideo.setVisibility(View.VISIBLE);
        } else {
            this.activity.mDataBinding.rvLocal.setVisibility(View.GONE);
            this.activity.mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.tvDeleteVideo.setVisibility(View.GONE);
        }
    }
}
