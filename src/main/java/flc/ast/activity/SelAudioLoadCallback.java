/*
 * Loads the device's audio in a background step and turns each entry into an AudioItem with its
 * name, path, readable size and file date. It then shows either the list or the empty layout. The
 * activity's show list is shared: this callback clears and refills it, then hands it to the
 * adapter.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.activity.AudioItem;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;


import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public final class SelAudioLoadCallback implements RxUtil.Callback<List<AudioBean>> {
    public final SelAudioActivity activity;

    public SelAudioLoadCallback(SelAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
        List<AudioBean> audioBeans = MediaLoader.loadAudio();
        emitter.onNext(audioBeans);
    }

    @Override
    public void accept(List<AudioBean> mediaInfoList) {
        // Clearing first makes a reload replace the old rows instead of appending to them. A null
        // result leaves the list empty.
        SelAudioActivity.getListShow(this.activity).clear();
        if (mediaInfoList != null) {
            for (MediaInfo mediaInfo : mediaInfoList) {
                List<AudioItem> listShow = SelAudioActivity.getListShow(this.activity);
                String n = mediaInfo.getName();
                String path = mediaInfo.getPath();
                mediaInfo.getUri();
                // The size is scaled to the fitting unit and printed with three decimals; for
                // example, 1536 bytes becomes 1.5 KB shown to three places.
                String g = ConvertUtils.byte2FitMemorySize(mediaInfo.getSize(), 3);
                File file = FileUtils.getFileByPath(mediaInfo.getPath());
                // A missing file gives -1 millis, so a date is still printed instead of the call
                // failing.
                String fileLastModified = TimeUtils.millis2String(file == null ? -1 : file.lastModified(), "yyyy年MM月dd日");
                AudioItem audioItem = new AudioItem();
                audioItem.name = n;
                audioItem.path = path;
                audioItem.size = g;
                audioItem.date = fileLastModified;
                audioItem.selected = false;
                listShow.add(audioItem);
            }
        }
        // With no items the adapter is not updated, so its old rows remain but are hidden behind
        // the empty layout.
        if (SelAudioActivity.getListShow(this.activity).size() > 0) {
            SelAudioActivity.getAdapter(this.activity).setList(SelAudioActivity.getListShow(this.activity));
            this.activity.mDataBinding.rvSelAudio.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.llSelAudioEmpty.setVisibility(View.GONE);
        } else {
            this.activity.mDataBinding.rvSelAudio.setVisibility(View.GONE);
            this.activity.mDataBinding.llSelAudioEmpty.setVisibility(View.VISIBLE);
        }
    }
}
