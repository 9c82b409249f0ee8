/*
 * Scans device images in a background step and hands them to the picture adapter, or shows the
 * empty layout when none are found.
 */
package flc.ast.activity;

import android.view.View;


import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaScanner;

import stark.common.basic.utils.RxUtil;

public final class SelPicLoadCallback implements RxUtil.Callback<List> {
    public final SelPicActivity activity;

    public SelPicLoadCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List> emitter) {
        List imageBeans = MediaScanner.scan(this.activity.mContext, 1);
        emitter.onNext(imageBeans);

    }

    @Override
    public void accept(List imageBeans) {
        // On an empty scan the adapter keeps its earlier items, which are only hidden behind the
        // empty layout.
        if (imageBeans.size() > 0) {
            SelPicActivity.getAdapter(this.activity).setList(imageBeans);
            this.activity.mDataBinding.rvSelPic.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            this.activity.mDataBinding.rvSelPic.setVisibility(View.GONE);
            this.activity.mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }
}
